package databinding

// The screens' names for the layout bindings that app.databinding holds; the mapper returns the
// subclass that fills each one.

/** activity_customize (CustomizeBinding). */
typealias ActivityCustomizeBinding = app.databinding.EditorBinding2

/** activity_pause_oc (VideoPlayerBindingImpl). */
typealias ActivityPauseOcBinding = app.databinding.PauseOcBinding

/** activity_success_cat (ShareBinding). */
typealias SuccessCatBinding = app.databinding.ShareLayoutBinding

/** item_background (ImageBinding2). */
typealias ImageBinding = app.databinding.ImageBase
