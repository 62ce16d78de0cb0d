/*
 * Shows the accounts that can be chosen while restoring access by token, and sends every way out
 * of the screen (system back, toolbar back, the logo bar's first button and an error state) to one
 * warning dialog. initDi reads AccountChoiceDependency from the Application and builds the view
 * model factory and the dialog helper from it. The view model is created from that factory on
 * first access, so initDi has to run before anything reads viewModel. observeData collects the
 * view model's state and its account list while the view is started, and the list goes to the
 * adapter. The "REQUEST_BACK_DIALOG_KEY" string links the dialog shown in showBackDialog to the
 * result listener set in onCreate, which calls onBackConfirmed.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.galtalin.onexuser.presentation.NavigationEnum
import org.galtalin.security.api.presentation.models.TokenRestoreData
import org.galtalin.security.impl.databinding.FragmentAccountChoiceBinding
import org.galtalin.uikit.components.dialog.DialogFields

class AccountChoiceFragment : BaseFragment2(R.layout.fragment_account_choice) {

    companion object

    lateinit var accountChoiceViewModelFactory: AccountChoiceViewModelFactory
    /**
     * viewModels calls the factory lambda only on the first access, so
     * accountChoiceViewModelFactory must already be set by initDi; if it is not, reading the
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private val viewModel: AccountChoiceViewModel by viewModels { accountChoiceViewModelFactory }

    val viewBinding: FragmentAccountChoiceBinding by viewBindingDelegate(FragmentAccountChoiceBinding::bind)

    private val tokenRestoreData by ParamsDelegate<TokenRestoreData>("TOKEN", 23)
    private val accounts: LongArray by LongArrayParamsDelegate(8)
    private val navigation: NavigationEnum by EnumParamsDelegate("NAVIGATION")

    lateinit var actionDialogManager: DialogStyleHelper

    private val adapter: AccountChoiceAdapter by lazy { AccountChoiceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key must be the same one passed to DialogFields in showBackDialog, or a confirmed
        // dialog reaches no listener; it is registered once per fragment instance here rather than
        // with each view.
        setDialogResultListener("REQUEST_BACK_DIALOG_KEY") {
            viewModel.onBackConfirmed()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewBinding.rvAccounts.layoutManager =
            LinearLayoutManager(viewBinding.rvAccounts.context)
        viewBinding.rvAccounts.adapter = adapter

        val color = ThemeColors.getAttrColor(requireContext(), R.attr.uikitBackgroundContent, false)
        val radius = resources.getDimensionPixelSize(R.dimen.corner_radius_16)
        // Gives the account rows a rounded background in the uikitBackgroundContent colour, using
        // the corner_radius_16 radius and space_4 spacing.
        viewBinding.rvAccounts.addItemDecoration(
            RoundedDividerDecoration(
                color, radius.toFloat(), resources.getDimensionPixelSize(R.dimen.space_4), 0
            )
        )
        // All three back paths open the confirmation dialog instead of leaving; the screen is left
        // only after the view model gets onBackConfirmed.
        handleBackPressed {
            showBackDialog()
        }
        viewBinding.toolbar.onBackClickListener = {
            showBackDialog()
        }
        viewBinding.bbLogo.setFirstButtonClickListener {
            showBackDialog()
        }
    }

    override fun initDi() {
        // Any null in this chain, such as an Application that is not an
        // ApplicationComponentProvider, no registered entry, or an entry of another type, skips
        // the block below and reaches error(), which throws IllegalStateException.
        val dependency = (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies
            ?.get(AccountChoiceDependency::class.java)
            ?.get() as? AccountChoiceDependency
        if (dependency != null) {
            // The TOKEN argument and the accounts array, turned into a List<Long>, are packed into
            // one AccountChoiceData and handed to the provider as a fixed instance.
            val data = AccountChoiceData(tokenRestoreData, accounts.toList())
            val viewModelProvider = AccountChoiceViewModelProvider(
                CoreModuleProvider(dependency.coreModule, 6),
                dagger.internal.InstanceFactory.create(dependency.routerModule),
                dagger.internal.InstanceFactory.create(dependency.securityModule),
                TokenModuleProvider(dependency.tokenModule, 0),
                dagger.internal.InstanceFactory.create(data),
                dagger.internal.InstanceFactory.create(dependency.errorModule),
                dagger.internal.InstanceFactory.create(dependency.settingsModule),
                CoroutinesModuleProvider(dependency.coroutinesModule, 14),
                1
            )
            accountChoiceViewModelFactory =
                dagger.internal.InstanceFactory.create(AccountChoiceViewModelFactory(viewModelProvider)).get()
            actionDialogManager = dependency.actionDialogManager
            return
        }
        error("Cannot create dependency ${AccountChoiceDependency::class.java.canonicalName}")
    }

    override fun observeData() {
        // With STARTED as the minimum state, collection runs only while the view is started and
        // resumes when it starts again.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            when {
                // Only the openErrorDialog flag is acted on, and it opens the same back dialog;
                // other state changes do nothing here.
                it.openErrorDialog -> showBackDialog()
            }
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.userFilterList.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { adapter.submitList(it) }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    /**
     * Uses the warning, message, interrupt and cancel strings, tags the result with the
     * back-dialog key and shows it on childFragmentManager, so the result listener from onCreate
     * receives it.
     */
    fun showBackDialog() {
        actionDialogManager.invoke(
            DialogFields(
                getString(R.string.warning),
                getString(R.string.close_the_activation_process_new),
                getString(R.string.interrupt),
                getString(R.string.cancel),
                null,
                "REQUEST_BACK_DIALOG_KEY",
                null,
                null,
                DialogType.WARNING,
                false
            ),
            childFragmentManager
        )
    }

}
