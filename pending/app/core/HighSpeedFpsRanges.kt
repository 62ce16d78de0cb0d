/*
 * Looks up the high-speed video frame-rate ranges a camera offers for a given output size and
 * turns them into candidate ranges for one or two identical streams. Lookups go through the lazily
 * created stream configuration map, and any failure there gives an empty result rather than an
 * exception.
 */
package app.core

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size

class HighSpeedFpsRanges(
    val characteristics: CameraCharacteristicsHolder
) {
    /**
     * Each lazy value is produced by a HighSpeedFpsInitializer bound to this instance, and the
     * integer selects what it produces.
     */
    val lazyFirst by lazy(HighSpeedFpsInitializer(this, 0))

    val lazySecond by lazy(HighSpeedFpsInitializer(this, 1))

    val lazyFourth by lazy(HighSpeedFpsInitializer(this, 3))

    val lazyHighSpeedMap by lazy(HighSpeedFpsInitializer(this, 2))

    fun getHighSpeedFpsRanges(size: Size): List<Range<Int>> {
        return runCatching {
            // Any exception is swallowed by runCatching, so an unsupported size, a wrong wrapper
            // type or a null map all give an empty list.
            val map = (lazyHighSpeedMap as StreamConfigWrapper).impl.map as StreamConfigurationMap?
            map?.getHighSpeedVideoFpsRangesFor(size)
        }.getOrNull()?.toList().orEmpty()
    }

    fun toFpsRanges(list: List<Size>): Array<Range<Int>>? {
        // Only one or two sizes are accepted, and with two they must be equal, so [1280x720,
        // 1280x720] passes and [1280x720, 1920x1080] returns null.
        if (list.size !in 1..2) {
            return null
        }
        if (list.toSet().size != 1) {
            return null
        }
        val highSpeedFpsRanges = getHighSpeedFpsRanges(list[0])
        val filteredRanges = highSpeedFpsRanges.takeIf { it.isNotEmpty() } ?: return null
        val result = if (list.size == 2) {
            // With two streams only fixed ranges are kept, so [30,120] and [120,120] reduce to
            // [120,120].
            filteredRanges.filter { it.lower == it.upper }
        } else {
            filteredRanges
        }.toTypedArray()
        return result
    }

    companion object {
        fun intersectAll(list: List<List<Range<Int>>>): List<Range<Int>> {
            if (list.isEmpty()) {
                return emptyList()
            }
            // Keeps the ranges of the first list, in its order, that appear in every later list;
            // Range equality compares both bounds.
            val result = list.first().toMutableList()
            for (ranges in list.drop(1)) {
                result.retainAll(ranges)
            }
            return result
        }

        val FPS_120_RANGE = Range(120, 120)
    }

}
