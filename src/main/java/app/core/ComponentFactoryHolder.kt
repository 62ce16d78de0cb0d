package app.core

import javax.inject.Provider

/** Component factories of the features, by factory interface. */
interface ComponentFactoryHolder {
    fun componentFactories(): Map<Class<*>, @JvmSuppressWildcards Provider<Any>>
}
