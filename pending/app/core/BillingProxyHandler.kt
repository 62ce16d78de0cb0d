/*
 * Two kinds of dynamic-proxy handler share one class, and the mode field picks which one runs. In
 * mode 0 it acts as a purchase-history listener. It turns each reported purchase into a JSON
 * object and stores it in PurchaseCache under its productId. It then asks the BillingClientWrapper
 * for details of those products, or runs the fallback runnable when none were found. In mode 1 it
 * backs a service interface: each call is resolved to an ApiMethod, parsed once per Method, kept
 * in the ApiClient's methodCache and adapted into an ApiCall. Objects listed in
 * ErrorGuard.crashingObjects are skipped, and errors go to ErrorGuard.handleThrowable together
 * with the object that failed.
 */
package app.core

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import org.json.JSONObject

class BillingProxyHandler : InvocationHandler {
    /**
     * Set to 0 by the listener constructor and 1 by the service constructor; the three fields
     * below hold different types in each mode and are cast back where they are read, so a mismatch
     * fails with ClassCastException.
     */
    val mode: Int
    val client: Any
    val typeOrArgs: Any
    val callbackOrService: Any

    constructor(apiClient: ApiClient, service: Class<*>) {
        mode = 1
        client = apiClient
        callbackOrService = service
        // This empty array is used as the call arguments whenever the proxy receives null args, as
        // a Java proxy does for methods without parameters.
        typeOrArgs = arrayOfNulls<Any>(0)
    }

    constructor(client: BillingClientWrapper, type: ListenerType, baseRunnable: Runnable) {
        mode = 0
        this.client = client
        typeOrArgs = type
        callbackOrService = baseRunnable
    }

