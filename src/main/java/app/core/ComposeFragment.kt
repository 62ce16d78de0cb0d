package app.core

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import java.util.Locale
import org.galtalin.uikit.components.dialog.DialogFields
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import org.galtalin.uikit.databinding.ComposeFragmentBinding
import org.melvorix.slots.presentation.application.ApplicationLoader
import com.xslots.client.R

/**
 * The wallets screen (`WalletsScreen.WalletsScreen`). Reduced copy: the whole file waits in pending/
 * (its `BonusAccountViewModel` graph, `AccountActionsComponentFactory` and the bonus-account dialog results are held by
 * no file or wait).
 */
class ComposeFragment : BaseFragment2(layoutId = R.layout.compose_fragment) {
    private val viewModelDelegate: Lazy<AccountActionsViewModel>
    private val binding: ComposeFragmentBinding by ViewBindingDelegates.viewBinding(this, ComposeFragmentBinding::bind)
    private var componentHolder: ViewModelProvider.Factory? = null
    lateinit var resourceProvider: ResourceProvider
    lateinit var actionDialogManager: DialogStyleHelper

    init {
        // The view model is created lazily, so it is first built after onAttachHook has run.
        this.viewModelDelegate = viewModels { componentHolder!! }
    }

    override fun onAttachHook() {
        // Dependencies come from the root graph (the first commit reads them from the application's
        // component map keyed by AccountActionsComponentFactory, which no file holds).
        val component = ApplicationLoader.instance.appComponent()
        this.componentHolder = component.accountActionsViewModelFactory
        this.resourceProvider = component.resourceProvider
        this.actionDialogManager = component.getActionDialogManager()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Result listeners are registered before the content is set, so dialog results arriving
        // after recreation are delivered.
        setDialogResultListener("DELETE_CONFIRM_DIALOG_KEY") { getViewModel().deleteConfirmed() }

        // Child-dialog results are registered on childFragmentManager with this fragment as
        // lifecycle owner.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_ACCOUNT_ACTIONS_DIALOG_KEY", 
            this, 
            ActionResultListener(this, 1)
        )

        childFragmentManager.setFragmentResultListener(
            "CHANGE_BALANCE_REQUEST_KEY", 
            this, 
            ActionResultListener(this, 0)
        )
        getViewModel().dialogEvent.collectWithLifecycle(this) { it?.let(::handleDialogEvent) }

        val composeView = binding.composeView
        composeView.setContent { BonusAccountContent(this, 0)() }
    }

    fun getViewModel(): AccountActionsViewModel = viewModelDelegate.value

    /**
     * Shows what the view model asks for (the first commit's handler, `ReferenceActionHandler` 19): the
     * delete confirmation, an account's actions sheet or the change-balance confirmation (only multi-currency accounts, here every wallet
     * but the main one, are offered for deletion).
     */
    private fun handleDialogEvent(event: DialogEvent2) {
        if (event is ConfirmDialogEvent) {
            // The message may contain HTML markup, so it is parsed with Html.fromHtml
            // using flags 0 before display.
            val fields = DialogFields(getString(R.string.confirmation), SpannableString(Html.fromHtml(event.message, 0)),
                getString(R.string.ok), getString(R.string.cancel), null, "DELETE_CONFIRM_DIALOG_KEY", null, null, DialogType.INFO, false)
            actionDialogManager.createAndShow(fields, childFragmentManager)
        } else if (event is ShowAccountActionsDialog) {
            val balance = event.balance
            // If the account dialog is already open, no new one is opened.
            if (childFragmentManager.findFragmentByTag("AccountActionsDialog") == null) {
                val fragment = AccountActionsDialog()
                fragment.balanceId = balance.id
                fragment.balanceName = resourceProvider.getString(R.string.balance)
                fragment.currencyId = 0L
                fragment.currencySymbol = balance.currency
                fragment.money = balance.balance
                fragment.deletable = !getViewModel().isMainAccount(balance.id)
                fragment.requestKey = "REQUEST_ACCOUNT_ACTIONS_DIALOG_KEY"
                fragment.show(childFragmentManager, "AccountActionsDialog")
            }
        } else if (event is ShowChangeBalanceDialog) {
            val balance = event.balance
            // The main account gets only the first warning, the others both, separated by a blank line.
            val string = if (getViewModel().isMainAccount(balance.id)) {
                getString(R.string.account_change_warning)
            } else {
                String.format(Locale.ENGLISH, "%s\n\n%s", getString(R.string.account_change_warning), getString(R.string.account_change_warning2))
            }
            // The positive button carries the cancel text and the negative button the confirm text.
            val fields = DialogFields(getString(R.string.are_you_sure_slots), string, getString(R.string.cancel_slots),
                getString(R.string.confirm_slots), null, "CHANGE_BALANCE_REQUEST_KEY", null, null, DialogType.INFO, false)
            actionDialogManager.showDialog(ChangeBalanceDialog.newInstance(fields, balance), childFragmentManager)
        }
        // Every handled event ends with this notice, so each event is acted on once.
        getViewModel().eventConsumed()
    }
}
