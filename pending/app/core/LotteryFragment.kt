/*
 * Shows a lottery of up to eight ticket views, drives their enabled state and navigation from a
 * view model, and saves and restores the ticket state across recreation. onAttachHook takes the
 * view model factory and tracker from a LotteryHostFragment parent, and both must be set before vm
 * or navigator is used. onDataBound collects two view model flows while the view is started.
 * onViewStateRestored rebuilds each ticket's content, visibility and selection from the bundle
 * that onSaveInstanceState stored under "_lottery".
 */
package app.core

import android.os.Bundle
import android.view.View

import androidx.core.view.allViews
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle

import com.xslots.client.R

import kotlinx.coroutines.launch

import org.galtalin.bonus_games.impl.databinding.FragmentLotteryBinding
import org.galtalin.bonus_games.impl.lottery.presentation.views.LotteryView

class LotteryFragment : BaseFragment2(R.layout.fragment_lottery) {
    lateinit var lotteryState: LotteryState
    lateinit var navigator: AnalyticsTracker
    val vm: LotteryViewModel by viewModels { lotteryState }
    val binding: FragmentLotteryBinding by viewBinding(FragmentLotteryBinding::bind)

    override fun onSaveInstanceState(outState: Bundle) {
        // Any exception from reading the binding or saving the view's state is swallowed, and no
        // bundle is written in that case.
        runCatching {
            outState.putBundle("_lottery", binding.lotteryView.saveState())
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState == null) {
            return
        }
        val lotteryBundle = savedInstanceState.getBundle("_lottery") ?: return
        val lotteryView: LotteryView = binding.lotteryView
        val tickets = lotteryView.tickets
        // Restores eight ticket slots from keys indexed 0 through 7. Each hidden ticket is set to
        // GONE (8) and raises hiddenTicketsCount, and each visible one is set to VISIBLE (0).
        for (i in 0 until 8) {
            val ticketBundle = lotteryBundle.getBundle("_ticket_$i")
            if (ticketBundle != null) {
                tickets[i]?.restoreState(ticketBundle)
            }
            val hidden = lotteryBundle.getBoolean("_ticket_visibility$i")
            val ticketView = tickets[i] as View
            ticketView.visibility = if (hidden) 8 else 0
            if (hidden) {
                lotteryView.hiddenTicketsCount++
            }
        }
        val selected = lotteryBundle.getInt("_selected")
        // Bundle.getInt returns 0 when the key is absent, so only an explicitly stored -1 means
        // that no ticket is selected.
        if (selected != -1) {
            lotteryView.state = LotteryMode.SELECTED
            lotteryView.selectedTicket = tickets[selected]
            (lotteryView.selectedTicket as View).translationX = 0.0f
            (lotteryView.selectedTicket as View).translationY = 0.0f
            (lotteryView.selectedTicket as View).scaleX = 1.0f
            (lotteryView.selectedTicket as View).scaleY = 1.0f
            (lotteryView.selectedTicket as View).rotation = 0.0f
            // Clears any transform on the selected ticket, then removes it and adds it back so
            // that it becomes the last child and draws above the others.
            lotteryView.removeView(lotteryView.selectedTicket as View)
            lotteryView.addView(lotteryView.selectedTicket as View)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setBackPressedHandler(this, this, vm::onBackPressed)
        // Tickets start disabled until buttonState emits a value.
        setTicketsEnabled(false)
        binding.lotteryView.setListener(AllAllowedChangeListener(this))
    }

    override fun onAttachHook() {
        val parent = parentFragment
        val hostFragment = if (parent is LotteryHostFragment) parent else null
        // Fills the lateinit fields only when the parent is a LotteryHostFragment with a non-null
        // component. Otherwise they stay unset, and vm or navigator fails on first use.
        if (hostFragment != null) {
            val component = hostFragment.component
            if (component != null) {
                lotteryState = component.lotteryStateFactory.instance as LotteryState
                navigator = component.dependencies.analyticsTracker()
            }
        }
    }

    override fun onDataBound() {
        val navigatorState = vm.navigatorState
        val navigatorOwner = viewLifecycleOwner
        navigatorOwner.lifecycle.coroutineScope.launch {
            // Each flow is collected only while the view lifecycle is at least STARTED, and
            // collection restarts after every new start.
            navigatorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigatorState.collect { state -> navigator.navigate(state) }
            }
        }
        val buttonState = vm.buttonState
        val buttonOwner = viewLifecycleOwner
        buttonOwner.lifecycle.coroutineScope.launch {
            buttonOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                buttonState.collect { state -> setTicketsEnabled(state.enabled) }
            }
        }
    }

    fun setTicketsEnabled(z: Boolean) {
        val lotteryView: LotteryView = binding.lotteryView
        // allViews also yields lotteryView itself, so the container is enabled or disabled along
        // with all of its descendants.
        for (child in lotteryView.allViews) {
            child.isEnabled = z
        }
        for (ticket in lotteryView.tickets) {
            ticket?.setTicketEnabled(z)
        }
    }
}
