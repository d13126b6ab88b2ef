/*
 * Holds the package, version, build and process details of the running Android app, compared by
 * value. deviceManufacturer is not a constructor argument but is read from Build.MANUFACTURER when
 * the object is built. It still takes part in toString, hashCode and equals, so instances built on
 * one device match on it.
 */
package firebase.sessions.info

import android.os.Build
import java.util.ArrayList

internal class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
) {
    val deviceManufacturer = Build.MANUFACTURER

    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, " +
                "appBuildVersion=$appBuildVersion, deviceManufacturer=$deviceManufacturer, " +
                "currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails" +
                ")"
    }

    /**
     * Combines the same six fields that equals compares, using the 31-multiplier scheme, so equal
     * objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        // ArrayList hashing and equality depend on element order, so the same processes listed in
        // a different order produce a different hash and unequal objects.
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false

        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false
        if (appBuildVersion != other.appBuildVersion) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (currentProcessDetails != other.currentProcessDetails) return false
        if (appProcessDetails != other.appProcessDetails) return false

        return true
    }
}
