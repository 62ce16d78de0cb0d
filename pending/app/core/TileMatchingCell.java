/*
 * Value type for one tile's type, row and column. equals and hashCode use all three fields, and
 * toString renders them under the label TileMatchingCellModel.
 */
package app.core;

public final class TileMatchingCell {
    public final TileType type;
    public final int row;
    public final int column;

    public TileMatchingCell(TileType type, int row, int column) {
        this.type = type;
        this.row = row;
        this.column = column;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TileMatchingCell)) {
            return false;
        }
        TileMatchingCell other = (TileMatchingCell) object;
        // Types are compared by reference, so equal cells must share the same TileType instance.
        if (type != other.type) {
            return false;
        }
        if (row != other.row) {
            return false;
        }
        return column == other.column;
    }

    public final int hashCode() {
        int result = type.hashCode() * 31;
        // The row is mixed into the scaled type hash through HashCodes.mix, and the column's hash
        // is added last. Cells that are equal therefore hash the same.
        int combined = HashCodes.mix(this.row, result, 31);
        return Integer.hashCode(column) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TileMatchingCellModel(type=");
        sb.append(this.type);
        sb.append(", row=");
        sb.append(this.row);
        sb.append(", column=");
        return StringBuilders.appendClosing(this.column, ")", sb);
    }
}
