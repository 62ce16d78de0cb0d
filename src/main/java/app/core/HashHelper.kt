package app.core

/** Steps of generated hashCode methods. */
object HashHelper {
    /** Adds a Long field's hash to [hash] and multiplies for the next field. */
    @JvmStatic
    fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
