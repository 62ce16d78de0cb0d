/*
 * Estimates one GridCell from the cells held by the base class, then drops the cells that disagree
 * with it. solve tallies a value from each cell into four counters, choosing them by the cell's
 * index modulo 3 (shifted by 2 when left is false). It then takes each counter's most frequent
 * value and rejects results outside fixed bounds, and pruneCandidates checks every remaining cell
 * against the result.
 */
package app.core;

public final class SideAwareSolver extends CustomTabsLauncher {
    public final boolean left;

    public SideAwareSolver(BoundingBox boundingBox, boolean left) {
        super(boundingBox);
        this.left = left;
    }

    public final GridCell solve() {
        Counter4 counter4 = new Counter4();
        Counter4 counter42 = new Counter4();
        Counter4 counter43 = new Counter4();
        Counter4 counter44 = new Counter4();
        for (GridCell gridCell : (GridCell[]) this.cells) {
            if (gridCell != null) {
                gridCell.recalculateIndex();
                // Only size modulo 30 is used. For example, size 47 with index 4 and left true
                // falls in bucket 1 and adds 5 to counter44 and 2 to counter43; with left false
                // the index becomes 6, bucket 0, adding 52 to counter42.
                int i = gridCell.size % 30;
                int i2 = this.left ? gridCell.index : gridCell.index + 2;
                int i3 = i2 % 3;
                if (i3 != 0) {
                    if (i3 == 1) {
                        counter44.increment(i / 3);
                        counter43.increment(i % 3);
                    } else if (i3 == 2) {
                        counter4.increment(i + 1);
                    }
                } else {
                    counter42.increment((i * 3) + 1);
                }
            }
        }
        // Null unless every counter has a most frequent value, counter4's is at least 1, and
        // counter42's plus counter43's lies between 3 and 90.
        if (counter4.mostFrequent().length == 0 || counter42.mostFrequent().length == 0 || counter43.mostFrequent().length == 0 || counter44.mostFrequent().length == 0 || counter4.mostFrequent()[0] < 1 || counter42.mostFrequent()[0] + counter43.mostFrequent()[0] < 3 || counter42.mostFrequent()[0] + counter43.mostFrequent()[0] > 90) {
            return null;
        }
        GridCell gridCell2 = new GridCell(counter4.mostFrequent()[0], counter42.mostFrequent()[0], counter43.mostFrequent()[0], counter44.mostFrequent()[0], 0);
        pruneCandidates((GridCell[]) this.cells, gridCell2);
        return gridCell2;
    }

    @Override
    public final String toString() {
        return "IsLeft: " + this.left + "\n" + super.toString();
    }

    public final void pruneCandidates(GridCell[] gridCellArr, GridCell gridCell) {
        // Nulls out, in place, cells whose index exceeds the result's index and cells whose bucket
        // value differs from the matching result field: flags, rows, or cols and size.
        for (int i = 0; i < gridCellArr.length; i++) {
            GridCell gridCell2 = gridCellArr[i];
            if (gridCell2 != null) {
                int i2 = gridCell2.size % 30;
                int i3 = gridCell2.index;
                if (i3 > gridCell.index) {
                    gridCellArr[i] = null;
                } else {
                    int i4 = this.left ? gridCell2.index : gridCell2.index + 2;
                    int i5 = i4 % 3;
                    if (i5 != 0) {
                        if (i5 != 1) {
                            if (i5 == 2 && i2 + 1 != gridCell.flags) {
                                gridCellArr[i] = null;
                            }
                        } else if (i2 / 3 != gridCell.cols || i2 % 3 != gridCell.size) {
                            gridCellArr[i] = null;
                        }
                    } else if ((i2 * 3) + 1 != gridCell.rows) {
                        gridCellArr[i] = null;
                    }
                }
            }
        }
    }
}
