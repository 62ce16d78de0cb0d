/*
 * Bottom sheet for moving an amount between a source and a target balance, in the direction set by
 * payInOut. newInstance stores the direction, ids and request key; injectDependencies reads them
 * back to build WalletMoneyParams and inject through Dagger, so they must be set before the
 * fragment is attached. setupViews wires the amount field and confirm button to AccountViewModel
 * and renders its flows. onDismiss sends an empty result to requestKey.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.core.DialogWalletMoneyBinding
import com.xslots.client.R

class WalletMoneyDialog : BaseBottomSheetDialogFragment<DialogWalletMoneyBinding>() {

    /**
     * The factory is the injected component, so injectDependencies must run before the view model
     * is read.
     */
    private val viewModel: AccountViewModel by viewModels { component }
    private var payInOut: Boolean by BundleBoolean("pay_in_out")
    private var balanceId: Long by BundleLong("account_id")
    private var productId: Long by BundleLong("product_id")
    private var requestKey: String by BundleString("EXTRA_REQUEST_KEY")
    lateinit var component: WalletMoneyViewModelFactory
    lateinit var router: DialogStyleHelper
    lateinit var dialogDelegate: CaptchaDialogDelegate

    override val binding: DialogWalletMoneyBinding by dialogViewBinding(DialogWalletMoneyBinding::inflate)

    /**
     * Hides the soft keyboard and clears any amount error whenever the sheet pauses.
     */
    override fun onPause() {
        super.onPause()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.amountField.setErrorText(null)
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully; skipCollapsed makes a downward drag hide it instead of stopping
        // at the collapsed height.
        bottomSheetBehavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // An empty key sends nothing; otherwise an empty bundle tells the listener the sheet has
        // closed.
        if (requestKey.isNotEmpty()) {
            parentFragmentManager.setFragmentResult(requestKey, bundleOf())
        }
    }

    override fun setupViews() {
        (requireDialog() as? BottomSheetDialog)?.behavior?.apply {
            // Same expansion as in onStart, applied through the dialog's own behavior during
            // setup.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Numeric keyboard allowing a decimal point and sign; DecimalInputFilter further limits
        // what text is kept.
        binding.amountField.setInputType(
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        )
        binding.confirmButton.setDebounceClickListener { viewModel.onConfirmClicked() }
        binding.amountField.setFilters(arrayOf<InputFilter>(DecimalInputFilter()))
        binding.amountField.addTextChangedListener(AfterTextChangedWatcher { viewModel.onAmountChanged(it) })

        // A result under ACTION_DIALOG_KEY closes this sheet.
        setDialogResultListener("ACTION_DIALOG_KEY", ::dismiss)
        setRequestResultListener("REQUEST_CODE") { viewModel.onRequestCodeResult() }

        // true gives the refill title, "game account will be credited" and "your balance"; false
        // gives the pay-out texts.
        val isPayIn = payInOut
        binding.toolbar.setTitle(if (isPayIn) R.string.refill_account else R.string.pay_out_from_account)
        binding.targetAccount.label.setText(
            if (isPayIn) R.string.game_account_will_be_credited else R.string.account_will_be_credited
        )
        binding.sourceAccount.label.setText(if (isPayIn) R.string.your_balance else R.string.game_balance)

        viewModel.uiState.observeWithLifecycle(this) { state ->
            binding.confirmButton.isEnabled = state.isConfirmEnabled
        }
        // Any emitted action closes the sheet.
        viewModel.actions.observeWithLifecycle(this) { dismiss() }
        viewModel.targetBalance.observeWithLifecycle(this) { binding.targetAccount.value.text = it }
        viewModel.sourceBalance.observeWithLifecycle(this) { binding.sourceAccount.value.text = it }
        viewModel.amountError.observeWithLifecycle(this) { binding.amountField.setErrorText(it) }
        viewModel.loading.observeWithLifecycle(this) { binding.progress.isVisible = it }
    }

    override fun injectDependencies() {
        // If the application is not a DependenciesHolder, or the entry is missing or of another
        // type, control reaches error, which throws IllegalStateException.
        val holder = requireActivity().application as? DependenciesHolder
        if (holder != null) {
            val dependencies = holder.dependencies()[WalletMoneyDependencies::class.java]?.get() as? WalletMoneyDependencies
            if (dependencies != null) {
                val isPayIn = payInOut
                val accountId = balanceId
                val product = productId
                val params = WalletMoneyParams(accountId, product, isPayIn)
                DaggerWalletMoneyComponent.factory()
                    .create(findRouter(), params, dependencies)
                    .inject(this)
                return
            }
        }
        error("Cannot create dependency " + WalletMoneyDependencies::class.java)
    }

    companion object {
        /**
         * Sets all four values before showing; injectDependencies and onDismiss read them back.
         */
        fun newInstance(
            payInOut: Boolean,
            balanceId: Long,
            productId: Long,
            requestKey: String
        ): WalletMoneyDialog = WalletMoneyDialog().apply {
            this.payInOut = payInOut
            this.balanceId = balanceId
            this.productId = productId
            this.requestKey = requestKey
        }
    }
}