    /**
     * Only onPurchaseHistoryResponse is handled, and its second argument must be a List; any other
     * method or argument shape returns without running baseRunnable.
     */
    fun handlePurchaseHistory(proxy: Any, method: Method, args: Array<out Any?>?) {
        val baseRunnable = callbackOrService as Runnable
        val type = typeOrArgs as ListenerType
        val client = this.client as BillingClientWrapper
        if (ErrorGuard.crashingObjects.contains(this)) return
        try {
            if (method.name != "onPurchaseHistoryResponse") return
            val list = if (args != null) args.getOrNull(1) else null
            if (list == null || list !is List<*>) return
            val products = ArrayList<String>()
            for (o in list) {
                try {
                    // If either reflective getter throws, the wrapper class is reported to
                    // ErrorGuard and null is passed on to BillingReflection.invokeMethod for that
                    // part.
                    val cls: Class<*>? = if (!ErrorGuard.crashingObjects.contains(BillingClientWrapper::class.java)) {
                        try {
                            client.purchaseClass
                        } catch (e: Throwable) {
                            ErrorGuard.handleThrowable(BillingClientWrapper::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                    val endCon: Method? = if (!ErrorGuard.crashingObjects.contains(BillingClientWrapper::class.java)) {
                        try {
                            client.endConnectionMethod
                        } catch (e: Throwable) {
                            ErrorGuard.handleThrowable(BillingClientWrapper::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                    // A purchase is dropped if its reflected call gives no String, its JSON lacks
                    // productId, or parsing throws; the other purchases are unaffected.
                    val rJson = BillingReflection.invokeMethod(cls, o, endCon) as? String ?: continue
                    val json = JSONObject(rJson)
                    if (!json.has("productId")) continue
                    val id = json.getString("productId")
                    products.add(id)
                    // Entries are keyed by productId, so a second purchase with the same id
                    // replaces the first JSON while products lists the id twice.
                    if (type == ListenerType.INAPP) {
                        PurchaseCache.inAppPurchases().put(id, json)
                    } else {
                        PurchaseCache.subscriptions().put(id, json)
                    }
                } catch (e: Exception) { }
            }
            // With no usable purchase the fallback runs at once and no details query is made; for
            // example, two purchases whose JSON both lack productId end here.
            if (products.isEmpty()) {
                baseRunnable.run()
                return
            }
            val crashingObjects = ErrorGuard.crashingObjects
            if (crashingObjects.contains(BillingClientWrapper::class.java)) return
            try {
                if (crashingObjects.contains(client)) return
                try {
                    // The query is deferred through runWhenReady and baseRunnable is handed to
                    // querySkuDetailsAsync instead of being run here; inner failures are reported
                    // against the client instance, outer ones against the wrapper class.
                    client.runWhenReady(Runnable { client.querySkuDetailsAsync(type, products, baseRunnable) })
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(client, e)
                }
            } catch (e: Throwable) {
                ErrorGuard.handleThrowable(BillingClientWrapper::class.java, e)
            }
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(this, e)
        }
    }

    /**
     * Mode 0 returns Unit after handling, or null when this handler is marked as crashing or
     * handling threw; every other mode value takes the service path.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        when (mode) {
            0 -> {
                val contains = ErrorGuard.crashingObjects.contains(this)
                var unit: Unit? = null
                if (!contains) {
                    try {
                        handlePurchaseHistory(proxy, method, args)
                        unit = Unit
                    } catch (e: Throwable) {
                        ErrorGuard.handleThrowable(this, e)
                    }
                }
                return unit
            }
            else -> {
                val service = callbackOrService as Class<*>
                val result: Any?
                if (method.declaringClass == Any::class.java) {
                    // Methods declared by Any, such as toString, equals and hashCode, run on the
                    // handler itself instead of being parsed as service calls.
                    result = method.invoke(this, *(args ?: emptyArray()))
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val callArgs = args ?: typeOrArgs as Array<out Any?>
                    val reflection = PlatformHolder.reflection
                    // Interface default methods run through the platform reflection helper; only
                    // abstract methods go through the cache and the HTTP adapter.
                    if (!reflection.isDefaultMethod(method)) {
                        val apiClient = client as ApiClient
                        lateinit var apiMethod: ApiMethod
                        // The cache holds either a parsed method or a lock object while parsing is in progress
                        while (true) {
                            var lookup = apiClient.methodCache.get(method)
                            if (lookup is ApiMethod) {
                                apiMethod = lookup
                                break
                            }
                            if (lookup == null) {
                                val lock = Any()
                                var created: ApiMethod? = null
                                // The lock is held before putIfAbsent publishes it, so a thread
                                // that finds this lock blocks on it below until parsing here
                                // finishes; on a parse error the entry is removed so a later call
                                // retries.
                                synchronized(lock) {
                                    lookup = apiClient.methodCache.putIfAbsent(method, lock)
                                    if (lookup == null) {
                                        val parsed = try {
                                            ApiMethod.parse(apiClient, service, method)
                                        } catch (e: Throwable) {
                                            apiClient.methodCache.remove(method)
                                            throw e
                                        }
                                        apiClient.methodCache.put(method, parsed)
                                        created = parsed
                                    }
                                }
                                // created stays null when another thread published first; lookup
                                // then holds that thread's entry, and control falls through to
                                // wait on it.
                                val parsed = created
                                if (parsed != null) {
                                    apiMethod = parsed
                                    break
                                }
                            }
                            // Entering the other thread's monitor waits for its parse to end. The
                            // read then yields its ApiMethod, or null if that parse failed and
                            // removed the entry, and in that case the loop starts over.
                            val cached = synchronized(lookup!!) {
                                apiClient.methodCache.get(method)
                            }
                            if (cached == null) continue
                            apiMethod = cached as ApiMethod
                            break
                        }
                        // Each invocation builds a fresh ApiCall from the cached factories and
                        // converter, and adapt turns it into the interface method's return value.
                        val httpMethod = apiMethod as HttpApiMethod
                        return httpMethod.adapt(
                            ApiCall(httpMethod.requestFactory, proxy, callArgs, httpMethod.callFactory, httpMethod.responseConverter),
                            callArgs
                        )
                    }
                    result = reflection.invokeDefaultMethod(service, proxy, method, callArgs)
                }
                return result
            }
        }
    }
}
