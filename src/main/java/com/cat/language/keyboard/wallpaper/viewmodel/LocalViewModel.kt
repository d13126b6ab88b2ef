/*
 * Holds the state of an editing screen: lists of selectable backgrounds, stickers, speech shapes,
 * text fonts and text colors, the drawables placed so far, and three StateFlows the UI observes.
 * loadDataDefault fills every list, so it runs before the selection updaters or any read of those
 * lists. The updaters change isSelected flags so that only the item at the given index is marked.
 * Database writes and the avatar lookup run on the IO dispatcher in viewModelScope, and getAvatar
 * switches back to Main to hand its result to a callback.
 */
package com.cat.language.keyboard.wallpaper.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity
import com.cat.language.keyboard.wallpaper.data.local.RoomRepository
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.repository.LocalRepository
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import drawing.DrawableSource
import drawing.DrawableTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

class LocalViewModel(
    var app: Application,
    var roomRepository: RoomRepository,
    val repository: LocalRepository
) : ViewModel() {
    /**
     * Must be assigned before it is read, because reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutParams : ViewGroup.MarginLayoutParams
    var originalMarginBottom = 0

    var pathDefault = ""

    var backgroundImageList = arrayListOf<SelectedModel>()
    var backgroundColorList = arrayListOf<SelectedModel>()
    var stickerList = arrayListOf<SelectedModel>()
    var speechList = arrayListOf<SelectedModel>()

    var textFontList = arrayListOf<SelectedModel>()
    var textColorList = arrayListOf<SelectedModel>()


    /**
     * Starts at -1 and keeps that value until setTypeNavigation is called; setTypeBackground
     * drives the flow below the same way.
     */
    private val _typeNavigation = MutableStateFlow(-1)
    val typeNavigation: StateFlow<Int> = _typeNavigation.asStateFlow()

    private val _typeBackground = MutableStateFlow(-1)
    val typeBackground: StateFlow<Int> = _typeBackground.asStateFlow()

    private val _isFocusEditText = MutableStateFlow(false)
    val isFocusEditText: StateFlow<Boolean> = _isFocusEditText.asStateFlow()

    var drawViewList = arrayListOf<DrawableTransform>()

    var currentDraw : DrawableTransform?= null

    fun updateCurrentCurrentDraw(draw: DrawableTransform){
        currentDraw = draw
    }

    fun updatePathDefault(path: String){
        pathDefault = path
    }

    fun addDrawView(draw: DrawableTransform){
        drawViewList.add(draw)
    }


    fun deleteDrawView(draw: DrawableTransform){
        // removeIf compares with equals, so every element equal to draw is removed, not just the
        // first.
        drawViewList.removeIf{it == draw}
    }

    fun resetDraw(){
        drawViewList.clear()
    }

    fun setTypeNavigation(type: Int) {
        _typeNavigation.value = type
    }

    fun setTypeBackground(type: Int) {
        _typeBackground.value = type
    }

    fun setIsFocusEditText(isFocus: Boolean) {
        _isFocusEditText.value = isFocus
    }

    fun insert(dataLocalEntity: DataLocalEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(dataLocalEntity)
        }
    }

    fun delete(uri: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(uri)
        }
    }

    fun addAvatar(data: AvatarModel) {
        viewModelScope.launch(Dispatchers.IO) {
            roomRepository.addAvatar(data)
        }
    }

    fun deleteAvatar(data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            roomRepository.deleteAvatar(data)
        }
    }

    fun data() = repository.dataLocal

    /**
     * The callback runs on the main thread after the IO lookup finishes, and it receives null when
     * the repository returns no avatar.
     */
    fun getAvatar(path: String, func: ((avatar: AvatarModel?) -> Unit)){
        viewModelScope.launch(Dispatchers.IO) {
            val avatar = roomRepository.getAvatar(path)
            withContext(Dispatchers.Main) {
                func(avatar)
            }
        }
    }

    suspend fun updateBackgroundImageSelected(indexSelected: Int){
        // Clears the color selection by replacing the list with new unselected copies, so code
        // still holding the old list sees its old flags. The image list is then marked in place;
        // for example, index 2 over four images gives false, false, true, false, and an
        // out-of-range index leaves none selected.
        backgroundColorList = backgroundColorList.map{it.copy(isSelected = false)}.toCollection(ArrayList())
        backgroundImageList.forEachIndexed{index, iteratorItem ->
            iteratorItem.isSelected = index == indexSelected
        }
    }

    suspend fun updateBackgroundColorSelected(indexSelected: Int){
        // Mirrors updateBackgroundImageSelected: the image list is replaced with unselected
        // copies, and the color list is marked in place.
        backgroundImageList = backgroundImageList.map{it.copy(isSelected = false)}.toCollection(ArrayList())
        backgroundColorList.forEachIndexed{index, iteratorItem ->
            iteratorItem.isSelected = index == indexSelected
        }
    }


    suspend fun loadDataDefault(context: Context) {
        backgroundImageList.clear()
        backgroundImageList.addAll(DataHelper.arrBg.map{ SelectedModel(it) })

        backgroundColorList.clear()
        backgroundColorList.addAll(DataHelper.getBackgroundColorDefault(context))

        stickerList.clear()
        stickerList.addAll(DataHelper.arrStiker.map{ SelectedModel(it) })

        speechList.clear()
        speechList.addAll(DataHelper.arrBgText.map{ SelectedModel(it) })

        textFontList.clear()
        textFontList.addAll(DataHelper.getTextFontDefault())
        // Throws NoSuchElementException if the default font list is empty; otherwise the first
        // font starts selected.
        textFontList.first().isSelected = true

        textColorList.clear()
        textColorList.addAll(DataHelper.getTextColorDefault(context))
        // Needs at least two default colors, because index 1 is read directly; that color starts
        // selected.
        textColorList[1].isSelected = true
    }

    fun updateTextFontSelected(indexSelected: Int){
        // The list is first rebuilt from unselected copies, and the flag is then set on those new
        // objects, so items taken from the old list keep their old flags.
        textFontList = textFontList.map{it.copy(isSelected = false)}.toCollection(ArrayList())
        textFontList.forEachIndexed{index, iteratorItem ->
            iteratorItem.isSelected = index == indexSelected
        }
    }

    fun updateTextColorSelected(indexSelected: Int){
        textColorList = textColorList.map{it.copy(isSelected = false)}.toCollection(ArrayList())
        textColorList.forEachIndexed{index, iteratorItem ->
            iteratorItem.isSelected = index == indexSelected
        }
    }

    fun loadDrawableEmoji(context: Context, bitmap: Bitmap, isLocked: Boolean = false, isActive: Boolean = false): DrawableSource {
        val drawable = BitmapDrawable(context.resources, bitmap)
        // The name is the current day_month_year_hour_minute_second, with a 12-hour hour field, so
        // two calls within the same second produce the same name.
        val formatDate = SimpleDateFormat("dd_MM_yyyy_hh_mm_ss").format(Date())
        // The locked and active flags are set on the new DrawableSource before it is returned.
        return DrawableSource(drawable, "$formatDate.png").apply{
            this.isLocked = isLocked
            this.isActive = isActive
        }
    }

}
