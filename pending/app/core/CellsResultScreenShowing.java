/*
 * Wraps one screen UI model as a screen state, so two states are equal, hash alike and print alike
 * when their wrapped models do. A null model makes equals and hashCode throw NullPointerException.
 */
package app.core;

public final class CellsResultScreenShowing implements CellsScreenState {
    public final DragonsGoldScreenUiModel cellUiModel;

    public CellsResultScreenShowing(DragonsGoldScreenUiModel cellUiModel) {
        this.cellUiModel = cellUiModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Only another instance of this class whose wrapped model is equal can match; any
            // other type gives false.
            return (other instanceof CellsResultScreenShowing) && this.cellUiModel.equals(((CellsResultScreenShowing) other).cellUiModel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cellUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CellsResultScreenShowing(cellUiModel=" + this.cellUiModel + ")";
    }
}
