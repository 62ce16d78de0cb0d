/*
 * Holds a volatile, late-set All and registers an AllProvider during object initialization.
 */
package app.core

object AllStateHolder {

    @Volatile
    lateinit var all: All

    init {
        val registry = TypeRegistry.instance
        registry.providers.register(defaultKey(), ProviderWrapper(AllProvider(2), 1))
    }
}
