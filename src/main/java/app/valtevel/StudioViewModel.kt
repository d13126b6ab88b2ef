package app.valtevel

import androidx.lifecycle.ViewModel
import drawing.DrawableSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The emoji studio's state: the url of the last picked emoji, the image being placed, the draws on
 * the canvas and whether the text field has focus.
 */
class StudioViewModel : ViewModel() {
    var imgUrl: String = ""
    var currentImage: DrawableSource? = null
    val draws = ArrayList<Any>()

    private val _isFocusEditText = MutableStateFlow(false)
    val isFocusEditText: StateFlow<Boolean> = _isFocusEditText

    fun setIsFocusEditText(focus: Boolean) {
        _isFocusEditText.value = focus
    }
}
