/*
 * Function0 that computes one of many lazily needed values, picking the branch by an integer case
 * and casting the stored target to the type that branch expects. Each instance is fixed to one
 * case when built, and every invoke reruns that branch, so the branches that act rather than
 * compute act again on each call.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import android.view.View
import com.evvelio.crystal.presentation.views.CrystalFieldView
import com.xslots.client.R
import org.galtalin.uikit.components.counter.DsCounter
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar
import org.galtalin.uikit.components.tag.DsTag
import org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection.DSAggregatorTournamentCardsCollection

// Computes the value of the entry selected by [case] for [target].
internal class LazyProvider5 constructor(
    private val target: Any?,
    private val case: Int
) : Function0<Any?> {

    /**
     * A target whose runtime type does not match its case fails with ClassCastException; branches
     * that only act return Unit.
     */
    override fun invoke(): Any? = when (case) {
        0 -> SyncState(target as Orientation2, 0f)
        1 -> (target as ServiceHolder8).target.component.provide()
        2 -> {
            (target as PasswordChangePresenter).eventChannel.post(ProgressEvent(false))
            Unit
        }
        3 -> CrystalFieldView.initLazyValue(target as CrystalFieldView)
        4 -> (target as GameApiProvider).serviceGenerator.getService(GameApi::class)
        5 -> CardImageLoader((target as TournamentHeaderCardView).imageView)
        6 -> CardImageLoader((target as TournamentPrizeCardView).imageView)
        7 -> CardImageLoader((target as TournamentStageCardView).imageView)
        8 -> CardImageLoader((target as TournamentCardView).imageView)
        9 -> CardImageLoader((target as TournamentCardView2).imageView)
        10 -> SpacingItemDecoration2((target as DSAggregatorTournamentCardsCollection).resources!!)
        11 -> {
            val prefs = (target as DebugConsoleDataSource).preferences
            // If the stored name is not a DebugState constant, valueOf throws, the key is deleted
            // and CLOSED is used, so a bad stored value is cleared after one read.
            val state = try {
                DebugState.valueOf(prefs.sharedPreferences().getString("DEBUG_CONSOLE_KEY", "") ?: "CLOSED")
            } catch (e: Throwable) {
                e.printStackTrace()
                prefs.remove("DEBUG_CONSOLE_KEY")
                DebugState.CLOSED
            }
            MutableStateFlow(state)
        }
        12 -> (target as ResourceHandle).close()
        13 -> {
            val classDescriptor2 = (target as DiscordApiProvider).serviceFactory as ClassDescriptor2
            val kClass = DiscordOAuthApi::class
            // Locking the factory keeps client building and service creation for this call from
            // interleaving with other code that locks the same object.
            synchronized(classDescriptor2) {
                classDescriptor2.createService(kClass, classDescriptor2.buildClient(false, 0), "https://service.example/")
            }
        }
        14 -> ((target as Channel2).serviceGenerator as ServiceGenerator).getService(ActualDomainApi::class)
        15 -> (target as DominoFragment).dominoViewModelFactory
        16 -> (target as DominoApiProvider).serviceGenerator.getService(DominoApi::class)
        17 -> (target as DragonsGoldFragment).dragonsGoldViewModelFactory
        18 -> ((target as JackpotApiProvider).serviceGenerator as ServiceGenerator).getService(JackpotApi::class)
        19 -> PlatformHelper(target as PainterHost, 1)
        // Resolves the dimension resource to whole pixels for the fragment's current
        // configuration.
        20 -> (target as BaseBottomSheetDialogFragment2).resources
            .getDimensionPixelSize(R.dimen.size_20)
        21 -> AttachHelper(target as DsCounter)
        22 -> (target as DsLottieEmpty).run {
            // For a 1080-pixel-wide display, 1080 / 2.1 is about 514.3, truncated to 514, then
            // capped at maxLottieSize.
            minOf(maxLottieSize, (resources.displayMetrics.widthPixels / 2.1).toInt())
        }

        23 -> {
            val dsNavigationBarDs = (target as DsNavigationBar).holder
            val slot = dsNavigationBarDs.searchField
            // Hides only the view of the current mode before the search field is revealed, focused
            // and reported visible through the listener.
            when (dsNavigationBarDs.mode) {
                DsNavigationBarDs.Mode.BONUS -> dsNavigationBarDs.bonusView.visibility = View.GONE
                DsNavigationBarDs.Mode.FREE -> dsNavigationBarDs.freeView.visibility = View.GONE
                DsNavigationBarDs.Mode.TOURNAMENT -> dsNavigationBarDs.tournamentView.visibility = View.GONE
            }
            // extraView may be null and is hidden only when present.
            dsNavigationBarDs.extraView?.visibility = View.GONE
            slot.visibility = View.VISIBLE
            slot.focusInput()
            dsNavigationBarDs.onSearchVisibilityChanged?.invoke(true)
            Unit
        }

        24 -> (target as CasinoCategory).create()
        25 -> {
            (target as ProgressStateHolder).updateState(3)
            Unit
        }
        26 -> AttachHelper(target as DsTag)
        27 -> (target as EasternNightsFragment).easternNightsViewModelFactory
        28 -> (target as BetGameApiProvider).serviceGenerator.getService(BetGame::class)
        else -> DrawablePainter((target as DrawableSource).drawable, false)
        
    }
}
