package com.cat.language.keyboard.wallpaper.databinding

// The screens' names for the layout bindings that app.databinding holds; the mapper returns the
// subclass that fills each one.

/** activity_category (RecyclerBinding). */
typealias ActivityCategoryBinding = app.databinding.RecyclerBaseBinding

/** activity_category_pause_oc (RecyclerListBinding). */
typealias ActivityCategoryPauseOcBinding = app.databinding.RecyclerListBaseBinding

/** activity_customize_cat (ThemeEditorBinding). */
typealias ActivityCustomizeCatBinding = app.databinding.SettingsBinding2

/** fragment_home (CatMenuBinding). */
typealias FragmentHomeBinding = app.databinding.CatMenuBaseBinding
