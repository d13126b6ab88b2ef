/*
 * Supplies the activity's own ViewModelStore, so ViewModels obtained through it are held by that
 * activity.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda


class ViewModelStoreProducer(private val activity: ComponentActivity): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
