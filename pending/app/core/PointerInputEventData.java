/*
 * Records one pointer input event in final fields, and equals, hashCode and toString all cover the
 * same thirteen fields. Packed offset and position longs go through PackedOffsets, the id through
 * PointerIds, and the type through PointerTypes. Other fields use plain comparison, Float.compare
 * or the list's own equals. The historical list is stored by reference as passed in.
 */
package app.core;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final int type;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final boolean activeHover;
    public final long scrollDelta;
    public final long panGestureOffset;
    public final long originalEventPosition;
    /**
     * Because the list is stored as passed, later changes to the caller's list also change this
     * object's equality and hash.
     */
    public final ArrayList historical;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down,
                                 float pressure, int type, boolean activeHover, ArrayList historical,
                                 long scrollDelta, float scaleGestureFactor, long panGestureOffset,
                                 long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object that) {
        // The same reference returns true at once. Otherwise fields are checked one by one, and
        // the first mismatch returns false.
        if (this != that) {
            if (!(that instanceof PointerInputEventData)) {
                return false;
            }
            PointerInputEventData other = (PointerInputEventData) that;
            if (!PointerIds.areEqual(id, other.id)) {
                return false;
            }
            if (uptime != other.uptime) {
                return false;
            }
            if (!PackedOffsets.areEqual(positionOnScreen, other.positionOnScreen)) {
                return false;
            }
            if (!PackedOffsets.areEqual(position, other.position)) {
                return false;
            }
            if (down != other.down) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(pressure, other.pressure) != 0) {
                return false;
            }
            if (type != other.type) {
                return false;
            }
            if (activeHover != other.activeHover) {
                return false;
            }
            // historical must be non-null, because equals is called on it directly.
            if (!historical.equals(other.historical)) {
                return false;
            }
            if (!PackedOffsets.areEqual(scrollDelta, other.scrollDelta)) {
                return false;
            }
            if (Float.compare(scaleGestureFactor, other.scaleGestureFactor) != 0) {
                return false;
            }
            if (!PackedOffsets.areEqual(panGestureOffset, other.panGestureOffset)) {
                return false;
            }
            if (!PackedOffsets.areEqual(originalEventPosition, other.originalEventPosition)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in equals order through combiners that take 31 as the factor. The id
        // hash is multiplied by 31 first, and originalEventPosition's hash is added at the end
        // with no further multiplication.
        int result = Long.hashCode(id);
        int h = UiUtils.hashLong(result * 31, 31, uptime);
        h = UiUtils.hashLong(h, 31, positionOnScreen);
        h = UiUtils.hashLong(h, 31, position);
        h = ResourceKeyMapper.hashBoolean(h, 31, down);
        h = HashUtils.hashFloat(h, pressure, 31);
        // From here on, hashInt and hashObject take the value first and the running hash second,
        // unlike the long and boolean helpers.
        int b = HashCombiner.hashInt(type, h, 31);
        b = ResourceKeyMapper.hashBoolean(b, 31, activeHover);
        b = HashCombiner.hashObject(historical, b, 31);
        b = UiUtils.hashLong(b, 31, scrollDelta);
        b = HashUtils.hashFloat(b, scaleGestureFactor, 31);
        b = UiUtils.hashLong(b, 31, panGestureOffset);
        return Long.hashCode(originalEventPosition) + b;
    }

    @Override
    public final String toString() {
        // Packed values are printed through their formatting helpers rather than as raw longs.
        return "PointerInputEventData(id=" + PointerIds.format(id) + ", uptime=" + uptime + ", positionOnScreen=" + PackedOffsets.format(positionOnScreen) + ", position=" + PackedOffsets.format(position) + ", down=" + down + ", pressure=" + pressure + ", type=" + PointerTypes.format(type) + ", activeHover=" + activeHover + ", historical=" + historical + ", scrollDelta=" + PackedOffsets.format(scrollDelta) + ", scaleGestureFactor=" + scaleGestureFactor + ", panGestureOffset=" + PackedOffsets.format(panGestureOffset) + ", originalEventPosition=" + PackedOffsets.format(originalEventPosition) + ")";
    }
}
