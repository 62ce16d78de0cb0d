package app.core

import android.app.Application
import javax.inject.Provider

// Switching providers of the start screen's graph: each index selects what the provider yields
// for the SyncCoordinatorProviders slot that holds it.

/** Values the start flow takes from the root graph. */
class RootModuleProvider(private val root: AppComponent, private val index: Int) : Provider<Any> {
    override fun get(): Any = when (index) {
        0 -> root.application as Application
        1 -> root.resourceProvider
        2 -> root.cicerone.router
        3 -> root.appSettings
        else -> throw AssertionError(index)
    }
}

/** Yields the wrapped dependency itself. */
class ValueFactory(private val value: Any, private val index: Int) : Provider<Any> {
    override fun get(): Any = value
}

class MappedProvider(private val source: Provider<*>, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = source.get()
}

class DerivedProvider(private val source: Provider<*>, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = source.get()
}

class WrappedProvider(private val source: Provider<*>, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = source.get()
}

class LinkedProvider(private val source: Provider<*>, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = source.get()
}

class AdaptedProvider(private val source: Provider<*>, private val index: Int) : Provider<Any?> {
    override fun get(): Any? = source.get()
}

/** Yields the wrapped dependency, created once. */
class ScopedProvider(private val source: Provider<*>, private val index: Int) : Provider<Any?> {
    private val value by lazy { source.get() }
    override fun get(): Any? = value
}

/** Yields the values of its inputs together. */
class CombinedProvider : CompositeProvider {
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>, fifth: Provider<*>, index: Int) :
        super(first, second, third, fourth, fifth)

    constructor(first: Provider<*>, second: Provider<*>, index: Int) : super(first, second)
}

/** Yields the values of its three inputs together. */
class TripleProvider(first: Provider<*>, second: Provider<*>, third: Provider<*>, private val index: Int) : CompositeProvider(first, second, third)

typealias ForwardingProvider = MappedProvider

typealias AnalyticsProvider = MappedProvider

/** Yields the component's game settings. */
typealias SettingsProvider = ValueFactory

/** Yields the values of its inputs together. */
open class CompositeProvider(private vararg val inputs: Provider<*>) : Provider<List<Any?>> {
    override fun get(): List<Any?> = inputs.map { it.get() }
}
