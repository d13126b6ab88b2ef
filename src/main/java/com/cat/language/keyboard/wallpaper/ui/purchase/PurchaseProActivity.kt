package com.cat.language.keyboard.wallpaper.ui.purchase

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cat.language.keyboard.wallpaper.R

/**
 * The "Pro" screen the Intro title opens (extra "from_settings"). The app has no billing: the
 * screen only shows the app's name and closes on a tap; it sells nothing and unlocks nothing.
 */
class PurchaseProActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.app_name)
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }
}
