/*
 * Detects when this process is reported as not responding and saves a report built from the main
 * thread's current stack. reportAnr scans the ActivityManager's error-state list, turns the main
 * thread's frames into a JSON array string, and saves it through AnrReportFactory only if that
 * string differs from the last saved one and ThreadFilter accepts the main thread. Any throwable
 * goes to CrashGuard, and once CrashGuard lists this object as failed, reportAnr returns at once.
 */
package app.core

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {
        val myUid = Process.myUid()
        val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        /**
         * Last saved stack string; a repeat of it is skipped, so one hang seen by several calls
         * yields one report.
         */
        var lastReportedStack: String = ""
        val checkTask = AnrCheckTask(0)

        fun reportAnr(activityManager: ActivityManager) {
            if (CrashGuard.failedObjects.contains(AnrReporter::class.java)) {
                return
            }

            try {
                val processInfos = activityManager.processesInErrorState ?: return
                for (processErrorStateInfo in processInfos) {
                    if (processErrorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        processErrorStateInfo.uid == myUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace

                        val arr = JSONArray()
                        for (stackFrame in stackTrace) {
                            arr.put(stackFrame.toString())
                        }

                        val stack = arr.toString()
                        if (stack != lastReportedStack && ThreadFilter.isRelevantThread(mainThread)) {
                            lastReportedStack = stack
                            AnrReportFactory.create(
                                processErrorStateInfo.shortMsg, stack
                            )
                                .save()
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(AnrReporter::class.java, e)
            }
        }
    }
