/*
 * Renders the bonuses screen from three streams: UI states (id 0), one-off events (id 1), and
 * account data (any other id). Each emitted value is handled by a fresh copy of this collector.
 * invoke calls create, which stores the value in receivedValue, then runs invokeSuspend on that
 * copy straight away. invokeSuspend casts the stored value to the type that matches the id and
 * writes it into the owner fragment's binding, adapters and view model. It never suspends, and
 * every branch ends by returning Unit.
 */
package app.core

import app.core.zwi
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import org.galtalin.uikit.components.lottie.LottieView

/**
 * Applies, depending on [id], the fragment's UI states (0), events (1) or account data (2)
 * to its views.
 */
class BonusStateCollector(
    val owner: BonusFragment,
    completion: Continuation<*>?,
    val id: Int
) :
    zwi(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create on the new copy; the instance that create is called on keeps null here.
     */
    var receivedValue: Any? = null

    /**
     * The result argument is ignored. A stored value whose type does not match the id throws
     * ClassCastException at the cast in the matching branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val self = owner
        when (id) {
            0 -> {
                val gamesAdapter = self.gamesAdapter
                when (val async = receivedValue as BonusesUiStateFlow) {
                    is BonusesUiStateFlow.Content -> {
                        self.setProgressVisible(false)
                        self.hideContent()
                        val binding = self.viewBinding
                        // A new listener is added on every Content emission, carrying that
                        // emission's bookmarks.
                        binding.bonusesList.viewTreeObserver.addOnGlobalLayoutListener(
                            ScrollListener(
                                binding = binding,
                                bookmarks = async.bookmarks
                            )
                        )
                        val bonuses = async.bonuses
                        (self.dataAdapter.value as BonusesAdapter)
                            .setItems(bonuses)
                    }

                    is BonusesUiStateFlow.Error -> {
                        // The fragment itself is passed along with the snackbar model. Errors
                        // change no views here, so the list or placeholder shown before stays on
                        // screen.
                        self.snackbarManager.showSnackbar(
                            SnackbarModel(
                                SnackbarType.ERROR,
                                self.getString(R.string.get_balance_list_error)
                            ),
                            self
                        )
                    }

                    is BonusesUiStateFlow.Loading -> {
                        self.setProgressVisible(true)
                    }

                    is BonusesUiStateFlow.Empty -> {
                        val state = async.state
                        // Remaining countdown; stays zero when the timer is off or has run out
                        var remaining = 0L
                        if (async.withTimer) {
                            // Example: start 10_000, now 25_000, duration 60_000 gives 45_000
                            // left. At now 80_000 the result is -10_000, so remaining stays 0.
                            val left = async.startTimeMillis - System.currentTimeMillis() + state.durationMillis
                            if (left > 0L) {
                                remaining = left
                            }
                        }
                        val config = LottieConfig(
                            state.imageRes, state.titleRes, state.buttonRes,
                            state.onButtonClick, remaining
                        )
                        self.setProgressVisible(false)
                        self.viewBinding.apply {
                            emptyView.configureWithTimer(config)
                            emptyView.visibility = View.VISIBLE
                            bonusesList.visibility = View.GONE
                            headerLayout.visibility = View.GONE
                        }
                    }

                    is BonusesUiStateFlow.EmptyStateType -> {
                        self.setProgressVisible(false)
                        // A null animation name leaves the empty view's current animation as it
                        // is.
                        async.animationName?.let { self.viewBinding.emptyView.configure(it) }
                        // animate true shows only the empty view; false shows the list and header
                        // and hides the empty view.
                        self.viewBinding.emptyView.visibility = if (async.animate) View.VISIBLE else View.GONE
                        self.viewBinding.bonusesList.visibility = if (!async.animate) View.VISIBLE else View.GONE
                        self.viewBinding.headerLayout.visibility =
                            if (!async.animate) View.VISIBLE else View.GONE
                    }

                    is BonusesUiStateFlow.PlaceholderState -> {
                        self.hideContent()
                        self.setProgressVisible(false)
                        // A null config keeps whatever the placeholder animation was set to
                        // before; only the visible flag is always applied, to both the animation
                        // and its container.
                        async.config?.let {
                            (self.viewBinding.placeholderLayout.lottie as LottieView).configure(it)
                        }
                        (self.viewBinding.placeholderLayout.lottie as LottieView).visibility =
                            if (async.visible) View.VISIBLE else View.GONE
                        (self.viewBinding.placeholderLayout.container as LinearLayout).visibility =
                            if (async.visible) View.VISIBLE else View.GONE
                    }

                    is BonusesUiStateFlow.Filters -> {
                        self.hideContent()
                        self.setProgressVisible(false)
                        // With zero or one filter key the filter row is hidden and nothing else in
                        // this branch runs.
                        if (async.keys.size > 1) {
                            val layoutManager = self.viewBinding.filtersRecycler.layoutManager
                            if (layoutManager != null) {
                                layoutManager.C(async.keys.indexOf(async.selected))?.let { view ->
                                    val position = RecyclerView.M(view)
                                    // Half the recycler width minus half the chip width, e.g.
                                    // 1080/2 − 200/2 = 440, is the start offset that centres the
                                    // chip in the recycler.
                                    val offset = self.viewBinding.filtersRecycler.width / 2 - view.width / 2
                                    (self.viewBinding.filtersRecycler.layoutManager as LinearLayoutManager)
                                        .w1(position, offset)
                                }
                            }
                            self.viewBinding.filtersRecycler.visibility = View.VISIBLE
                            // The selection is pushed to the adapter and view model only when the
                            // selected key is one of the offered keys.
                            if (async.keys.contains(async.selected)) {
                                (gamesAdapter.value as FilterAdapter).selectedKey = async.selected
                                val viewModel = self.viewModel
                                // This compares references, so a selected key that is equal but a
                                // different instance still resets paging and reloads. Page 0 is
                                // set before the load so the reload starts from the first page.
                                if (viewModel.selectedFilter !== async.selected) {
                                    viewModel.selectedFilter = async.selected
                                    viewModel.page = 0
                                    viewModel.loadBonuses(false, false, false)
                                }
                            }
                            (gamesAdapter.value as FilterAdapter)
                                .setItems(async.keys)
                        } else {
                            self.viewBinding.filtersRecycler.visibility = View.GONE
                        }
                    }
                }
            }

            1 -> {
                when (receivedValue as BonusesEvent) {
                    is BonusesEvent.RefreshState -> {
                        self.viewBinding.apply {
                            if (!swipeRefresh.isEnabled) swipeRefresh.isEnabled = true
                            // Refreshing is stopped only when swipeRefresh.c is true.
                            if (swipeRefresh.c) swipeRefresh.isRefreshing = false
                        }
                    }

                    is BonusesEvent.ReloadBalances ->
                        with(self) {
                            (changeBalanceDialogProvider.component as ChangeBalanceDialogProvider).provide()
                                .show(q(), false, "SELECT_BALANCE_REQUEST_KEY")
                        }
                }
            }

            else -> {
                // Any id other than 0 and 1 lands here, so such collectors must only receive
                // AccountData.
                val data = receivedValue as AccountData
                self.viewBinding.accountSelection.visibility = if (data.visible) View.VISIBLE else View.GONE
                self.viewBinding.accountSelection.setAccountTitle(data.title)
                self.viewBinding.accountSelection.setBalance(data.amount, data.currency)
            }
        }
        return Unit
    }

    /**
     * The new collector shares the owner and id, so the same branch handles every value from one
     * stream.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val stateCollector = BonusStateCollector(owner, completion, id)
        stateCollector.receivedValue = value
        return stateCollector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation. The body runs synchronously with Unit as its result.
        return (create(p1, p2 as Continuation<*>) as BonusStateCollector).invokeSuspend(Unit)
    }
}
