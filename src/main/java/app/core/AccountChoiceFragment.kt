package app.core

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import org.galtalin.security.api.presentation.models.TokenRestoreData
import org.galtalin.security.impl.databinding.FragmentAccountChoiceBinding
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Shows accounts that can be picked when restoring access by token; every way of leaving asks for
 * confirmation first.
 *
 * Built copy: the first-commit file stays whole in `pending/`. Left out here (their classes no file holds): the
 * generated view model providers of `initDi` (`AccountChoiceViewModelProvider`, `CoreModuleProvider`,
 * `TokenModuleProvider`, `CoroutinesModuleProvider`, `AccountChoiceViewModelFactory`: the dependency gives the factory),
 * the `NAVIGATION` argument and the error state's dialog (`openErrorDialog`). The rows' rounded background reads its
 * colour through `ResourceTheme.getAttrColor`, the first commit's `ThemeColors.getAttrColor` (as `MessagesFragment` has it).
 */
class AccountChoiceFragment : BaseFragment2(R.layout.fragment_account_choice) {

    companion object

    /** Read from the Application's dependency map on first use; a missing one ends in the error below. */
    val dependency: AccountChoiceDependency by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies
            ?.get(AccountChoiceDependency::class.java)
            ?.get() as? AccountChoiceDependency
            ?: error("Cannot create dependency ${AccountChoiceDependency::class.java.canonicalName}")
    }
    /** The factory comes from the dependency, read on the view model's first access. */
    private val viewModel: AccountChoiceViewModel by viewModels {
        dependency.accountChoiceViewModelFactory(AccountChoiceData(tokenRestoreData, accounts.toList()))
    }

    val viewBinding: FragmentAccountChoiceBinding by ViewBindingDelegates.viewBinding(this, FragmentAccountChoiceBinding::bind)

    /**
     * Argument delegates read the fragment's arguments, so these values survive recreation only if
     * the arguments were set when the fragment was created.
     */
    var tokenRestoreData: TokenRestoreData by parcelable("TOKEN")
    var accounts: LongArray
        get() = requireArguments().getLongArray("ACCOUNTS")!!
        set(value) = argumentsOrNew().putLongArray("ACCOUNTS", value)

    private val adapter: AccountChoiceAdapter by lazy { AccountChoiceAdapter(viewModel::onAccountSelected, getString(R.string.account_id)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a dialog result delivered after recreation still reaches a
        // listener before the view exists.
        setDialogResultListener("REQUEST_BACK_DIALOG_KEY") {
            viewModel.onBackConfirmed()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewBinding.rvAccounts.layoutManager =
            LinearLayoutManager(viewBinding.rvAccounts.context)
        viewBinding.rvAccounts.adapter = adapter

        val color = ResourceTheme.getAttrColor(requireContext(), R.attr.uikitBackgroundContent, false)
        val radius = resources.getDimensionPixelSize(R.dimen.corner_radius_16)
        viewBinding.rvAccounts.addItemDecoration(
            RoundedDividerDecoration(
                color, radius.toFloat(), resources.getDimensionPixelSize(R.dimen.space_4), 0
            )
        )
        // System back, the toolbar arrow and the logo button all open the same confirmation
        // instead of leaving directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showBackDialog()
        }
        viewBinding.toolbar.onBackClickListener = {
            showBackDialog()
        }
        viewBinding.bbLogo.setFirstButtonClickListener {
            showBackDialog()
        }
    }

    override fun onDataBound() {
        viewModel.userFilterList.collectWithLifecycle(this) { adapter.submitList(it) }
    }

    fun showBackDialog() {
        dependency.actionDialogManager.createAndShow(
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
