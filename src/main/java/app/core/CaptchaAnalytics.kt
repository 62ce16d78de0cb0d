package app.core

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The captcha's analytics: the time a captcha took to solve, by its method (the first commit sends it as the
 * `captchaTime` event, `CaptchaTimeLogger`, which waits with the analytics tracker; here it goes to the log).
 */
class CaptchaAnalytics {
    val captchaLogger = SolveTimeLogger()

    class SolveTimeLogger {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun runInScope(block: suspend () -> Unit) {
            scope.launch { block() }
        }

        fun logSolveTime(methodName: String, timeValue: Long) {
            Log.i("captchaTime", "methodName=$methodName timeValue=$timeValue")
        }
    }
}
