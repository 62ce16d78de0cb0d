package app.core

/**
 * The empty payload of a queued screen event (the code names its one instance EMPTY, DEFAULT,
 * NONE, defaults and INSTANCE), and the holder of the merged one-entry map and set helpers that
 * build analytics parameters.
 */
object EventParams {
    @JvmField val EMPTY: EventParams = this
    @JvmField val DEFAULT: EventParams = this
    @JvmField val NONE: EventParams = this
    @JvmField val defaults: EventParams = this

    @JvmStatic
    fun <K, V> of(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    @JvmStatic
    fun <T> of(element: T): Set<T> = setOf(element)
}
