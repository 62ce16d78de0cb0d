/*
 * Applies SupportMenuFragment's menu state by submitting its items to the adapter and setting the
 * progress visibility. When the payment consultant action arrives, it opens that deep link.
 */
package app.core

internal class PaymentConsultantLambda(val type: Int, val viewModel: SupportMenuFragment) {
    suspend operator fun invoke(state: MenuScreenUiState) {
        viewModel.adapter.value.submitItems(state.items)
        viewModel.binding.progress.visibility = 8
    }

    suspend operator fun invoke(action: SupportMenuAction) {
        when (action) {
            is OpenPaymentConsultant -> openDeepLink(viewModel.requireContext(), "open/paymentconsultant")
            NoAction -> Unit
        }
    }
}
