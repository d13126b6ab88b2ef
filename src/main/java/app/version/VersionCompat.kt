package app.version

import android.os.Build
import java.util.Locale
import android.os.ext.SdkExtensions

/**
 * Checks the Android version of the device.
 */
object VersionCompat {

    @JvmField
    val extensionVersion: Int = 0

    init {
        // Queried once when the class is loaded; the results are not kept.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(30)
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(31)
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(33)
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(1000000)
        }
    }

    /** Android 12 (S), or a pre-release build of it on Android 11. */
    @JvmStatic
    val isAtLeastS: Boolean get() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> true
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isCodenameAtLeast("S") -> true
        else -> false
    }

    /**
     * Compares the pre-release codename of the device with [codename].
     * Release builds always return false.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String): Boolean {
        val actualCodename = Build.VERSION.CODENAME
        if ("REL" == actualCodename) {
            return false
        }
        // Both codenames are upper-cased with Locale.ROOT so the device language cannot change the
        // comparison.
        val actualLevel = actualCodename.uppercase(Locale.ROOT).getVersionStage()
        val targetLevel = codename.uppercase(Locale.ROOT).getVersionStage()
        // Known stages compare by rank; two unknown codenames compare as strings, so "S" >= "S"
        // holds. A known device stage beats an unknown target.
        if (actualLevel != null && targetLevel != null) {
            return actualLevel >= targetLevel
        } else if (actualLevel == null && targetLevel == null) {
            return actualCodename.uppercase(Locale.ROOT) >= codename.uppercase(Locale.ROOT)
        } else if (actualLevel == null) {
            return false
        }
        return true
    }

    /**
     * Only "BAKLAVA" has a rank (0). Every other codename maps to null and falls back to string
     * order.
     */
    private fun String.getVersionStage(): Int? = when (this) {
        "BAKLAVA" -> 0
        else -> null
    }
}
