/*
 * Wraps a PayRotationModel as a BonusStatus case whose equality, hash and text form all depend on
 * that one model alone.
 */
package app.core

data class PaidRotationCommand(val payRotationModel: PayRotationModel) : BonusStatus() {
    override fun toString(): String = "PaidRotationCommand(payRotationModel=$payRotationModel)"
    override fun hashCode(): Int = payRotationModel.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaidRotationCommand) return false
        if (payRotationModel != other.payRotationModel) return false
        return true
    }
}
