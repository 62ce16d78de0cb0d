/*
 * Immutable SetStateAction carrying one DominoModel, with equality, hash and text all delegated to
 * that model.
 */
package app.core;

public final class SetStateAfterTakeFormMarket implements SetStateAction {
    public final DominoModel dominoModel;

    public SetStateAfterTakeFormMarket(DominoModel dominoModel) {
        this.dominoModel = dominoModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetStateAfterTakeFormMarket) {
                SetStateAfterTakeFormMarket other = (SetStateAfterTakeFormMarket) obj;
                if (this.dominoModel.equals(other.dominoModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dominoModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SetStateAfterTakeFormMarket(dominoModel=" + this.dominoModel + ")";
    }
}
