/*
 * Hosts a bet-entry screen inside a nested fragment. onViewCreated wires the
 * OneXGamesInputEditText from binding.f with an input filter and with focus, IME and text
 * listeners. It attaches debounced clicks to four views and starts two collectors on the view
 * model's timer and event flows. The view model comes from viewModelLazy, whose store and creation
 * extras are read through an owner that is itself resolved lazily. inject pulls dependencies from
 * the grandparent GamesDialog's component, and N() cancels any held countdown before delegating.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.xslots.client.R
import org.galtalin.core.presentation.views.OneXGamesInputEditText

class GamesBetFragment : BaseFragment2(R.layout.fragment_games_bet) {

    lateinit var viewModelFactory: GamesBetViewModelFactory

    /**
     * Held so N() can cancel a running countdown; while it stays null, N() has nothing to cancel.
     */
    var timer: CountdownJob? = null

    /**
     * Set to true by resetInputFocus before the keyboard is hidden; no code here sets it back to
     * false.
     */
    var focusRequested = false

    val binding: FragmentGamesBetBinding by ViewBindingDelegates.viewBinding(this, GamesBetBindingInflater)

    private val viewModelLazy: ViewModelProviderLazy

    init {
        // ownerLazy uses LazyThreadSafetyMode.NONE, so it must only be touched from one thread.
        // Both the store and the extras producers read through it, so the owner is resolved at
        // most once, when getViewModel first asks for the value.
        val factoryProducer = GamesBetProducer(this, 1)
        val ownerProducer = FragmentProducer(this, 21)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentProducer(ownerProducer, 22))
        val storeProducer = OwnerStoreProducer(ownerLazy, 2)
        val extrasProducer = OwnerStoreProducer(ownerLazy, 3)
        viewModelLazy = ViewModelProviderLazy(AuthDataFactory::class, storeProducer, factoryProducer, extrasProducer)
    }

    companion object {
        @JvmStatic
        fun resetInputFocus(fragment: GamesBetFragment) {
            // The flag is set and the keyboard hidden first, and focus is given to binding.i
            // before binding.f is cleared.
            fragment.focusRequested = true
            KeyboardUtils.hideKeyboard(fragment)
            fragment.binding.i.requestFocus()
            fragment.binding.f.clearFocus()
        }
    }

    override fun N() {
        // Cancels the countdown before the superclass runs; a null timer is skipped.
        timer?.cancel()
        super.N()
    }

    override fun Q() {
        // Drops input focus and hides the keyboard before delegating.
        resetInputFocus(this)
        super.Q()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input: OneXGamesInputEditText = binding.f
        val container: ConstraintLayout = binding.i
        val activity: Activity? = p()
        if (activity != null) {
            val content = activity.findViewById<View>(android.R.id.content)
            // Posted to the content view, so the focus work runs on a later main-thread message
            // after onViewCreated returns; when p() is null, nothing is posted.
            content.post(FocusRunnable(this, input, container, 24))
        }
        val minBetText: TextView = binding.b
        val betInput = binding.f
        // Assigning filters replaces any filters the view already had rather than adding to them.
        betInput.filters = arrayOf<InputFilter>(BetInputFilter(0))
        betInput.onFocusChangeListener = BetFocusListener(this, minBetText, 0)
        CommonExtensions.onImeAction(betInput, GamesBetProducer(this, 0))
        binding.g.setOnClickListener(BetClickListener(this, 3))
        val minButton: AppCompatButton = binding.p
        val interval = ClickInterval.INTERVAL_100
        // All four debounced views share the same ClickInterval value, and each gets its own
        // GamesBetActions instance.
        DebounceClicks.setOnDebouncedClick(minButton, interval, GamesBetActions(this, 0))
        DebounceClicks.setOnDebouncedClick(binding.n, interval, GamesBetActions(this, 1))
        DebounceClicks.setOnDebouncedClick(binding.s, interval, GamesBetActions(this, 2))
        DebounceClicks.setOnDebouncedClick(binding.j, interval, GamesBetActions(this, 3))
        val amountInput: TextView = binding.f
        val changeAction = GamesBetActions(this, 4)
        amountInput.addTextChangedListener(TextWatcherAdapter(WrappedAction(2, changeAction, 6), 0))

        val timerFlow = getViewModel().timer
        val timerCollector = GamesBetCollectors(this, null, 0)
        val timerOwner = LifecycleOwners.viewOwner(this)
        // Both collectors launch in the scope of the lifecycle from LifecycleOwners.viewOwner, the
        // same owner handed to each FlowCollectorJob; every getViewModel call here returns the
        // same lazily created instance.
        CoroutineLauncher.launch(LifecycleScopes.scope(timerOwner.lifecycle), null, null, FlowCollectorJob(timerFlow, timerOwner, timerCollector, null), 3)

        val eventFlow = Flows.asFlow(getViewModel().eventFlow)
        val eventCollector = GamesBetCollectors(this, null, 1)
        val eventOwner = LifecycleOwners.viewOwner(this)
        CoroutineLauncher.launch(LifecycleScopes.scope(eventOwner.lifecycle), null, null, FlowCollectorJob(eventFlow, eventOwner, eventCollector, null), 3)
    }

    override fun inject() {
        val parent: Fragment? = parentFragment
        val grandParent: Fragment? = parent?.parentFragment
        // Injection happens only when the grandparent fragment is a GamesDialog with a non-null
        // component; any other nesting leaves injected fields unset, and reading the lateinit
        // factory then throws UninitializedPropertyAccessException.
        val dialog = grandParent as? GamesDialog
        if (dialog != null) {
            dialog.component?.inject(this)
        }
    }

    override fun applyStatusBarStyle() {
        val activity: Activity? = p()
        if (activity != null) {
            val window: Window? = activity.window
            if (window != null) {
                // Skipped when there is no activity or no window.
                StatusBarStyler.setStatusBarColor(window, b0(), R.attr.uikitStaticBlack, android.R.attr.statusBarColor, true)
            }
        }
    }

    fun addButtonFragment(fragment: BetButtonFragment) {
        val simpleName = fragment.javaClass.simpleName
        // The simple class name also serves as the transaction tag, so no second fragment of the
        // same class is added while q().F returns non-null for that name.
        if (q().F(simpleName) != null) {
            return
        }
        val fragmentManager = q()
        val transaction = FragmentTransactionRecord(fragmentManager)
        transaction.addFragment(R.id.flButtonContainer, fragment, simpleName)
        transaction.commitTransaction()
    }

    /**
     * Unchecked cast: throws ClassCastException if the lazy value is not an AuthDataFactory.
     */
    fun getViewModel(): AuthDataFactory = viewModelLazy.value as AuthDataFactory
}
