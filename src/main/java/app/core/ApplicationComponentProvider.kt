package app.core

import javax.inject.Provider

/** The Application as screens read it: the map of feature dependencies by interface. */
interface ApplicationComponentProvider {
    val dependencies: Map<Class<*>, @JvmSuppressWildcards Provider<Any>>

    val providerMap: Map<Class<*>, @JvmSuppressWildcards Provider<Any>>
        get() = dependencies
}
