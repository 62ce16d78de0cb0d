/*
 * Resolves to the fixed value given at construction, whatever context is passed.
 */
package app.core

data class StaticValueHolder(val value: Any?) : ValueRecord {
    override fun resolve(ctx: ValueContext): Any? = value
}
