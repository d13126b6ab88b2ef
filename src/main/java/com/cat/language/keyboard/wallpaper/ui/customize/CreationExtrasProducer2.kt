/*
 * Supplies ViewModel CreationExtras on request, returning the passed producer's result or, when no
 * producer is given, the activity's defaultViewModelCreationExtras.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda


class CreationExtrasProducer2(private val producer: Function0<CreationExtras>?, private val activity: ComponentActivity): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
