/*
 * Static helpers on one object, exposed to Java through @JvmStatic and @JvmField. Much of it
 * writes Parcel fields: each non-null value follows a two-int header made of a tagged index and a
 * length. beginObjectHeader reserves the length slot and endObjectHeader fills it once the payload
 * size is known, so each index-taking writer calls that pair, in that order, around its payload.
 * The other helpers stand alone: they build an app_indexing request, drop prefixed triggers,
 * create a completer-backed future, map bit flags to indices, look up features, interleave
 * strings, and convert entities or plain values into n_2 trees.
 */
package app.util

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.facebook.a_2
import com.facebook.b0_2
import com.facebook.g0_2
import com.facebook.w_2
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.x3
import features.Feature
import features.FeatureDefinition
import framework.FrameworkSqlDatabase
import futures.CompleterFuture
import futures.FutureCompleter
import futures.FutureResolver
import futures.PendingFuture
import requests.RequestFactory
import session.DeviceSession
import sqlite.SqlDatabase
import java.util.Collections
import java.util.Locale

object ParcelUtils {
    @JvmStatic
    fun newAppIndexingRequest(tree: String, session: a_2?, path: String): g0_2 {
        val unusedValue = g0_2.j_2

        // The graph path gets "/app_indexing" appended; for example, path "123" becomes
        // "123/app_indexing".
        val request = RequestFactory.newRequest(session, String.format(Locale.US, "%s/app_indexing", path), null, null)
        var params: Bundle? = request.d
        // Any parameters already on the request are kept and extended, and a fresh Bundle is used
        // only when there are none.
        if (params == null) params = Bundle()
        params.putString("tree", tree)
        // If the package lookup throws NameNotFoundException, app_version is sent as an empty
        // string instead of failing.
        val appVersion = try {
            val context = w_2.a()
            val pInfo = context.packageManager.getPackageInfo(context.packageName,0)

            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) { "" }
        params.putString("app_version", appVersion)
        params.putString("platform", "android")
        params.putString("request_type", "app_indexing")
        params.putString("device_session_id", DeviceSession.getSessionId())
        // The bundle is assigned back because it may be the new one created above.
        request.d = params
        request.j(b0_2(2))
        return request
    }

    @JvmField
    var cachedFlag: Boolean? = null

