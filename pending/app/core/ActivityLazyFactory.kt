/*
 * Acts as a zero-argument function whose result depends on the integer `kind`. Selector 0 calls
 * `reportFullyDrawn` on the activity and returns Unit. Selector 1 returns a `vd8` built from
 * `activity.f` and a nested selector-0 factory, so invoking that factory later reports the
 * activity as fully drawn. Selector 2 registers a new `s86` through `activity.c()` and returns it.
 * Selector 3 returns an `i4h` made from the application, the activity and the intent extras. Any
 * other value builds a `gcd` provider.
 */
package app.core

import app.core.gcd
import app.core.i4h
import app.core.oc4
import app.core.p48
import app.core.s86
import app.core.vd8
import app.core.wfb
import app.core.yc4
import app.core.yu
import android.os.Build
import android.os.Handler
import android.os.Looper

class ActivityLazyFactory(private val activity: p48, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val componentActivity: yc4 = activity
        when (kind) {
            0 -> {
                activity.reportFullyDrawn()
                return Unit
            }
            1 -> {
                return vd8(activity.f, ActivityLazyFactory(activity, 0))
            }
            2 -> {
                val callback = s86()
                activity.c().c(callback)
                return callback
            }
            3 -> {
                return i4h(
                    activity.application,
                    activity,
                    activity.intent?.extras
                )
            }
        }
        // Below API 33 the provider is returned without either step. From API 33 on, it is hooked
        // up through `activity.a_3` only on the main thread. From any other thread, a `yu(25,
        // ...)` task is posted to the main looper instead.
        val provider = gcd(oc4(activity, 1))
        if (Build.VERSION.SDK_INT >= 33) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post(yu(25, activity, provider))
            } else {
                activity.a_3.a(wfb { source, event ->
                    yc4.n(
                        provider,
                        componentActivity,
                        source,
                        event
                    )
                })
            }
        }
        return provider
    }
}
