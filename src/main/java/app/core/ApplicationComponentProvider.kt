package app.core

import javax.inject.Provider

/** The Application as screens read it: the map of feature dependencies by interface. */
interface ApplicationComponentProvider : ComponentDependenciesHolder, ComponentFactoryHolder {
    val providerMap: Map<Class<*>, @JvmSuppressWildcards Provider<Any>>
        get() = dependencies

    fun getDependencyMap(): Map<Class<*>, @JvmSuppressWildcards Provider<Any>> = dependencies

    fun components(): Map<Class<*>, @JvmSuppressWildcards Provider<Any>> = componentFactories()
}
