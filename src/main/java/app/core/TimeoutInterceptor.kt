package app.core

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/** Limits connect, read and write of each call to [timeoutMs]. */
class TimeoutInterceptor(val timeoutMs: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.withConnectTimeout(timeoutMs.toInt(), TimeUnit.MILLISECONDS)
            .withReadTimeout(timeoutMs.toInt(), TimeUnit.MILLISECONDS)
            .withWriteTimeout(timeoutMs.toInt(), TimeUnit.MILLISECONDS)
            .let { it.proceed(it.request()) }
}
