/*
 * Game screen fragment that wires up a presenter-backed view model, supplies its inner game
 * fragment and loads a fixed background image. onAttachHook must run before viewModel is first
 * read, because the view model's factory is the presenter that hook assigns.
 */
package app.core

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class AfricanRouletteFragment : d0e() {

    lateinit var presenter: GamePresenter

    private val viewModel: GameBaseViewModel by viewModels { presenter }
    private val state by lazy(AfricanRouletteLambda(this, 1))

    override fun onAttachHook() {
        // This cast throws ClassCastException if the lazy state is not a GamesComponentImpl.
        val value = state as GamesComponentImpl
        currentNightMode = value.dependencies.nightMode()
        presenter = value.presenterProvider.instance as GamePresenter
        injector = InjectorComponent((state as GamesComponentImpl).self)
    }

    override fun createGameFragment(): Fragment = AfricanRouletteFragment2()

    override fun loadBackground(ivContainer: AppCompatImageView) {
        ImageLoader.load(binding.backgroundImage, "/static/img/android/games/background/africanroulete/new_back.webp")
    }

    override fun provideViewModel(): GameBaseViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
