package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import org.galtalin.uikit.databinding.ComposeFragmentBinding
import org.melvorix.slots.presentation.application.ApplicationLoader
import com.xslots.client.R

/**
 * The wallets screen (`WalletsScreen.WalletsScreen`). Reduced copy: the whole file waits in pending/
 * (its `BonusAccountViewModel` graph, `AccountActionsComponentFactory`, the delete-confirm, account-actions,
 * change-balance and bonus-account dialog results are held by no file or wait).
 */
class ComposeFragment : BaseFragment2(layoutId = R.layout.compose_fragment) {
    private val viewModelDelegate: Lazy<AccountActionsViewModel>
    private val binding: ComposeFragmentBinding by ViewBindingDelegates.viewBinding(this, ComposeFragmentBinding::bind)
    private var componentHolder: ViewModelProvider.Factory? = null
    lateinit var resourceProvider: ResourceProvider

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
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val composeView = binding.composeView
        composeView.setContent { BonusAccountContent(this, 0)() }
    }

    fun getViewModel(): AccountActionsViewModel = viewModelDelegate.value
}
