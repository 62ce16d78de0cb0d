/*
 * A game fragment that builds its MainComponent lazily and, on attach, takes the game navigator,
 * router and game delegate from it. It adds an EndGameFragment to the end-game container, supplies
 * a GameInfoFragment as the game fragment, and exposes a GamesViewModel4 created by the
 * component's factory.
 */
package app.core

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.xslots.client.R

class TileMatchingFragment : BaseGameFragment() {

    lateinit var router: AppRouter
    private val gameTypeExtra: Long by LongExtra(GAME_TYPE_EXTRA)

    private val viewModel: GamesViewModel4 by viewModels { component.viewModelFactory }

    private val component: MainComponent by lazy { MainComponent.create(this) }

    /**
     * Reading component here runs MainComponent.create on first attach. router is lateinit, so
     * reading it before this hook runs throws.
     */
    override fun onAttachHook() {
        val value = component
        gameNavigator = value.gameComponent.navigator()
        router = value.routerComponent.router
        gameDelegate = GameDelegate(component.componentImpl)
    }

    override fun setupGameFragments() {
        replaceFragment(R.id.onex_holder_end_game_container, EndGameFragment())
    }

    override fun createGameFragment(): Fragment {
        return GameInfoFragment()
    }

    override fun setupImageView(imageView: AppCompatImageView) {}

    override fun provideViewModel(): GamesViewModel4 = viewModel

    companion object {
        private const val GAME_TYPE_EXTRA = "TileMatching.GAME_TYPE_EXTRA"
    }

}
