/*
 * Collectors that render a bonuses screen: one applies list content and the empty placeholder, one
 * handles a game-open event, and one switches between error animation, content and loading. Each
 * writes straight into the owner's binding or view model, so it must run on the main thread while
 * the view exists.
 */
package app.core

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import org.galtalin.uikit.components.lottie.LottieView

suspend fun BonusesFragmentCollector_0(owner: BonusesFragmentOwner, state: BonusesListState) {
    if (state is BonusesContentState) {
        val isBonusAllowed = state.isBonusAllowed
        // The adapter is created once, on the first content state
        if (owner.binding.bonusesList.adapter == null) {
            // The isBonusAllowed of the first content state is fixed into the adapter; later
            // states reuse this adapter and do not pass the flag again.
            owner.oneXGameBonusAdapter = OneXGameBonusAdapter(BonusesSlotsFragment(owner, 7), isBonusAllowed)
            owner.binding.bonusesList.layoutManager = LinearLayoutManager(owner.r())
            owner.binding.bonusesList.adapter = owner.oneXGameBonusAdapter
        }
        val items = state.items
        // The placeholder is hidden only when at least one item is a BonusUiModel; other item
        // types leave its visibility as it was.
        owner.oneXGameBonusAdapter?.let { adapter ->
            if (items.filterIsInstance<BonusUiModel>().isNotEmpty()) {
                (owner.binding.emptyPlaceholder.container as LinearLayout).visibility = View.GONE
            }
            adapter.setItems(items)
        }
        val emptyLottie = state.emptyLottie
        // The placeholder is shown whenever emptyLottie is set, even if items exist; allowed
        // bonuses pick the empty-bonus title and game placeholder text, otherwise the not-allowed
        // variants. For example, density 1.5 keeps the texts but hides the animation, while 2.0
        // shows it.
        if (emptyLottie != null) {
            (owner.binding.emptyPlaceholder.lottie as LottieView).configure(emptyLottie)
            (owner.binding.emptyPlaceholder.description as TextView)
                .setText(if (isBonusAllowed) R.string.bonuses_game_placeholder
                else R.string.bonuses_not_allowed_game_placeholder_description)
            (owner.binding.emptyPlaceholder.title as TextView).text =
                if (isBonusAllowed) owner.getString(R.string.one_x_bonuses_empty_bonus_title)
                else owner.getString(R.string.one_x_bonuses_bonus_not_allowed_title)
            (owner.binding.emptyPlaceholder.container as LinearLayout).visibility = View.VISIBLE
            // The animation is shown only on high density screens
            (owner.binding.emptyPlaceholder.lottie as LottieView).visibility =
                if (owner.resources.displayMetrics.density >= 2f) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Every event is tracked with the lowercased game type name; only LUCKY_WHEEL also selects the
 * Game tab and runs the route action with argument 1.
 */
suspend fun BonusesFragmentCollector_1(owner: BonusesFragmentOwner, event: OpenOneXGameEvent) {
    val gameType = event.gameType
    val viewModel = owner.viewModel
    viewModel.analytics.trackGameOpened(BonusesFragmentOwner::class.java.simpleName, gameType.name.lowercase(), "games")
    if (gameType == OneXGamesType.LUCKY_WHEEL) {
        viewModel.tabSelector.select(BonusesTab.Game)
        viewModel.router.execute(BonusesRouteAction(viewModel, 1))
    }
}

/**
 * ErrorState always loads the universal error animation, shows it and hides the content container.
 */
suspend fun BonusesFragmentCollector_2(owner: BonusesFragmentOwner, state: BonusesScreenState) {
    with(owner.binding) {
        when (state) {
            ErrorState -> {
                bonusesErrorView.setJson(R.string.lottie_universal_error)
                bonusesErrorView.visibility = View.VISIBLE
                bonusesContainer.visibility = View.GONE
            }
            is LottieState -> {
                val showLottie = state.showLottie
                if (!showLottie) {
                    bonusesErrorView.visibility = View.GONE
                    bonusesContainer.visibility = View.VISIBLE
                }
                // A null lottieConfig keeps whatever animation the view already has.
                state.lottieConfig?.let { bonusesErrorView.u(it) }
                bonusesErrorView.visibility = if (showLottie) View.VISIBLE else View.GONE
                bonusesContainer.visibility = if (showLottie) View.GONE else View.VISIBLE
            }
            is LoadingState -> {
                val isLoading = state.isLoading
                // When loading ends, the refresh control is re-enabled and its spinner stopped,
                // each written only if it differs; while loading, refresh state is left unchanged.
                if (!isLoading) {
                    if (!bonusesRefresh.isEnabled) bonusesRefresh.isEnabled = true
                    if (bonusesRefresh.isRefreshing) bonusesRefresh.isRefreshing = false
                }
                bonusesProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
