/*
 * Game-screen event carrying the cell make-move screen model; equality, hashing and the text form
 * all derive from that single model.
 */
package app.core;

public final class CellMakeMoveScreenShowing implements GameScreenEvent {
    public final EasternNightsGameScreenStateModel cellUiModel;

    public CellMakeMoveScreenShowing(EasternNightsGameScreenStateModel cellUiModel) {
        this.cellUiModel = cellUiModel;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuits first; otherwise it is equal only to another instance whose
        // model is equal, so cellUiModel must be non-null here and in hashCode.
        if(this != object) {
            return object instanceof CellMakeMoveScreenShowing ? this.cellUiModel.equals(((CellMakeMoveScreenShowing) object).cellUiModel) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cellUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CellMakeMoveScreenShowing(cellUiModel=" + this.cellUiModel + ")";
    }
}
