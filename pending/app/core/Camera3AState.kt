/*
 * Holds a snapshot of the auto-exposure, auto-focus and white-balance modes, the flash mode, the
 * metering regions and the lock flags, all nullable. equals and hashCode compare it field by
 * field, so two snapshots with the same settings compare and hash alike, and toString prints it
 * under the label State3A.
 */
package app.core

class Camera3AState(
    val aeMode: ExposureMode?,
    val afMode: FocusMode?,
    val awbMode: WhiteBalanceMode?,
    val flashMode: FlashMode?,
    val aeRegions: List<*>?,
    val afRegions: List<*>?,
    val awbRegions: List<*>?,
    val aeLock: Boolean?,
    val afLock: Boolean?,
    val awbLock: Boolean?
) {
override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val that: Camera3AState
        if (other !is Camera3AState) {
            return false
        }
        that = other
        // Fields are compared in declaration order with Kotlin's null-aware !=. A null field
        // equals only another null, and region lists are equal when they hold equal elements in
        // the same order.
        if (this.aeMode != that.aeMode) {
            return false
        }
        if (this.afMode != that.afMode) {
            return false
        }
        if (this.awbMode != that.awbMode) {
            return false
        }
        if (this.flashMode != that.flashMode) {
            return false
        }
        if (this.aeRegions != that.aeRegions) {
            return false
        }
        if (this.afRegions != that.afRegions) {
            return false
        }
        if (this.awbRegions != that.awbRegions) {
            return false
        }
        if (this.aeLock != that.aeLock) {
            return false
        }
        if (this.afLock != that.afLock) {
            return false
        }
        if (this.awbLock != that.awbLock) {
            return false
        }
        return true
    }

override fun hashCode(): Int {
        // This is the usual multiply-by-31 fold over the ten fields in declaration order, with
        // each null counting as 0. The four modes add the hash of their value property, not of the
        // mode object. With every field null the result is 0. With only awbLock set to true it is
        // true's hash, 1231. With only aeLock true it is 1231 * 31 * 31 = 1182991. Int arithmetic
        // wraps silently on overflow.
        var result = 0
        var result1 = result * 31 + (this.aeMode?.value?.hashCode() ?: 0)
        result = result1
        var result2 = result * 31 + (this.afMode?.value?.hashCode() ?: 0)
        result = result2
        var result3 = result * 31 + (this.awbMode?.value?.hashCode() ?: 0)
        result = result3
        var result4 = result * 31 + (this.flashMode?.value?.hashCode() ?: 0)
        result = result4
        var result5 = result * 31 + (this.aeRegions?.hashCode() ?: 0)
        result = result5
        var result6 = result * 31 + (this.afRegions?.hashCode() ?: 0)
        result = result6
        var result7 = result * 31 + (this.awbRegions?.hashCode() ?: 0)
        result = result7
        var result8 = result * 31 + (this.aeLock?.hashCode() ?: 0)
        result = result8
        var result9 = result * 31 + (this.afLock?.hashCode() ?: 0)
        result = result9
        val result10 = result * 31 + (this.awbLock?.hashCode() ?: 0)
        return result10
    }

override fun toString(): String {
        return "State3A(aeMode=" + this.aeMode + ", afMode=" + this.afMode + ", awbMode=" + this.awbMode + ", flashMode=" + this.flashMode + ", aeRegions=" + this.aeRegions + ", afRegions=" + this.afRegions + ", awbRegions=" + this.awbRegions + ", aeLock=" + this.aeLock + ", afLock=" + this.afLock + ", awbLock=" + this.awbLock + ")"
    }
}
