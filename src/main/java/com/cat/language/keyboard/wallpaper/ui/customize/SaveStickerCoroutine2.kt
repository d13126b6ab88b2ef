/*
 * Captures the sticker view of a CustomizeActivity as a bitmap after a half-second pause. When
 * kind is 0 it writes the bitmap as a PNG into a cache subfolder and opens PreviewActivity with
 * that file's path. For any other kind it hands the bitmap to saveBitmap along with a
 * CustomizeResultHandler.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.Bitmap
import com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import com.cat.language.keyboard.wallpaper.utils.viewToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class SaveStickerCoroutine2(private val activity: CustomizeActivity,private val kind: Int) {


    suspend fun save() {
       if(kind==0) {
           // Both branches wait 500 ms before capturing the view.
           delay(500)
           val dir = File(activity.cacheDir, "xxx")

           if(!dir.exists()) {
               dir.mkdirs()
           }

           // A millisecond timestamp gives each capture its own file name.
           val imageFile = File(dir, "${System.currentTimeMillis()}.png")

           FileOutputStream(imageFile).use { outStream ->
               val bmFromView = activity.binding.stickerView.viewToBitmap(true)
               bmFromView.compress(Bitmap.CompressFormat.PNG,100, outStream)
               outStream.flush()
           }

           // withContext(Dispatchers.Main) moves the activity launch onto the main thread,
           // whatever dispatcher save was called on.
           withContext(Dispatchers.Main) {
               activity.startActivity(activity.newIntent(PreviewActivity::class.java).putExtra("path", imageFile.path))
           }
       }else{
           delay(500)
           // Every kind other than 0 takes this path: the bitmap goes to saveBitmap under
           // Constant.MYDIY, and CustomizeResultHandler(activity, 0) is passed for the outcome.
           saveBitmap(activity,activity.binding.stickerView.viewToBitmap(true),"", Constant.MYDIY,false,CustomizeResultHandler(activity, 0))
       }
    }

}
