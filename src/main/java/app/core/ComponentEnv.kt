package app.core

import kotlin.reflect.KClass

/** Hands out the casino server's Retrofit services by interface. */
interface ComponentEnv {
    fun <T : Any> get(service: KClass<T>): T
}
