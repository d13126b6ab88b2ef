package com.cat.language.keyboard.wallpaper.base

import androidx.databinding.ViewDataBinding

/**
 * The base the library screen names: a BaseActivity whose subclass applies its saved language in
 * setLanguage.
 */
abstract class BaseLanguageActivity<VB : ViewDataBinding> : BaseActivity<VB>()
