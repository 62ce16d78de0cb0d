/*
 * Games screen fragment that takes its presenter and screen dependencies from the
 * application-level component. It uses that presenter as the factory for GamesViewModel, shows
 * SlotsFilterFragment as content and loads a fixed background image. bindViewModel must run before
 * viewModel is first read, because the viewModels factory lambda reads the lateinit presenter.
 */
package app.core

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class GamesManiaFragment : BaseContentFragment() {

    private lateinit var presenter: GamesManiaPresenter
    /**
     * Lazy, so the cast to AppComponent happens on first use, not at construction.
     */
    private val parentViewModel: AppComponent by lazy {
        appContextProvider.invoke() as AppComponent
    }
    private val viewModel by viewModels<GamesViewModel> { presenter }

    override fun bindViewModel() {
        val component = parentViewModel
        screenDependency = component.coreDependencies.provideScreenDependency()
        presenter = component.presenterProvider.instance as GamesManiaPresenter
        componentHolder = ComponentHolder(parentViewModel.parent)
    }

    override fun clearBindings() {}

    override fun getViewModel(): GamesViewModel = viewModel

    override fun createContentFragment(): Fragment {
        return SlotsFilterFragment()
    }

    override fun loadBackground(view: AppCompatImageView) {
        // Fills the binding's backgroundImage from a relative path, with error image 0 and no
        // error transforms.
        ImageLoader.loadImage(
            imageView = requireBinding().backgroundImage,
            url = "/static/img/android/games/background/gamesmania/background.webp",
            errorImage = 0,
            errorTransforms = emptyArray(),
        )
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
