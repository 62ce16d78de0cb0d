/*
 * Chooses between a verification-required screen and the payment screen built from the presenter's
 * deposit flag and sale id, after one suspending presenter check.
 */
package app.core

class PaymentRouteContinuation(
    private val index: Int,
    private val presenter: Navigator2,
) {
    // index selects which check decides the route; both variants navigate the same way
    suspend fun route() {
        // Index 0 runs checkVerificationRequired; any other value, negative included, runs
        // isUserPhoneFilled.
        val isVerified = if (index == 0) {
            presenter.checkVerificationRequired()
        } else {
            presenter.isUserPhoneFilled()
        }
        // A true result from either check leads to the verification screen.
        if (isVerified) {
            presenter.internalRouter.replaceScreen(
                VerificationStatusScreenFactory.createVerificationRequiredScreen(presenter.verificationParams)
            )
        } else {
            presenter.internalRouter.navigateTo(
                presenter.paymentScreenFactory.getPaymentScreen(presenter.isFromDeposit, presenter.saleId)
            )
        }
    }
}
