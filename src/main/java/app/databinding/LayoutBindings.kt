package app.databinding

/** The background list item's binding as BackgroundItemBinder names it (item_color_edt, CardLayoutBinding). */
typealias CardBackgroundBinding = CardItemBinding
