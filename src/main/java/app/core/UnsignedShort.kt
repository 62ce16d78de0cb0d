/*
 * Wraps a Short and compares and prints it as unsigned by masking to 16 bits, e.g. -1 reads as
 * 65535.
 */
package app.core

data class UnsignedShort(val value: Short) : Comparable<UnsignedShort> {
    override fun compareTo(other: UnsignedShort): Int {
        return (this.value.toInt() and 0xffff).compareTo(other.value.toInt() and 0xffff)
    }

    override fun toString(): String {
        return (this.value.toInt() and 0xffff).toString()
    }

    companion object
}
