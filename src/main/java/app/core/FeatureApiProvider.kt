package app.core

import javax.inject.Provider

/**
 * A graph provider that hands on what [api] gives; [kind] is its number in the generated graph,
 * which here makes one thing per number.
 */
class FeatureApiProvider<T>(private val api: Provider<T>, val kind: Int) : Provider<T> {
    override fun get(): T = api.get()
}
