package com.cat.language.keyboard.wallpaper.base

import androidx.databinding.ViewDataBinding

/**
 * The base the main screen names: a BaseActivity bound to its layout's binding.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : BaseActivity<VB>()
