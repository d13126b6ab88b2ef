/*
 * Sets the device wallpaper from a bitmap in two stages. A task built with the first constructor
 * (mode 0) does nothing if the bitmap is null. Otherwise it creates a second task with the same
 * bitmap, id and manager (mode 1) and runs it through ConventionExtensionsKt.tryBlock, logging any
 * Throwable that is returned. The mode-1 task compares targetId with the dialog's three
 * radio-button ids to choose the lock screen, the home screen or both. The two constructors differ
 * only in argument order and the mode they set.
 */
package dialog;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import app.databinding.RadioChoiceBaseBinding;

import com.cat.language.keyboard.wallpaper.extensions.ConventionExtensionsKt;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WallpaperSetTask implements Function0<Unit> {
   public final Bitmap bitmap;
   public final int targetId;
   public final WallpaperManager wallpaperManager;
   public final int mode;
   public final WallpaperDialog owner;


   /**
    * Outer task; the order of arguments, bitmap first, selects mode 0.
    */
   public WallpaperSetTask(Bitmap bitmap, int i, WallpaperDialog dialog, WallpaperManager wallpaperManager) {
      this.bitmap = bitmap;
      this.targetId = i;
      mode = 0;
      owner = dialog;
      this.wallpaperManager = wallpaperManager;
   }

   /**
    * Inner task, mode 1, which performs the setBitmap calls.
    */
   public WallpaperSetTask(int i, WallpaperDialog dialog, WallpaperManager wallpaperManager, Bitmap bitmap) {
      mode = 1;
      this.targetId = i;
      this.owner = dialog;
      this.wallpaperManager = wallpaperManager;
      this.bitmap = bitmap;
   }

   @Override
   public final Unit invoke() {
      try {
         switch (mode) {
            case 0:
               Bitmap bitmap = this.bitmap;
               if (bitmap != null) {
                  WallpaperDialog dialog = owner;
                  int i = targetId;
                  WallpaperManager wallpaperManager = this.wallpaperManager;
                  WallpaperSetTask task = new WallpaperSetTask(i, dialog, wallpaperManager, bitmap);
                  // A non-null return is the failure thrown by the inner task; it is logged, not
                  // rethrown.
                  java.lang.Throwable callable = ConventionExtensionsKt.tryBlock(task);
                  if (callable != null) {
                     Log.e("Dunno", "Exception Wallpaper: " + callable.getMessage());
                  }
               }
               return Unit.INSTANCE;
            default:
               WallpaperDialog dialog2 = owner;
               RadioChoiceBaseBinding binding = (RadioChoiceBaseBinding) dialog2.getViewBinding();
               RadioChoiceBaseBinding binding2 = binding;
               int targetId = this.targetId;
               WallpaperManager wallpaperManager2 = this.wallpaperManager;
               Bitmap bitmap2 = this.bitmap;

               // First radio sets the lock screen only, second sets the home screen only, third
               // sets both. Any other id sets nothing.
               if (targetId == binding2.firstRadio.getId()) {
                  // A null crop Rect uses the whole bitmap, and false turns off the system's
                  // backup of the wallpaper.
                  wallpaperManager2.setBitmap(bitmap2, (Rect) null, false, WallpaperManager.FLAG_LOCK);
               } else if (targetId == ((RadioChoiceBaseBinding) dialog2.getViewBinding()).secondRadio.getId()) {
                  wallpaperManager2.setBitmap(bitmap2, (Rect) null, false, WallpaperManager.FLAG_SYSTEM);
               } else if (targetId == ((RadioChoiceBaseBinding) dialog2.getViewBinding()).thirdRadio.getId()) {
                  // The third sets the home screen now and the lock screen with the
                  // same manager and bitmap after 300 ms.
                  wallpaperManager2.setBitmap(bitmap2, (Rect) null, false, WallpaperManager.FLAG_SYSTEM);
                  ((RadioChoiceBaseBinding) dialog2.getViewBinding()).getRoot().postDelayed(() -> {
                     try {
                        wallpaperManager2.setBitmap(bitmap2, (Rect) null, false, WallpaperManager.FLAG_LOCK);
                     } catch (IOException e) {
                        // The delayed runnable runs outside tryBlock, so its IOException must be
                        // caught and logged here.
                        Log.e("Dunno", "Exception Wallpaper: " + e.getMessage());
                     }
                  }, 300L);
               }
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Rethrows even checked exceptions unchanged, so an IOException from setBitmap reaches
         // tryBlock without being wrapped. The throw keyword only satisfies Java's flow rules,
         // because sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure removes the cast to T, so it never fails at run time, and the caller infers an
      // unchecked T.
      throw (T) thrown;
   }
}
