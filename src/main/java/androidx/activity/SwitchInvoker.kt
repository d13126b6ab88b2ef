/*
 * Wraps a target object and an integer kind in one ti.a_2 callable. invoke() switches on kind,
 * casts target to the type that kind expects, performs a single action and returns a value. The
 * actions include reporting an activity fully drawn, finishing an activity, dismissing a dialog
 * and creating an id. If the target's type does not match its kind, the cast throws
 * ClassCastException. Kinds without a branch fall through and return target cast as a List.
 */
package androidx.activity

import com.cat.language.keyboard.wallpaper.ui.customize.adapter.TypeDetailAdapter
import com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity
import com.cat.language.keyboard.wallpaper.ui.version.VersionActivity
import java.io.IOException
import java.util.UUID
import javax.net.ssl.SSLPeerUnverifiedException
import firebase.sessions.info.k1_2
import dialog.CreateNameDialog
import dialog.DeleteDialog
import dialog.ServerErrorDialog
import dialog.SpeechDialog
import dialog.WallpaperDialog

class SwitchInvoker(val target: Any?, val kind: Int) : ti.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0->{
                (target)as ComponentActivity
                val unit = ComponentActivity.a
                target.reportFullyDrawn()
                return null
            }
            1->{
                return TypeDetailAdapter.TypeDetailVH.onOverlayClick(target as TypeDetailAdapter)
            }
            2->{
                (target)as dk.p_2
                // A failed write through target.w is reported to target.a, with PROTOCOL_ERROR
                // passed for both code arguments, so the branch still returns normally.
                try {
                    target.w.j(false, 2, 0)
                } catch (e: IOException) {
                    val errorCode = dk.b_2.PROTOCOL_ERROR
                    target.a(errorCode, errorCode, e)
                }
                return gi.n_2.a
            }
            3->{
                (target)as k1_2
                // The target is only cast-checked here; each call returns a new random UUID
                // string.
                val randomUUID = UUID.randomUUID()
                return randomUUID.toString()
            }
            4->{
                target as PreviewActivity
                val unit=PreviewActivity.INITIAL_VALUE
                target.finish()
                return gi.n_2.a
            }
            5->{
                target as VersionActivity
                val unit= VersionActivity.DEFAULT_VALUE
                target.finish()
                return gi.n_2.a
            }
            6->{
                target as CreateNameDialog
                target.dismiss()
                return gi.n_2.a
            }
            7->{//SpeechDialog

               target as SpeechDialog
                target.onSpeechClosed()
                return gi.n_2.a
            }
            8->{//DeleteDialog
                target as DeleteDialog
                target.dismiss()
                return gi.n_2.a
            }
            9->{
                target as ServerErrorDialog
                target.dismiss()
                // The callback is read after dismiss() and invoked only when it is set, so a
                // dialog without one simply closes.
                val customizeCallback = target.customizeCallback

                if (customizeCallback != null) {
                    customizeCallback.invoke()
                }
                return gi.n_2.a
            }
            10->{
                target as WallpaperDialog
                target.dismiss()
                return gi.n_2.a
            }
            11->{
                try {
                    // Delegates to the wrapped callable and casts its result to List; an
                    // SSLPeerUnverifiedException yields hi.r_2.a instead, and any other exception
                    // propagates.
                    return (target as ti.a_2).invoke() as List<*>
                }
                catch (e: SSLPeerUnverifiedException) {
                    return hi.r_2.a
                }
            }
        }
        // Reached only for kinds outside 0 to 11, where target must already be a List or the cast
        // throws.
        return target as List<*>

    }
}
