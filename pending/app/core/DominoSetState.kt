/*
 * Wraps a DominoModel as a SetStateAction value whose equality, hash and string form all come from
 * that model, so two instances carrying equal models compare equal.
 */
package app.core

class DominoSetState(val dominoModel: DominoModel) : SetStateAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DominoSetState) {
            return false
        }
        val that = other
        if (dominoModel != that.dominoModel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return dominoModel.hashCode()
    }

    override fun toString(): String {
        return "SetState(dominoModel=$dominoModel)"
    }
}
