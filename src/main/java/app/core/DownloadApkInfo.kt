/*
 * An update action holding an app version and APK URL, printed as DownloadApk.
 */
package app.core

data class DownloadApkInfo(val appVersion: String, val apkUrl: String) : UpdateAction {

    override fun toString(): String {
        return "DownloadApk(appVersion=$appVersion, apkUrl=$apkUrl)"
    }
}
