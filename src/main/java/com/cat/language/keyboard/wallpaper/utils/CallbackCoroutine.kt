package com.cat.language.keyboard.wallpaper.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a copy's outcome to its callback on the context it is run with: kind 2 reports the
 * failure (false), any other kind success with the path given.
 */
class CallbackCoroutine(
    private val callback: (Boolean, String?) -> Unit,
    private val path: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(kind != 2, path)
    }
}
