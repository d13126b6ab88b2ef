/*
 * Wraps an app id and its AndroidApplicationInfo, adding the device model, the OS release, a fixed
 * SDK version string and a fixed log environment. Value equality and hashing cover all six fields.
 */
package firebase.sessions.info

import android.os.Build

internal class ApplicationInfo(
    val appId: String,
    val androidAppInfo: AndroidApplicationInfo
) {
    val deviceModel = Build.MODEL
    /**
     * This is a literal constant, so every instance carries the same version.
     */
    val sessionSdkVersion = "3.0.4"
    val osVersion = Build.VERSION.RELEASE
    val logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD

    override fun toString(): String {
        return "ApplicationInfo(appId=$appId, deviceModel=$deviceModel, " +
                "sessionSdkVersion=$sessionSdkVersion, osVersion=$osVersion, " +
                "logEnvironment=$logEnvironment, androidAppInfo=$androidAppInfo)"
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + sessionSdkVersion.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + logEnvironment.hashCode()
        result = 31 * result + androidAppInfo.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationInfo) return false

        if (appId != other.appId) return false
        if (deviceModel != other.deviceModel) return false
        if (sessionSdkVersion != other.sessionSdkVersion) return false
        if (osVersion != other.osVersion) return false
        if (logEnvironment != other.logEnvironment) return false
        // This delegates to AndroidApplicationInfo.equals, so equality also requires the nested
        // process lists to match in order.
        if (androidAppInfo != other.androidAppInfo) return false

        return true
    }
}
