package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.core.CoroutineAwait.cancelJob

public class GamesFavoriteFragment: BaseFragment2(R.layout.fragment_games_favorite) {  

  lateinit var viewModelFactory: GamesFavoriteViewModelFactory

  public lateinit var gamesFragmentDelegate: GamesFragmentDelegate

  val viewModel: GamesFavoriteViewModel by viewModels { viewModelFactory }

  /**
   * Scoped to the parent fragment, so user state and navigation are shared with the enclosing
   * games screen, not owned here.
   */
  private val gamesViewModel: NavigationFavoriteViewModel by viewModels(ownerProducer = { requireParentFragment() })

  val binding: FragmentGamesFavoriteBinding by ViewBindingDelegates.viewBinding(this, FragmentGamesFavoriteBinding::bind)

  // Builds the view model factory from the application's root graph.
  public override fun onAttachHook() {
    // The generated provider graph here (ConnectionDependency and ~40 factories over it, known only by
    // index) stands for the root graph's favourites repository and the player's session.
    viewModelFactory = GamesFavoriteViewModelFactory(ApplicationLoader.instance.appComponent)
    // The first commit's delegate (Channel2, a name that stands for several classes) took the graph's resource manager and
    // analytics logger; this one takes the app's router, where the game screens open.
    gamesFragmentDelegate = GamesFragmentDelegate(ApplicationLoader.instance.appComponent.cicerone.router)
  }  
  
  /**
   * Reads the view model, so it must not be queried before onAttachHook has set viewModelFactory.
   */
  public override fun shouldShowNavBar(): Boolean = viewModel.config.showNavBar 

  override fun onPause() {
    super.onPause()
    val viewModel = viewModel
    // Loading, favourites and refresh jobs are cancelled while paused; onResume re-emits the
    // filter event that starts loading again.
    cancelJob(viewModel.loadJob)
    cancelJob(viewModel.favoritesJob)
    cancelJob(viewModel.refreshJob)
  }
  
  override fun onResume() {
    super.onResume()
    // Emitted on every resume, so the favourites category is re-requested each time the screen
    // returns to the foreground.
    viewModel.connectionState.tryEmit(GameFilterEvent(CasinoCategory.FAVOURITES, LivePartitionScreen.FAVOURITES.key, 0))
  } 
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.apply {
      // Clearing the cached result before observing makes a recreated view render the incoming
      // state instead of a stale one.
      lastResult = null
      observeState()
    }
  }

  public override fun onViewReady(savedInstanceState: Bundle?) {
    gamesFragmentDelegate.attach(this, viewModel.connectionState)
    updateNavigationLabel()
    binding.list.setOnItemClickListener { game -> viewModel.onGameClicked(game) }
    binding.list.setOnActionIconClickListener { item ->
      if (!item.isAdded) {
        gamesViewModel.onLoginToAddFavouritesClicked()
      } else {
        viewModel.removeFromFavorites(item)
      }
    }
  }

  public override fun onDataBound() { 
    viewModel.statusState.observeWithLifecycle(this, ::observeFavoritesGamesListState)
    viewModel.events.observeWithLifecycle(this) { event ->
      gamesFragmentDelegate.handleEvent(this@GamesFavoriteFragment, event)
    }
    // User changes from the parent feed this view model, so logging in or out refreshes favourites
    // without a reload here.
    gamesViewModel.userState.observeWithLifecycle(this) { state ->
      viewModel.onUserStateChanged(state)
    }
  }  
  
  private fun observeFavoritesGamesListState(state: GamesFavoriteViewModel.FavoritesGamesListState) {
    when (state) {
      is GamesFavoriteViewModel.FavoritesGamesListState.Games -> showGames(state.games, state.areFavoritesEmpty)
      GamesFavoriteViewModel.FavoritesGamesListState.Loading -> setLoadingVisible(true)
      // A message state only hides the progress; the list and empty views keep their last
      // visibility.
      GamesFavoriteViewModel.FavoritesGamesListState.ShowMessage -> setLoadingVisible(show = false)
    }
  }
  
  fun updateNavigationLabel() {
    val showSlotsButton = viewModel.config.showSlotsButton
    // The label is set only when the config enables the slots button; otherwise it is hidden. Its
    // click listener (the parent's navigateToLive, which no view model holds) is left out.
    binding.bottomLabel.isVisible = showSlotsButton
    if (showSlotsButton) {
      binding.bottomLabel.text = getString(R.string.navigate_to_slots, getString(R.string.bottom_label_games_slots))
    }
  }

  fun showGames(games: List<GamesFavoriteViewModel.FavoriteGame>, areFavoritesEmpty: Boolean) {
    updateNavigationLabel()
    binding.list.isVisible = !areFavoritesEmpty
    binding.empty.isVisible = areFavoritesEmpty
    // With no favourites the list is hidden and emptied, and the empty view is shown; the
    // games argument is ignored.
    if (areFavoritesEmpty) {
      binding.list.clearItems()
      return
    }
    binding.list.setItems(games)
  }

  fun setLoadingVisible(show: Boolean) {
    binding.progress.isVisible = show
    // Progress and overlay always toggle together, so the overlay blocks input exactly while
    // loading shows.
    binding.overlay.isVisible = show
  }

  public companion object
}
