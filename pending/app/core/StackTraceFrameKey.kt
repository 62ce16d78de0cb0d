/*
 * Value key for a stack trace frame, built from a group key and an optional offset. equals,
 * hashCode and toString all ignore sourceInfo, so frames with equal groupKey and groupOffset
 * match.
 */
package app.core

/**
 * Stack trace frame; the source information is not kept and is always reported as null.
 */
class StackTraceFrameKey(

    val groupKey: Int,

    @Suppress("UNUSED_PARAMETER")
    sourceInfo: SourceInformation?,

    val groupOffset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StackTraceFrameKey) return false

        if (groupKey != other.groupKey) return false
        if (groupOffset != other.groupOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        // A fixed 0 sits where sourceInfo would count, keeping the hash in line with equals;
        // groupKey 5 with null offset gives 31*(31*5+0)+0 = 4805.
        result = 31 * result + 0
        result = 31 * result + (groupOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(groupKey=$groupKey, sourceInfo=null, " +
                "groupOffset=$groupOffset)"
    }
}
