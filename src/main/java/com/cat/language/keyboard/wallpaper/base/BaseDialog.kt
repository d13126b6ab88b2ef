/*
 * Base dialog that inflates a data-binding layout and runs subclass hooks, with one of two setups
 * chosen by the constructor used. Activity-built dialogs use the BaseDialog style and the layout
 * from getLayoutId, are never cancelable, and run initData then bindEvents; on dismiss they call
 * release unless the Activity is destroyed. Context-built dialogs use getContentLayoutId, take
 * cancel, gravity and width settings from overridable hooks, style the window, run initData then
 * initViews, and hand dismissal to WindowDismissListener. Subclasses supply the layout through the
 * hook their setup reads, and both hooks default to 0.
 */
package com.cat.language.keyboard.wallpaper.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.cat.language.keyboard.wallpaper.R

abstract class BaseDialog :
    Dialog {
    // 0 when built from an Activity, 1 when built from a plain Context
    val variant: Int
    /**
     * Kept so the dismiss check and the activity getter can cast it to Activity.
     */
    val dialogContext: Context
    lateinit var binding: ViewDataBinding

    /** The Activity the dialog was built from; Context-built dialogs must be given an Activity too. */
    protected val activity: Activity
        get() = dialogContext as Activity

    constructor(context: Activity) : super(context, R.style.BaseDialog) {
        this.variant = 0
        this.dialogContext = context
    }

    constructor(context: Context) : super(context) {
        this.variant = 1
        this.dialogContext = context
    }

    /**
     * Defaults to the inflated binding; the Context setup casts it back to ViewDataBinding to set
     * the content, so an override must return one.
     */
    open val viewBinding: ViewBinding
        get() = binding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> contentBinding(): T = viewBinding as T

    /**
     * Final, so every subclass gets the same order: inflate, set content, configure, initData,
     * then the event or view hook.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        if (variant == 0) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    dialogContext
                ), getLayoutId(), null, false
            )
            setContentView(binding.root)
            setCancelable(false)
            initData()
            bindEvents()
            // The cast holds because only the Activity constructor sets variant 0; release is
            // skipped once that Activity is destroyed.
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
                LayoutInflater.from(dialogContext), getContentLayoutId(), null, false
            )
            setContentView((viewBinding as ViewDataBinding).root)

            // Both cancel hooks default to true here, unlike the Activity setup, which always
            // turns cancelling off.
            setCancelable(isCancelable())
            setCanceledOnTouchOutside(isOutsideTouchCancelable())

            window!!.let {
                it.setGravity(getGravity())

                // Full width stretches across the screen and wraps the height; otherwise both
                // dimensions wrap the content.
                if (isFullWidth()) {
                    it.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                } else if (!isFullWidth()) {
                    it.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }

                // A transparent window background leaves only the layout's own shape visible
                // instead of the default dialog frame.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Hides the navigation bar in sticky immersive mode while the dialog is showing.
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                // Resize mode lets the window shrink when the soft keyboard opens.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                it.setWindowAnimations(R.style.animationDialog)
            }

            initData()

            initViews()

            setOnDismissListener(WindowDismissListener(window!!, this))
        }
    }

    open fun bindEvents() {
    }

    open fun initViews() {
    }

    open fun isCancelable(): Boolean = true

    open fun isOutsideTouchCancelable(): Boolean = true

    @LayoutRes
    open fun getLayoutId(): Int = 0

    @LayoutRes
    open fun getContentLayoutId(): Int = 0

    open fun release() {
    }

    abstract fun initData()

    open fun getGravity(): Int = Gravity.CENTER

    open fun isFullWidth(): Boolean = false
}
