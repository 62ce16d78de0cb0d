/*
 * Immutable value that holds a selection side, a long position, a handle side and a visibility
 * flag. Equality, hashing and the text form are all built from these four fields.
 */
package app.core;

public final class SelectionHandleInfo {
    public final SelectionSide handle;
    public final long position;
    public final HandleSide anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionSide selectionSide, long position, HandleSide handleSide, boolean visible) {
        this.handle = selectionSide;
        this.position = position;
        this.anchor = handleSide;
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        // The two sides are compared by identity and the position through EventData2.areEqual; a
        // mismatch in any one field makes the objects unequal.
        if (this.handle != other.handle || !EventData2.areEqual(this.position, other.position) || this.anchor != other.anchor || this.visible != other.visible) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the four fields with multiplier 31: the handle hash and the position pass
        // through BundleHelper.hashLong, then the anchor is folded in, and visible is added last.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + BundleHelper.hashLong(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        long position = this.position;
        // The position is printed through EventData2.format rather than as a raw long.
        sb.append((Object) EventData2.format(position));
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(')');
        return sb.toString();
    }
}
