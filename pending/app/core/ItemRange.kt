package app.core

/**
 * Represents a range containing its [start] and [end], an [item] and the optional [tag].
 */
data class ItemRange(val item: Any?, val start: Int, val end: Int, val tag: String = "") {
    /**
     * Equal start and end form a valid single-point range; only start greater than end is
     * rejected.
     */
    init {
        if (start > end) {
            RangeValidator.throwIllegalArgument("Reversed range is not supported")
        }
    }

    override fun toString(): String = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
