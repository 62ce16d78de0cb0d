/*
 * Wraps one icon model; equality and hash follow that model only.
 */
package app.core

data class RightIcon(private val value: IconModel) {

    fun getValue(): IconModel {
        return this.value
    }

    override fun equals(other: Any?): Boolean {
        return other is RightIcon && this.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }


}
