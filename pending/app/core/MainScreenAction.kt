/*
 * Runs one of several actions for GamesBottomCategoryFragment, picked by caseIndex, and returns
 * its result typed as Any. Cases 0 to 3 build tab models, 4 to 6 build a view model, content or a
 * navigator, and 7 and 8 act on the activity. Callers must cast the result to what the index
 * yields.
 */
package app.core

import android.content.Intent
import com.xslots.client.R

class MainScreenAction(
    private val host: GamesBottomCategoryFragment,
    private val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any index outside 0 to 8, negatives included, falls to the last branch and sends
        // NoOpListener2 to the view model.
        when (caseIndex) {
            0 -> {
                // The string key names the tab and the label comes from resources, so the text
                // follows the app locale.
                return TabBarTabModel(R.drawable.ic_glyph_games, "ALL_GAMES_TAB_BAR_ITEM", host.getString(R.string.all_games))
            }
            1 -> {
                return TabBarTabModel(R.drawable.ic_glyph_promo_games, "PROMO_TAB_BAR_ITEM", host.getString(R.string.bonuses))
            }
            2 -> {
                return TabBarTabModel(R.drawable.ic_glyph_cashback, "CASH_BACK_TAB_BAR_ITEM", host.getString(R.string.cashback))
            }
            3 -> {
                return TabBarTabModel(R.drawable.ic_glyph_favourite_active, "FAVORITES_TAB_BAR_ITEM", host.getString(R.string.favorites_name))
            }
            4 -> {
                val xs = ViewModelOwners.ownerOf(host)
                val scFactory = host.oneXGamesViewModelFactory
                return OneXGamesViewModel(xs, scFactory)
            }
            5 -> {
                return host.firstTabItem.value.holder.content
            }
            6 -> {
                val activity = host.requireActivity()
                val fragmentManager = host.childFragmentManager
                // The child fragment manager and its own factory keep the navigated fragments
                // inside this fragment's content_game container.
                return ContentFragmentNavigator(activity, R.id.content_game, fragmentManager, fragmentManager.fragmentFactory)
            }
            7 -> {
                // The activity is null when the fragment is detached; then nothing starts, but
                // Unit is still returned.
                val activity = host.activity
                if (activity != null) {
                    val intent = Intent("android.settings.SETTINGS")
                    activity.startActivity(intent)
                }
                return Unit
            }
            8 -> {
                val activity = host.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
                return Unit
            }
            else -> {
                host.viewModel.onEvent(NoOpListener2)
                return Unit
            }
        }
    }
}