    @JvmStatic
    fun dropFtsSyncTriggers(database: SqlDatabase) {
        // All names are read first and the triggers are dropped only after use has closed the
        // cursor, so no DROP runs while the query is still open.
        val existingTriggers = mutableListOf<String>()
        val frameworkDatabase = database as FrameworkSqlDatabase
        frameworkDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
                existingTriggers.add(cursor.getString(0))
            }
        }
        for (trigger in existingTriggers) {
            val prefix = "room_fts_content_sync_"
            // Only triggers whose names start with the prefix are dropped, and all others stay. IF
            // EXISTS lets a name that is already gone pass quietly.
            if (trigger.startsWith(prefix)) {
                frameworkDatabase.execSQL("DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    @JvmStatic
    fun runInvocation(invoker: FutureResolver): CompleterFuture {
        // The completer and the future point at each other before the invoker sees either, so
        // attachCompleter can complete the future through the completer it is given.
        val invocation = FutureCompleter()
        invocation.cancellationFuture = PendingFuture()
        val future = CompleterFuture(invocation)
        invocation.future = future
        // The tag defaults to the invoker's class and is replaced only when attachCompleter
        // returns a non-null value.
        invocation.tag = invoker.javaClass
        try {
            val value = invoker.attachCompleter(invocation)
            if (value == null) {
                return future
            } else {
                invocation.tag = value
                return future
            }
        } catch (exception: Exception) {
            future.delegate.setException(exception)
            return future
        }
    }

    // Maps a single-bit type flag to its bit index.
    @JvmStatic
    fun typeToIndex(type: Int): Int {
        // For example, type 16 gives 4. A value that is not one of these ten powers of two, such
        // as 3 or 1024, throws.
        val index: Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }
        return index
    }

    @JvmStatic
    fun isFeatureEnabled(name: String): Boolean {
        // Every definition whose name matches is collected, because more than one can share a
        // name.
        val features = HashSet<Feature>()
        for (feature in Collections.unmodifiableSet(FeatureDefinition.DEFINITIONS)) {
            if ((feature as FeatureDefinition).featureName == name) {
                features.add(feature)
            }
        }
        // A name with no definition at all throws instead of returning false.
        if (features.isEmpty()) {
            throw RuntimeException("Unknown feature $name")
        }
        for (feature in features) {
            val definition = feature as FeatureDefinition
            // The feature counts as enabled if any matching definition is supported by either the
            // platform or the provider.
            if (definition.isSupportedByPlatform() || definition.isSupportedByProvider()) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun interleave(str1: String, str2: String): String {
        // str1 must be as long as str2 or exactly one character longer, and any other difference
        // fails require. For example, "ace" and "bd" give "abcde".
        val diff = str1.length - str2.length
        require (diff == 0 || diff == 1) { "Invalid input received" }
        val builder = StringBuilder(str1.length + str2.length)
        for (i in str1.indices) {
            builder.append(str1[i])
            // This guard skips str2 on the final step when str1 has the extra character.
            if (str2.length > i) {
                builder.append(str2[i])
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun writeBundle(out: Parcel, index: Int, value: Bundle?) {
        // A null value writes nothing, not even a header, so the field is simply absent from the
        // parcel.
        value ?: return
        val header = beginObjectHeader(out, index)
        out.writeBundle(value)
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeByteArray(out: Parcel, index: Int, value: ByteArray?) {
        value ?: return
        val header = beginObjectHeader(out, index)
        out.writeByteArray(value)
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeBinder(out: Parcel, index: Int, value: IBinder?) {
        value ?: return
        val header = beginObjectHeader(out, index)
        out.writeStrongBinder(value)
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeIntegerList(out: Parcel, index: Int, value: List<Int>?) {
        value ?: return
        val header = beginObjectHeader(out, index)
        val list_size = value.size
        // The payload is the element count followed by each int in order.
        out.writeInt(list_size)
        for (s in 0 until list_size) out.writeInt(value[s])
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeParcelable(out: Parcel, index: Int, value: Parcelable?, flags: Int) {
        value ?: return
        val header = beginObjectHeader(out, index)
        value.writeToParcel(out, flags)
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeString(out: Parcel, index: Int, value: String?) {
        value ?: return
        val header = beginObjectHeader(out, index)
        out.writeString(value)
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeStringArray(out: Parcel, index: Int, value: Array<String>?) {
        value ?: return
        val header = beginObjectHeader(out, index)
        out.writeStringArray(value)
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeStringList(out: Parcel, index: Int, value: List<String>?) {
        value ?: return
        val header = beginObjectHeader(out, index)
        out.writeStringList(value)
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeIntPair(out: Parcel, i: Int, p: Int) {
        // p goes into the high 16 bits and i into the low bits. For example, i=5 and p=2 give
        // 0x00020005, which is 131077.
        val full = (p shl 16) or i
        out.writeInt(full)
    }
    // Each element is prefixed by a presence flag and its written length.
    @JvmStatic
    fun writeParcelableArray(out: Parcel, index: Int, value: Array<Parcelable?>?, flags: Int) {
        value ?: return
        val header = beginObjectHeader(out, index)
        val size = value.size
        out.writeInt(size)
        for (s in 0 until size) {
            val element = value[s]
            if (element == null) {
                out.writeInt(0)
                continue
            }
            // The 1 written here is only a placeholder. After the element is written, the position
            // rewinds and the same int is overwritten with the element's byte length. Each
            // non-null element is therefore preceded by its length alone and each null by 0; for
            // example, an element that writes 12 bytes leaves 12 in that slot.
            val position = out.dataPosition()
            out.writeInt(1)
            val on_start = out.dataPosition()
            element.writeToParcel(out, flags)
            val on_end = out.dataPosition()
            out.setDataPosition(position)
            out.writeInt(on_end - on_start)
            out.setDataPosition(on_end)
        }
        endObjectHeader(out, header)
    }
    @JvmStatic
    fun writeParcelableList(out: Parcel, index: Int, value: List<Parcelable?>?) {
        value ?: return
        val header = beginObjectHeader(out, index)
        val list_size = value.size
        out.writeInt(list_size)
        for (s in 0 until list_size) {
            val element = value[s]
            if (element == null) {
                out.writeInt(0)
                continue
            }
            val position = out.dataPosition()
            out.writeInt(1)
            val on_start = out.dataPosition()
            // This behaves like writeParcelableArray, except that every element is written with
            // flags 0.
            element.writeToParcel(out, 0)
            val on_end = out.dataPosition()
            out.setDataPosition(position)
            out.writeInt(on_end - on_start)
            out.setDataPosition(on_end)
        }
        endObjectHeader(out, header)
    }
    // Writes the field header with a placeholder length and returns the payload start.
    @JvmStatic
    fun beginObjectHeader(out: Parcel, index: Int): Int {
        // OR-ing with -65536 sets the high 16 bits, so index 3 gives the token 0xFFFF0003.
        val token = index or (-65536)
        out.writeInt(token)
        out.writeInt(0)
        // The returned position is the first payload byte, and the length slot sits four bytes
        // before it.
        val arg = out.dataPosition()
        return arg
    }
    // Fills in the payload length reserved by beginObjectHeader.
    @JvmStatic
    fun endObjectHeader(out: Parcel, offset: Int) {
        val on_end = out.dataPosition()
        // For example, with a payload start of 108 and an end of 120, this writes 12 at position
        // 104 and then moves back to 120 so writing continues after the payload.
        out.setDataPosition(offset - 4)
        out.writeInt(on_end - offset)
        out.setDataPosition(on_end)
    }
    @JvmStatic
    fun fromEntity(entity: x3?): n_2 {
        var n: n_2
        if (entity == null) {
            n = n_2.H8
        } else if (entity.x() - 1 != 1) {
            if (entity.x() - 1 != 2) {
                if (entity.x() - 1 != 3) {
                    if (entity.x() - 1 == 4) {
                        val destructuring = entity.p()
                        val arrayList = java.util.ArrayList<n_2>()
                        // Children are converted by recursing into fromEntity, so nested entities
                        // become nested results in the same order.
                        destructuring.forEach {
                            arrayList.add(fromEntity(it))
                        }
                        val name = entity.q()
                        n =  o_2(name, arrayList)
                    } else {
                        throw IllegalArgumentException("Unknown type found. Cannot convert entity")
                    }
                } else {
                    n = if (entity.t()) {
                        e_2(entity.u())
                    } else {
                        e_2(null as? Boolean)
                    }
                }
            } else {
                n = if (entity.v()) {
                    g_2(entity.w())
                } else {
                    g_2(null as? Double)
                }
            }

        } else {
            n = if (entity.r()) {
                q_2(entity.s())
            } else {
                n_2.O8
            }
        }
        return n
    }
    @JvmStatic
    fun toValue(value: Any?): n_2 {
        // Long and Int are widened to Double, so 3 becomes g_2(3.0). Types not listed here throw,
        // including Float, because a Float is not a Double for is.
        return when (value) {
            null -> {
                n_2.I8
            }
            is String -> {
                q_2(value)
            }
            is Double -> {
                g_2(value)
            }
            is Long -> {
                g_2(value.toDouble())
            }
            is Int -> {
                g_2(value.toDouble())
            }
            is Boolean -> {
                e_2(value)
            }
            is Map<*, *> -> {
                val k = k_2()
                // Each value is converted recursively and keys are stored through toString.
                // Entries with a null key are dropped, although their value is still converted
                // first.
                value.forEach {
                    val converted = toValue(it.value)
                    if (it.key != null) {
                        k.a(it.key.toString(), converted)
                    }
                }
                k
            }
            is List<*> -> {
                val d = d_2()
                // Elements are converted recursively and passed to d.l in list order, using d.j()
                // as the first argument.
                value.forEach { listEl ->
                    val converted = toValue(listEl)
                    d.l(d.j(), converted)
                }
                d
            }
            else -> {
                throw IllegalArgumentException("Invalid value type")
            }
        }
    }
}
