package app.core

import javax.inject.Provider

interface HasComponentDependencies {
    val dependencies: Map<Class<*>, @JvmSuppressWildcards Provider<Any>>

    fun dependencies(): Map<Class<*>, @JvmSuppressWildcards Provider<Any>> = dependencies
}
