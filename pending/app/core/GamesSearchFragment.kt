/*
 * Shows a game search screen whose dependencies come from a GamesSearchComponent found in the
 * application's dependency map when the fragment attaches. Typed queries go to the view model, and
 * a debounced query flow collected for the view's lifecycle triggers the searches. List clicks,
 * favourite toggles and load-more requests are forwarded to the view model, and the games state is
 * observed after data binding. onAttachHook has to run first, because the view model factory and
 * the delegate both come from it.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.xslots.client.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment for displaying a search interface for games.
 */
class GamesSearchFragment : BaseFragment2(R.layout.fragment_games_search) {

    val binding: FragmentGamesSearchBinding by viewBinding(FragmentGamesSearchBinding::bind)

    /**
     * Set in onAttachHook; the viewModels delegate reads it on first access.
     */
    lateinit var component: ModelFactory
    private lateinit var gamesFragmentDelegate: Channel2

    val viewModel: GamesSearchResultViewModel by viewModels { component }

    /**
     * Called when the fragment is resumed. Reports the search screen for all games.
     */
    override fun onResume() {
        super.onResume()
        viewModel.gameActions.onScreenOpened(
            GameFilterEvent(
                PartitionType.SEARCH,
                LivePartitionScreen.GAMES_ALL.value,
                0
            )
        )
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause while the view is still attached.
        hideKeyboard(this)
        super.onPause()
    }

    /**
     * Called when the fragment's view is ready. Sets up various UI components and listeners.
     *
     * @param savedInstanceState Bundle containing the fragment's previous state, if it exists.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        gamesFragmentDelegate.attach(this, viewModel.gameActions)
        // Without the argument the search mode is 0.
        val categoryId = arguments?.getInt("BUNDLE_CATEGORY_ID") ?: 0
        viewModel.searchMode = categoryId

        // After an error, catch passes it to handleSearchError and the collection ends, so later
        // queries are not searched until the view is recreated.
        viewModel
            .queryState
            .debounceQuery()
            .onEach { query -> viewModel.searchGames(query) }
            .catch { error -> viewModel.handleSearchError(error) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        with(binding) {
            backArrow.setOnClickListener { viewModel.onBackPressed() }
            editText.apply {
                onQueryChanged(viewModel::onSearchQueryChanged)
                // Clearing the field reports an empty query, which the debounced flow then
                // searches.
                doOnTextClear { viewModel.onSearchQueryChanged("") }
            }
            recycler.apply {
                setOnItemClickListener { game -> viewModel.onGameClicked(game) }
                setOnActionIconClickListener { game -> viewModel.onFavoriteClicked(game) }
                lastItemEvent { viewModel.onLoadMore() }
            }
        }
    }

    /**
     * Called when the ViewModel has been created.
     */
    override fun onDataBound() {
        viewModel.gamesState.observeWithLifecycle(this, ::observeGamesState)
    }


    override fun onAttachHook() {
        // Any missing link in this lookup chain (application type, map entry, provider or
        // component type) gives null and ends in the exception below.
        val searchComponent = ((requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies()
            ?.get(GamesSearchComponent::class.java) as javax.inject.Provider<*>?)
            ?.get() as? GamesSearchComponent
        if (searchComponent != null) {
            val gamesFragmentComponent = searchComponent.create(findRouter(this), arguments)
            this.component = gamesFragmentComponent.viewModelFactory()

            gamesFragmentDelegate = Channel2(
                gamesFragmentComponent.gamesDelegate,
                gamesFragmentComponent.screenParams
            )
            return
        }
        throw IllegalStateException("Cannot create dependency ${GamesSearchComponent::class.java}")
    }

    /**
     * Shows an empty state message.
     *
     * @param lottieConfig The configuration for the Lottie animation to display.
     */
    fun showEmptyState(lottieConfig: LottieConfig) = with(binding.lottieEmptyView) {
        // Hides the list, the empty view and the progress view so that only the Lottie empty state
        // shows.
        binding.recycler.visibility = View.GONE
        binding.empty.visibility = View.GONE
        binding.progressView.visibility = View.GONE

        this.setConfiguration(lottieConfig)
        this.visibility = View.VISIBLE
    }

    companion object
}
