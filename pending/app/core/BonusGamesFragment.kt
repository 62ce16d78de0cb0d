/*
 * A fragment that shows a list of bonus games and forwards taps on games and promotions to the
 * view model. On view setup it attaches the adapter and can open a game whose id and name arrive
 * through delegated properties. Once data is bound it streams the view model's bonusGames into the
 * adapter. The overrides below first call super, then cancel the view model's updatesJob, forward
 * a back press, or detach the adapter.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.galtalin.bonus_games.impl.databinding.FragmentOnexBonusGamesBinding

class BonusGamesFragment : BaseFragment2(R.layout.fragment_onex_bonus_games) {
    private val viewModel by viewModels<BonusGamesViewModel> { injectDependencies() }
    private val viewBinding by bindingDelegate(FragmentOnexBonusGamesBinding::bind)
    private val rulesTag by lazy(LazyThreadSafetyMode.NONE) { RulesTag(R.string.bonus_game_rule_title) }
    private var bundleGameId by BundleLong(OPEN_GAME_ID_KEY)
    private val bundleGameName by PropertyDelegate(OPEN_GAME_NAME_KEY)
    private val gamesAdapter by lazy {
        BonusGamesAdapter(
            onItemClick = viewModel::openBonusGame,
            onPromotionClick = viewModel::openPromotion,
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) = with(viewBinding) {
        toolbar.setNavigationOnClickListener {
            viewModel.openSettingsFragment()
        }

        list.adapter = gamesAdapter

        // A nonzero id means a game was requested; it is reset to 0 after opening so later passes
        // through onViewReady do not open it again.
        if (bundleGameId != 0L) {
            viewModel.openSelectedGame(
                gameId = bundleGameId,
                gameName = bundleGameName,
                openFrom = BonusGamesFragment::class.java.simpleName,
            )

            bundleGameId = 0L
        }
    }

    override fun onAttachHook() {
        // Reading the lazy property forces RulesTag to be built at attach time.
        rulesTag
    }


    override fun onDataBound() {
        val gamesFlow = viewModel.bonusGames
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // The collection runs in the view lifecycle's scope, so it is cancelled when that
            // lifecycle is destroyed; each emitted list replaces the adapter contents.
            gamesFlow.collect { gamesAdapter.submitList(it) }
        }
    }

    override fun Q() {
        super.Q()

        viewModel.updatesJob.cancelJob()
    }

    override fun R() {
        super.R()
        viewModel.onBackPressed()
    }

    override fun N() {
        super.N()

        // Clearing the adapter removes the list's reference to gamesAdapter, which the fragment
        // still holds through its lazy property.
        viewBinding.list.adapter = null
    }

    companion object {
        const val OPEN_GAME_ID_KEY = "OPEN_GAME_ID_KEY"
        const val OPEN_GAME_NAME_KEY = "OPEN_GAME_NAME_KEY"
    }
}
