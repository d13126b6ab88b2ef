package com.cat.language.keyboard.wallpaper.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.cat.language.keyboard.wallpaper.R

/**
 * Activity-built dialogs use the BaseDialog style and layoutId. Context-built dialogs use
 * contentLayoutId and take their window setup from the abstract properties.
 */
abstract class BaseDialog :
    Dialog {
    // 0 when built from an Activity, 1 when built from a plain Context
    val variant: Int
    val dialogContext: Context
    lateinit var binding: ViewDataBinding

    constructor(context: Activity) : super(context, R.style.BaseDialog) {
        this.variant = 0
        this.dialogContext = context
    }

    constructor(context: Context) : super(context) {
        this.variant = 1
        this.dialogContext = context
    }

    open fun getViewBinding(): ViewBinding {
        return binding
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        if (variant == 0) {
            super.onCreate(savedInstanceState)
            // Must come before setContentView, or the window rejects the feature request.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    dialogContext
                ), layoutId, null, false
            )
            setContentView(binding.root)
            // The Activity variant is never cancelable, whatever isCancelable returns.
            setCancelable(false)
            // initData runs before bindEvents here. The Context variant calls initViews instead
            // and never calls bindEvents.
            initData()
            bindEvents()
            setOnDismissListener(dialogInterface@ { dialog: DialogInterface? ->
                if ((dialogContext as Activity).isDestroyed) {
                    return@dialogInterface
                }
                release()
            })
        } else {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(dialogContext), contentLayoutId, null, false
            )
            setContentView((getViewBinding() as ViewDataBinding).root)

            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isOutsideTouchCancelable)

            // Assumes the window exists once super.onCreate has run.
            window!!.let {
                it.setGravity(gravity)

                if (isFullWidth) {
                    it.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                } else if (!isFullWidth) {
                    it.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }

                // Replaces the default dialog background, so only the inflated layout is drawn.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Hides the navigation bar while the dialog is shown; a swipe reveals it only
                // briefly.
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                it.setWindowAnimations(R.style.animationDialog)
            }

            initData()

            initViews()

            // Cleanup on dismiss is handed to WindowDismissListener together with this window.
            setOnDismissListener(WindowDismissListener(window!!, this))
        }
    }

    abstract fun bindEvents()

    abstract fun initViews()

    abstract val isCancelable: Boolean

    abstract val isOutsideTouchCancelable: Boolean

    @get:LayoutRes
    abstract val layoutId: Int

    @get:LayoutRes
    abstract val contentLayoutId: Int

    abstract fun release()

    abstract fun initData()
    abstract val gravity: Int

    abstract val isFullWidth: Boolean
}
