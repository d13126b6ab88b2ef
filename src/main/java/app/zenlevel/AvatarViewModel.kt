package app.zenlevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cat.language.keyboard.wallpaper.data.local.RoomRepository
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AvatarViewModel : ViewModel() {
    /**
     * Must be injected before any method runs. Otherwise lateinit access throws.
     */
    @Inject
    lateinit var repository: RoomRepository

    fun deleteAvatar(data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAvatarItem(data)
        }
    }

    /**
     * onSuccess runs on an IO thread, not the main thread. Callers must switch threads before
     * touching views.
     * It gets null when no row has the path (the callers' null branches).
     */
    fun getAvatar(path: String, onSuccess: (AvatarModel?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val avatarModel = repository.getItemAvatarById(path)
            onSuccess(avatarModel)
        }
    }
}
