/*
 * Pairs a workSpecId and generation with a systemId; equality, hash code and text form all cover
 * the three fields.
 */
package app.core

class SystemIdInfo(val workSpecId: String, val generation: Int,
    val systemId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemIdInfo) return false
        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false
        if (systemId != other.systemId) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with factor 31: for a string hash h, generation 1 and systemId 2, the
        // result is (31*h+1)*31+2.
        var result = workSpecId.hashCode()
        result = 31 * result + generation
        result = 31 * result + systemId
        return result
    }

    override fun toString(): String {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')'
    }
}
