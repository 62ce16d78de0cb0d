package app.core

import javax.inject.Provider

/**
 * A graph provider that hands on what [source] gives; [kind] is its number in the generated graph,
 * which here makes one thing per number.
 */
class DataSourceUseCaseFactory<T>(private val source: Provider<T>, val kind: Int) : Provider<T> {
    override fun get(): T = source.get()
}
