/*
 * Wraps a cell UI model as a screen event; two events are equal exactly when their models are
 * equal, and the hash is the model's hash, so equals and hashCode stay consistent.
 */
package app.core;

public final class CellRestoreState implements CellScreenEvent {
    public final DragonsGoldScreenUiModel cellUiModel;

    public CellRestoreState(DragonsGoldScreenUiModel dragonsGoldCellUiModel) {
        this.cellUiModel = dragonsGoldCellUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellRestoreState)) {
            return false;
        }
        return this.cellUiModel.equals(((CellRestoreState) obj).cellUiModel);
    }

    @Override
    public final int hashCode() {
        return this.cellUiModel.hashCode();
    }

    @Override
    public final String toString() {
        // The text name differs from the class name, so logs show CellRestoreMovingScreenShowing.
        return "CellRestoreMovingScreenShowing(cellUiModel=" + this.cellUiModel + ")";
    }
}
