/*
 * Command carrying one AppleFortuneScreenUiModel. Equality, hash and text all come from that
 * model, so two commands with equal models count as the same.
 */
package app.core;

public final class GameScreenShowing implements RestoreCellsCommand {
    public final AppleFortuneScreenUiModel cellUiModel;

    public GameScreenShowing(AppleFortuneScreenUiModel cellUiModel) {
        this.cellUiModel = cellUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameScreenShowing)) {
            return false;
        }
        return this.cellUiModel.equals(((GameScreenShowing) obj).cellUiModel);
    }

    @Override
    public final int hashCode() {
        return this.cellUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "GameScreenShowing(cellUiModel=" + this.cellUiModel + ")";
    }
}
