/*
 * Edit operation that rewinds a RowState to its start. DEFAULT is one shared instance built with
 * arguments 0, 0, 3.
 */
package app.core;

public final class ResetStep extends EditOperation {
    public static final ResetStep DEFAULT = new ResetStep(0, 0, 3);

    public ResetStep(int l, int dotsOrError, int color) {
        super(l, dotsOrError, color);
    }

    @Override
    public final void fillRow(ComponentHolder holder, BitSource bitSource, RowState rowState, RowSink rowSink, RowOptions backgroundLayouts) {
        // Resetting is only allowed when no insert is in progress; any nonzero insertCount fails
        // here first.
        if (rowState.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        // The gap must sit at the end first, so that the group range computed next covers only
        // used space.
        rowState.moveGapToEnd();
        rowState.currentGroup = 0;
        // For example, capacity 64 and gapLength 10 give a currentGroupEnd of 54. Slot range and
        // node count go back to zero.
        rowState.currentGroupEnd = rowState.capacity() - rowState.gapLength;
        rowState.currentSlot = 0;
        rowState.currentSlotEnd = 0;
        rowState.nodeCount = 0;
    }
}
