/*
 * Builds ProcessDetails records for the running processes that share this app's UID, and picks out
 * the calling process by pid. If the calling process is not in that list, a record is built from
 * the pid and the platform's own process name. Each builder assignment sets its bit in setFlags: 1
 * for pid, 2 for importance and 4 for defaultProcess. A finished record therefore carries 7. The
 * instance methods log under the "FirebaseCrashlytics" tag only at levels the tag allows.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import ee.ProcessDetails
import ee.ProcessRecord
import ee.ProcessRecordBuilder

class ProcessInspector {

    companion object {
        @JvmField
        val primary = ProcessInspector()

        @JvmField
        val secondary = ProcessInspector()

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
            val currentUid = context.applicationInfo.uid
            val packageProcessName = context.applicationInfo.processName
            // A failed cast, or a null process list, yields an empty result instead of an
            // exception.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processes = am?.runningAppProcesses ?: emptyList()
            return processes
                .filterNotNull()
                .filter { it.uid == currentUid }
                .mapTo(ArrayList()) {
                    // A single process with a null name throws and aborts the whole list.
                    val systemProcessName = it.processName ?: throw NullPointerException("Null processName")
                    // Each field assignment records its bit in setFlags.
                    val builder = ProcessRecordBuilder()
                    builder.processName = systemProcessName
                    builder.pid = it.pid
                    builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                    builder.importance = it.importance
                    builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
                    // The record is marked as the default process only when its name equals the
                    // app's main process name.
                    builder.defaultProcess = systemProcessName == packageProcessName
                    builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                    builder.build()
                }
        }
    }

    /**
     * Levels from INFO upward always pass, so logWarning always logs. DEBUG and VERBOSE pass only
     * when Log.isLoggable enables the tag at that level.
     */
    fun Int.isLoggable() = Log.INFO <= this || Log.isLoggable("FirebaseCrashlytics", this.toInt())

    fun logDebug(s: String) {
        if (Log.DEBUG.isLoggable()) {
            Log.d("FirebaseCrashlytics", s, null)
        }
    }

    fun logVerbose(s: String) {
        if (Log.VERBOSE.isLoggable()) {
            Log.v("FirebaseCrashlytics", s, null)
        }
    }

    fun logWarning(s: String, e: Exception) {
        if (Log.WARN.isLoggable()) {
            Log.w("FirebaseCrashlytics", s, e)
        }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = android.os.Process.myPid()
        val processes = getSameUidProcesses(context)
        // The match is by pid alone; the first record with the calling pid wins.
        return processes.find {
            (it as ProcessRecord).pid == pid
        } ?: run {
            val systemProcessName = when {
                // The condition is strictly above TIRAMISU, so API 33 itself takes the
                // Application.getProcessName branch.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                    android.os.Process.myProcessName()
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    // A null name becomes an empty string, as do all levels below P.
                    Application.getProcessName() ?: ""
                }

                else -> ""
            }
            val builder = ProcessRecordBuilder()
            builder.processName = systemProcessName
            builder.pid = pid
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            // The fallback has no importance from the system, so it records 0 and is never marked
            // as the default process.
            builder.importance = 0
            builder.defaultProcess = false
            // Bits 2 and 4 are set together here, so the fallback also ends with 7.
            builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
            builder.build()
        }
    }
}
