package app.core

import javax.inject.Provider

interface ComponentDependenciesHolder : HasComponentDependencies {
    fun dependencyProviders(): Map<Class<*>, @JvmSuppressWildcards Provider<Any>> = dependencies
}
