package com.cat.language.keyboard.wallpaper.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.utils.Constant

/**
 * Every screen's base: the saved language is applied first, then the layout is bound and the
 * screen sets up its views, its actions and its observers, in that order.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB
    val TAG: String = javaClass.simpleName
    private var currentToast: Toast? = null

    @LayoutRes
    abstract fun getLayoutID(): Int

    /** The bound layout, for the handlers that ask for it by its getter. */
    @JvmName("boundLayout")
    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the screen's fields during super.onCreate, so setLanguage can read them.
        super.onCreate(savedInstanceState)
        setLanguage()
        binding = DataBindingUtil.setContentView(this, getLayoutID())
        binding.lifecycleOwner = this
        initView()
        initAction()
        onObserver()
    }

    /** Screens apply their saved language here (LanguageUtils). */
    open fun setLanguage() {
    }

    open fun initView() {
    }

    open fun initAction() {
    }

    open fun onObserver() {
    }

    fun goTo(
        destination: Class<*>,
        data: String? = null,
        bundle: Bundle? = null,
        isFinishActivity: Boolean = true
    ) {
        (this as Activity).goTo(destination, data, bundle, isFinishActivity)
    }

    /** Plays goTo's forward slide when isNext is set; the app has no backward one. */
    fun startAnim(isNext: Boolean) {
        if (isNext) overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    fun showToast(context: Context, @StringRes stringId: Int) {
        showToast(context.getString(stringId))
    }

    fun showToast(@StringRes stringId: Int) {
        showToast(getString(stringId))
    }

    /** Shows from any thread: the IO callbacks (AvatarViewModel.getAvatar) call it too. */
    fun showToast(message: String) = runOnUiThread {
        // Cancelling the previous toast keeps rapid calls from queueing one after another.
        currentToast?.cancel()
        currentToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        currentToast?.show()
    }

    fun notify(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun isInternetAvailable(context: Context): Boolean =
        com.cat.language.keyboard.wallpaper.utils.isInternetAvailable(context)

    companion object {
        /** Set when a saved avatar is opened for editing. */
        @JvmField
        var isConfigAvatar = false
    }
}

/**
 * Opens destination. data or bundle travel under Constant.INTENT_KEY; when both are given the
 * string replaces the bundle. The current screen stays unless isFinishActivity is false.
 */
fun Activity.goTo(
    destination: Class<*>,
    data: String? = null,
    bundle: Bundle? = null,
    isFinishActivity: Boolean = true
) {
    val intent = Intent(this, destination)
    bundle?.let { intent.putExtra(Constant.INTENT_KEY, it) }
    data?.let { intent.putExtra(Constant.INTENT_KEY, it) }
    startActivity(intent)
    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    if (!isFinishActivity) {
        finish()
    }
}
