/*
 * Checks whether the running process is the application's main process by comparing its name with
 * applicationInfo.processName. On API 28 and above the name comes from ProcessNameHelper. Below
 * that, ActivityThread.currentProcessName is called by reflection. If that gives no String, the
 * running app processes are searched for the current pid.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import java.lang.reflect.Method

object ProcessUtils {
    val TAG = WorkLogger.tag("ProcessUtils")

    fun isMainProcess(application: Context, ai: ProcessInfo): Boolean {
        var currentProcessName: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            currentProcessName = ProcessNameHelper.getProcessName()
        } else {
            try {
                val IActivityThread: Class<*> = Class.forName(
                    "android.app.ActivityThread", false, ProcessUtils::class.java.classLoader
                )
                val mt: Method = IActivityThread.getDeclaredMethod("currentProcessName")
                mt.setAccessible(true)
                val processName: Any = mt.invoke(null)
                if (processName is String) {
                    currentProcessName = processName
                }
            } catch (t: Throwable) {
                // Reflection failures are logged and swallowed so the pid lookup below still runs.
                WorkLogger.get().log(TAG, "Unable to check ActivityThread for processName", t)
            }
            if (currentProcessName == null) {
                val pid: Int = Process.myPid()
                val manager: ActivityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                currentProcessName =
                    manager.runningAppProcesses?.firstOrNull { it: ActivityManager.RunningAppProcessInfo -> it.pid == pid }?.processName
            }
        }
        // A name that could not be resolved stays null and matches only if
        // applicationInfo.processName is also null.
        return currentProcessName == application.applicationInfo.processName
    }
}
