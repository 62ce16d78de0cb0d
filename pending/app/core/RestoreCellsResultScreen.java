/*
 * Value command that carries a cell UI model. Equality and hash code depend only on that model, so
 * two commands with equal models are equal.
 */
package app.core;

public final class RestoreCellsResultScreen implements RestoreCellsCommand {
    public final AppleFortuneScreenUiModel cellUiModel;

    public RestoreCellsResultScreen(AppleFortuneScreenUiModel appleFortuneScreenUiModel) {
        this.cellUiModel = appleFortuneScreenUiModel;
    }

    public final String toString() {
        // The label printed here is RestoreCellsResultScreenShowing, which differs from the class
        // name.
        return "RestoreCellsResultScreenShowing(cellUiModel=" + this.cellUiModel + ")";
    }

    public final int hashCode() {
        // cellUiModel must be non-null, because hashCode and equals call methods on it directly.
        return this.cellUiModel.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RestoreCellsResultScreen) && this.cellUiModel.equals(((RestoreCellsResultScreen) obj).cellUiModel);
        }
        return true;
    }
}
