/*
 * Fragment that hosts dialog results. When attached, it looks up a DialogPresenter in the
 * application's dependency map and builds a Dagger component that fills the injected fields. While
 * the fragment exists, it ties an observer to the activity lifecycle. Once the view is ready, it
 * registers result listeners on the parent fragment manager, keyed by dialog request strings, and
 * turns a BALANCE_SELECTOR result into a BonusController event for the view model. Injection must
 * run before viewModel is first read, because the lateinit factory would otherwise throw
 * UninitializedPropertyAccessException.
 */
package app.core

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleEventObserver
import com.xslots.client.R
import javax.inject.Inject
import org.galtalin.uikit.databinding.ComposeFragmentBinding

class DialogHostFragment : BaseFragment2(R.layout.compose_fragment) {

    @Inject
    lateinit var viewModelFactory: DialogHostViewModelFactory
    @Inject
    lateinit var actionDialogManager: dagger.Lazy<*>
    @Inject
    lateinit var bonusDialogManager: dagger.Lazy<*>
    @Inject
    lateinit var replenishDialogManager: dagger.Lazy<*>
    @Inject
    lateinit var toastManager: dagger.Lazy<*>

    private val binding: ComposeFragmentBinding by viewBinding(ComposeFragmentBindFunction)
    /**
     * Resolved lazily, so the factory is only read on first access, which must come after
     * onAttachHook has injected it.
     */
    private val viewModel: DialogEventHandler by viewModelLazy(this, DialogHostViewModel::class) {
        viewModelFactory
    }
    private val lifecycleObserver: LifecycleEventObserver = LifecycleStateObserver(
        this
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered on the activity rather than the fragment, so it must be
        // removed in onDestroy; otherwise the longer-lived activity keeps a reference to a
        // destroyed fragment.
        requireActivity().lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        ConfirmDialogExtensions.setResultListener(this, "CHANGE_ACCOUNT_TO_PRIMARY_DIALOG") { _, _ -> }
        ConfirmDialogExtensions.setResultListener(this, "DEMO_BONUS_DIALOG") { _, _ -> }
        ConfirmDialogExtensions.setPositiveListener(this, "DEMO_BONUS_DIALOG") { _, _ -> }

        DialogExtensions.setResultListener(this, "DEMO_DISABLE_DIALOG") { _, _ -> }
        DialogExtensions.setResultListener(this, "DEMO_REPLENISH_DIALOG") { _, _ -> }
        DialogExtensions.setResultListener(this, "DEMO_UNAUTHORIZED_DIALOG") { _, _ -> }
        DialogExtensions.setButtonListener(
            parentFragmentManager,
            "DEMO_UNAUTHORIZED_DIALOG",
            "NEUTRAL",
            this
        ) { _, _ -> }
        DialogExtensions.setResultListener(this, "DEMO_UNAVAILABLE_DIALOG") { _, _ -> }
        DialogExtensions.setButtonListener(
            parentFragmentManager,
            "DEMO_UNAVAILABLE_DIALOG",
            "NEUTRAL",
            this
        ) { _, _ -> }
        DialogExtensions.setButtonListener(
            parentFragmentManager,
            "DEMO_UNAVAILABLE_DIALOG",
            "NEGATIVE",
            this
        ) { _, _ -> }

        ConfirmDialogExtensions.setResultListener(this, "RESTART_PAGE_DIALOG") { _, _ -> }
        ConfirmDialogExtensions.setPositiveListener(this, "RESTART_PAGE_DIALOG") { _, _ -> }

        // Passing this as the lifecycle owner makes the fragment manager deliver results only
        // while this fragment is started and drop the listener when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "UNFINISHED_GAME_DIALOG",
            this
        ) { _, _ -> }

        parentFragmentManager.setFragmentResultListener(
            "BALANCE_SELECTOR",
            this
        ) { key, bundle ->
            if (key == "BALANCE_SELECTOR") {
                // From API 33 the typed getSerializable overload is used. Older versions use the
                // untyped call with a safe cast, so a value of another type yields null instead of
                // throwing.
                val balance =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(
                            "RESULT_ON_ITEM_SELECTED_LISTENER_KEY",
                            BalanceInfo::class.java
                        )
                    } else {
                        bundle.getSerializable(
                            "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"
                        ) as? BalanceInfo
                    }

                // A missing key or a wrong type leaves balance null, and then no event is sent.
                if (balance != null) viewModel.onEvent(
                    BonusController(balance)
                )
            }
        }
        ConfirmDialogExtensions.setResultListener(
            this,
            "SECTION_BALANCE_EXPIRED_DIALOG"
        ) { _, _ -> }
        ConfirmDialogExtensions.setResultListener(
            this,
            "BONUS_BALANCE_UNAVAILABLE_DIALOG"
        ) { _, _ -> }
        ConfirmDialogExtensions.setResultListener(
            this,
            "SPORT_BONUS_BALANCE_UNAVAILABLE_DIALOG"
        ) { _, _ -> }

        ComposeHelper.setContent(
            binding.composeView,
            CompositionStrategy.ViewTree
        ) {}
    }

    override fun onAttachHook() {
        val app = requireActivity().application
        // Each step is a safe call or cast. If the application is not a provider, has no
        // DialogPresenter entry, or the entry has another type, the result is null.
        val dependency = (app as? ApplicationComponentProvider)?.dependencies()
            ?.get(DialogPresenter::class.java)
            ?.get() as? DialogPresenter

        if (dependency != null) {
            // Builds the screen graph and fills the injected fields above
            DaggerDialogHostComponent.factory()
                .create(dependency, findNavigator(this))
                .inject(this)
        } else {
            // In this branch nothing is injected, so the lateinit fields stay unset.
            Logger2.error(
                "Cannot create dependency ${
                    DialogPresenter::class.java.simpleName
                }"
            )
        }
    }

    override fun applyStatusBarStyle() {
    }

    companion object : Holder7<DialogHostFragment>(::DialogHostFragment)
}
