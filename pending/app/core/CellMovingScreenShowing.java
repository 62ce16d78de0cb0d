/*
 * A command that carries one AppleFortuneScreenUiModel as a RestoreCellsCommand; equality, hashing
 * and the text form all come from that model alone.
 */
package app.core;

public final class CellMovingScreenShowing implements RestoreCellsCommand {
    public final AppleFortuneScreenUiModel cellUiModel;

    public CellMovingScreenShowing(AppleFortuneScreenUiModel cellUiModel) {
        this.cellUiModel = cellUiModel;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this != object0) {
            return object0 instanceof CellMovingScreenShowing ? this.cellUiModel.equals(((CellMovingScreenShowing)object0).cellUiModel) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cellUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CellMovingScreenShowing(cellUiModel=" + this.cellUiModel + ")";
    }
}
