/*
 * Serves as an InvocationHandler for a billing client state listener, reading the BillingResult by
 * reflection through class and method names. A successful setup sets
 * BillingClientWrapper.isConnected to true and then runs onConnected, and a disconnect sets it to
 * false. Any throw is reported to ErrorTracker against this handler.
 */
package app.core

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BillingSetupListener(private val onConnected: Runnable) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        // Handlers listed in ErrorTracker.disabledObjects do nothing, and every call returns null
        // whatever its method.
        val disabled = ErrorTracker.disabledObjects
        if (!disabled.contains(this)) {
            try {
                when {
                    method.name == "onBillingSetupFinished" -> {
                        // args can be null for calls with no arguments, and getOrNull turns a
                        // missing first argument into null instead of throwing.
                        val billingResult = args?.getOrNull(0)
                        val billingResultClass = ReflectionUtils.getClass("com.android.billingclient.api.BillingResult")
                        if (billingResultClass != null) {
                            val getResponseCode = ReflectionUtils.getMethod(billingResultClass, "getResponseCode")
                            // 0 is the billing library's OK response code, so any other code, or a
                            // missing class or method, leaves the flag and onConnected untouched.
                            if (getResponseCode != null &&
                                ReflectionUtils.invokeMethod(billingResultClass, billingResult, getResponseCode) == 0
                            ) {
                                (if (!disabled.contains(BillingClientWrapper::class.java)) {
                                    // If the wrapper is disabled or reading isConnected fails, the
                                    // null reaches !!, which throws; the outer catch then reports
                                    // it, and onConnected is not run.
                                    try {
                                        BillingClientWrapper.isConnected
                                    } catch (t: Throwable) {
                                        ErrorTracker.report(BillingClientWrapper::class.java, t)
                                        null
                                    }
                                } else {
                                    null
                                })!!.set(true)

                                onConnected.run()
                            }
                        }
                    }
                    // Matched by substring, unlike the exact name match used for setup finished.
                    method.name.contains("onBillingServiceDisconnected") -> {
                        (if (!disabled.contains(BillingClientWrapper::class.java)) {
                            try {
                                BillingClientWrapper.isConnected
                            } catch (t: Throwable) {
                                ErrorTracker.report(BillingClientWrapper::class.java, t)
                                null
                            }
                        } else {
                            null
                        })!!.set(false)
                    }
                }
            } catch (t: Throwable) {
                ErrorTracker.report(this, t)
                return null
            }
        }

        return null
    }
}
