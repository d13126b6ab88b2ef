/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, for building
 * ViewModels.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda


class ViewModelFactoryProducer2(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
