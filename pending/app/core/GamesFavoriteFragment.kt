/*
 * Shows the player's favourite games with loading and empty states, fed by GamesFavoriteViewModel.
 * onAttachHook builds that view model's factory by hand from the ConnectionDependency the
 * application registers, wiring providers and use-case factories into one graph, and creates the
 * Channel2 delegate. A second view model, scoped to the parent fragment, supplies user state and
 * handles the login-to-add flow and the move to live games. Each resume emits a favourites filter
 * event, and each pause cancels the view model's loading, favourites and refresh jobs.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.xslots.client.R

public class GamesFavoriteFragment: BaseFragment2(R.layout.fragment_games_favorite) {  

  /**
   * viewModels reads this field lazily, at the first access of viewModel, not at declaration.
   */
  lateinit var viewModelFactory: ViewModelFactory
  
  /**
   * Attached in onViewReady with the view model's connectionState; onDataBound then passes every
   * view-model event to it.
   */
  public lateinit var gamesFragmentDelegate: Channel2

  val viewModel: GamesFavoriteViewModel by viewModels { viewModelFactory }

  /**
   * Scoped to requireParentFragment(), so the parent fragment and its children share this
   * instance. Reading it when there is no parent fragment throws IllegalStateException.
   */
  private val gamesViewModel: ConnectionController by viewModels(ownerProducer = { requireParentFragment() })

  val binding: FragmentGamesFavoriteBinding by fragmentBindingDelegate(this, FragmentGamesFavoriteBinding::bind)

  // Builds the view model factory from the dependencies registered in the application.
  public override fun onAttachHook() {
    // Only this branch assigns viewModelFactory and gamesFragmentDelegate, so viewModel must not
    // be read when the application is not a HasComponentDependencies or has no ConnectionDependency.
    val application = requireActivity().application
    // Safe cast: an application that does not implement HasComponentDependencies goes straight to
    // the error report at the end.
    val provider = application as? HasComponentDependencies
    if (provider != null) {
      // The dependency is looked up by its class in the map; a missing entry, or a value of
      // another type, gives null and leads to the same error path.
      val dependencies = provider.dependencies()[ConnectionDependency::class.java]?.get() as? ConnectionDependency
      if (dependencies != null) {
        // The router is obtained during attach and wrapped like the other instances, so the view
        // model gets this fragment's router.
        val router = requireRouter(this)
        val viewModelClass = GamesFavoriteViewModel::class.java
        // InstanceFactory.create wraps an already-built instance in a provider that returns that
        // same object. Most graph inputs below are wrapped this way before the factories consume
        // them.
        val connectionObserverProvider = dagger.internal.InstanceFactory.create(dependencies.connectionObserver)
        val lottieConfiguratorProvider = dagger.internal.InstanceFactory.create(dependencies.lottieConfigurator)
        val networkMonitorProvider = dagger.internal.InstanceFactory.create(dependencies.networkMonitor)
        // The last integer argument of each factory is passed as written. Several factory classes
        // are reused with different integers to make different use cases, so these values must not
        // be swapped.
        val connectionStateUseCase = ConnectionStateUseCaseFactory(
          connectionObserverProvider, lottieConfiguratorProvider, networkMonitorProvider, 22
        )
        val appScreensProvider = dagger.internal.InstanceFactory.create(dependencies.appScreens)
        val userInteractorProvider = dagger.internal.InstanceFactory.create(dependencies.userInteractor)
        // dependencies.dispatchers is passed to DispatchersFactory directly, without being wrapped
        // first.
        val dispatchersProvider = DispatchersFactory(dependencies.dispatchers, 17)
        val balanceInteractorProvider = dagger.internal.InstanceFactory.create(dependencies.balanceInteractor)
        val loggerProvider = dagger.internal.InstanceFactory.create(dependencies.logger)
        val profileRepositoryProvider = dagger.internal.InstanceFactory.create(dependencies.profileRepository)
        val profileUseCase = CasinoUseCaseFactory(profileRepositoryProvider, 20)
        val analyticsProvider = dagger.internal.InstanceFactory.create(dependencies.analytics)
        val casinoNavigatorProvider = dagger.internal.InstanceFactory.create(dependencies.casinoNavigator)
        // This one provider feeds most of the casino factories below, so they all share the same
        // repository object.
        val casinoRepositoryProvider = dagger.internal.InstanceFactory.create(dependencies.casinoRepository)
        val userStatusUseCase = UserScenarioFactory(casinoRepositoryProvider, profileRepositoryProvider, 11)
        val favoritesRepositoryProvider = dagger.internal.InstanceFactory.create(dependencies.favoritesRepository)
        // UserScenarioFactory is used in two layers: the inner one combines the casino and profile
        // repositories, and this outer one adds the user interactor. The balance pair below is
        // built the same way.
        val userStatusScenario = UserScenarioFactory(userStatusUseCase, userInteractorProvider, 10)
        val gameLauncherProvider = dagger.internal.InstanceFactory.create(dependencies.gameLauncher)
        val screenBalanceInteractorProvider = dagger.internal.InstanceFactory.create(dependencies.screenBalanceInteractor)
        val userBalanceUseCase = UserScenarioFactory(casinoRepositoryProvider, profileRepositoryProvider, 13)
        val userBalanceScenario = UserScenarioFactory(userBalanceUseCase, userInteractorProvider, 12)
        val appSettingsProvider = dagger.internal.InstanceFactory.create(dependencies.appSettings)
        val appSettingsUseCase = SettingsUseCaseFactory(appSettingsProvider, 27)
        val featureTogglesProvider = dagger.internal.InstanceFactory.create(dependencies.featureToggles)
        val featureTogglesUseCase = FeatureUseCaseFactory(featureTogglesProvider, 23)
        val lastActionsInteractorProvider = dagger.internal.InstanceFactory.create(dependencies.lastActionsInteractor)
        val imageLoaderProvider = dagger.internal.InstanceFactory.create(dependencies.imageLoader)
        val contextProvider = dagger.internal.InstanceFactory.create(dependencies.context)
        val contextUseCase = ContextUseCaseFactory(contextProvider, 19)
        val routerHolderProvider = dagger.internal.InstanceFactory.create(dependencies.routerHolder)
        // routerProvider wraps the fragment's own router, while routerHolderProvider wraps the
        // application-level holder; both go to openGameDelegate.
        val routerProvider = dagger.internal.InstanceFactory.create(router)
        val errorHandlerProvider = dagger.internal.InstanceFactory.create(dependencies.errorHandler)
        val snackbarManagerProvider = dagger.internal.InstanceFactory.create(dependencies.snackbarManager)
        val remoteConfigProvider = dagger.internal.InstanceFactory.create(dependencies.remoteConfig)
        val configUseCase = ConfigUseCaseFactory(casinoRepositoryProvider, remoteConfigProvider, 3)
        val gamesUseCase = GamesUseCaseFactory(casinoRepositoryProvider, 8)
        val favoritesUseCase = FavoritesUseCaseFactory(casinoRepositoryProvider, 19)
        val sessionRepositoryProvider = dagger.internal.InstanceFactory.create(dependencies.sessionRepository)
        val tokenRefresherProvider = dagger.internal.InstanceFactory.create(dependencies.tokenRefresher)
        val tokenUseCase = TokenUseCaseFactory(tokenRefresherProvider, 19)
        val gameCategoriesProvider = dagger.internal.InstanceFactory.create(dependencies.gameCategories)
        // The session pieces are layered: the token refresher feeds tokenUseCase, which joins the
        // session repository, dispatchers and game categories here, and sessionScenario then wraps
        // the result.
        val sessionUseCase = SessionUseCaseFactory(
          sessionRepositoryProvider, dispatchersProvider, tokenUseCase, gameCategoriesProvider, 10
        )
        val sessionScenario = SessionScenarioFactory(sessionUseCase, 5)
        val addFavoriteUseCase = CasinoUseCaseFactory(casinoRepositoryProvider, 13)
        val removeFavoriteUseCase = CasinoUseCaseFactory(casinoRepositoryProvider, 29)
        // The add and remove use cases given here are the same objects passed separately to
        // casinoInteractor below.
        val favoritesScenario = FavoritesScenarioFactory(
          sessionScenario, addFavoriteUseCase, removeFavoriteUseCase, casinoRepositoryProvider
        )
        val gameByIdUseCase = GamesUseCaseFactory(casinoRepositoryProvider, 15)
        val categoriesUseCase = CasinoUseCaseFactory(casinoRepositoryProvider, 22)
        val bannersUseCase = TokenUseCaseFactory(casinoRepositoryProvider, 7)
        val promoUseCase = CasinoUseCaseFactory(casinoRepositoryProvider, 23)
        val recommendedGamesUseCase = GamesUseCaseFactory(casinoRepositoryProvider, 9)
        val gameTagsUseCase = GameTagsUseCaseFactory(casinoRepositoryProvider, 14)
        val favoriteGamesUseCase = FavoritesUseCaseFactory(casinoRepositoryProvider, 21)
        val gamesFlowUseCase = GamesUseCaseFactory(casinoRepositoryProvider, 11)
        val providersUseCase = CasinoUseCaseFactory(casinoRepositoryProvider, 24)
        val filtersUseCase = CasinoUseCaseFactory(casinoRepositoryProvider, 26)
        val lastGamesUseCase = FavoritesUseCaseFactory(casinoRepositoryProvider, 6)
        val casinoFeatureUseCase = FeatureUseCaseFactory(casinoRepositoryProvider, 25)
        // Its nineteen inputs are positional, and many share a factory type, so their order must
        // match the constructor; a swap between same-typed inputs would still compile.
        val casinoInteractor = CasinoInteractorFactory(
          configUseCase, gamesUseCase, casinoRepositoryProvider, favoritesUseCase, favoritesScenario,
          gameByIdUseCase, categoriesUseCase, bannersUseCase, promoUseCase, recommendedGamesUseCase,
          gameTagsUseCase, favoriteGamesUseCase, gamesFlowUseCase, removeFavoriteUseCase, providersUseCase,
          filtersUseCase, lastGamesUseCase, addFavoriteUseCase, casinoFeatureUseCase, 0
        )
        val favoritesUpdateUseCase = TokenUseCaseFactory(casinoRepositoryProvider, 10)
        // casinoScenario wraps the interactor with favoritesUpdateUseCase and is used only as an
        // input to openGameDelegate.
        val casinoScenario = CasinoScenarioFactory(casinoInteractor, favoritesUpdateUseCase, 3)
        val favoritesDataSourceProvider = dagger.internal.InstanceFactory.create(dependencies.favoritesDataSource)
        // Gathers the profile, user, balance, settings, navigation, error and favourites inputs
        // into one game-opening delegate for the view model provider.
        val openGameDelegate = OpenGameDelegateFactory(
          profileUseCase, analyticsProvider, casinoNavigatorProvider, userInteractorProvider, userStatusUseCase,
          favoritesRepositoryProvider, userStatusScenario, balanceInteractorProvider, gameLauncherProvider,
          screenBalanceInteractorProvider, userBalanceScenario, appSettingsUseCase, featureTogglesUseCase,
          dispatchersProvider, lastActionsInteractorProvider, imageLoaderProvider, contextUseCase,
          routerHolderProvider, routerProvider, errorHandlerProvider, snackbarManagerProvider, casinoScenario,
          favoritesDataSourceProvider, 1
        )
        val gamesSectionProvider = dagger.internal.InstanceFactory.create(dependencies.gamesSection)
        val paymentNavigatorProvider = dagger.internal.InstanceFactory.create(dependencies.paymentNavigator)
        val testRepositoryProvider = dagger.internal.InstanceFactory.create(dependencies.testRepository)
        val testUseCase = TestUseCaseFactory(testRepositoryProvider, 15)
        // The view model provider takes twelve inputs; the casino interactor reaches it only
        // through openGameDelegate.
        val viewModelProvider = GamesFavoriteViewModelProvider(
          connectionStateUseCase, appScreensProvider, userInteractorProvider, dispatchersProvider,
          balanceInteractorProvider, loggerProvider, openGameDelegate, gamesSectionProvider,
          paymentNavigatorProvider, routerProvider, errorHandlerProvider, testUseCase
        )
        // The map has a single entry, keyed by GamesFavoriteViewModel's class.
        viewModelFactory = ViewModelFactory(mapOf(viewModelClass to viewModelProvider))
        gamesFragmentDelegate = Channel2(dependencies.resourceManager, dependencies.analyticsLogger)
        return
      }
    }
    // Reached when the application cast or the map lookup gives null; after logging, onAttachHook
    // returns without throwing.
    Logger2.reportError("Cannot create dependency " + ConnectionDependency::class.java)
  }  
  
  /**
   * Read on each query, so the first query creates the view model if it does not exist yet.
   */
  public override val shouldShowNavBar: Boolean get() = viewModel.config.showNavBar 

  override fun onPause() {
    super.onPause()
    val viewModel = viewModel
    // The three view-model jobs are cancelled on each pause; the next resume emits a new filter
    // event.
    cancelJob(viewModel.gamesPager.loadJob)
    cancelJob(viewModel.favoritesJob)
    cancelJob(viewModel.refreshJob)
  }
  
  override fun onResume() {
    super.onResume()
    // Emits a favourites filter event with the FAVOURITES partition id and 0 on every resume.
    viewModel.connectionState.emit(GameFilterEvent(CasinoCategory.FAVOURITES, LivePartitionScreen.FAVOURITES.id, 0))
  } 
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.apply {
      // lastResult is cleared before observeState is called for each new view.
      lastResult = null
      observeState()
    }
  }

  public override fun onViewReady(savedInstanceState: Bundle?) {
    gamesFragmentDelegate.attach(this, viewModel.connectionState)
    updateNavigationLabel()
    binding.list.setOnItemClickListener { game -> viewModel.onGameClicked(game) }
    // Tapping the action icon on an item not yet added asks the parent view model to start the
    // login-to-add flow; on an added item, the item is removed from favourites.
    binding.list.setOnActionIconClickListener { item ->
      if (!item.isAdded) {
        gamesViewModel.onLoginToAddFavouritesClicked()
      } else {
        viewModel.removeFromFavorites(item)
      }
    }
  }

  public override fun onDataBound() { 
    // statusState drives the list, loading and message views, and the parent's user state is
    // forwarded into this view model.
    viewModel.statusState.observeWithLifecycle(this, ::observeFavoritesGamesListState)
    viewModel.events.observeWithLifecycle(this) { event ->
      gamesFragmentDelegate.handleEvent(this@GamesFavoriteFragment, event)
    }
    gamesViewModel.userState.observeWithLifecycle(this) { state ->
      viewModel.onUserStateChanged(state)
    }
  }  
  
  /**
   * Loading shows the progress views and ShowMessage hides them. Games goes to showGames, which
   * does not change the progress views itself.
   */
  private fun observeFavoritesGamesListState(state: GamesFavoriteViewModel.FavoritesGamesListState) {
    when (state) {
      is GamesFavoriteViewModel.FavoritesGamesListState.Games -> showGames(state.games, state.areFavoritesEmpty)
      GamesFavoriteViewModel.FavoritesGamesListState.Loading -> setLoadingVisible(true)
      GamesFavoriteViewModel.FavoritesGamesListState.ShowMessage -> setLoadingVisible(show = false)
    }
  }
  
  /**
   * Called from onViewReady and again from each showGames, so the label follows
   * config.showSlotsButton. When that is false, the label is hidden and no listener is set.
   */
  fun updateNavigationLabel() {
    val showSlotsButton = viewModel.config.showSlotsButton
    binding.bottomLabel.isVisible = showSlotsButton
    if (showSlotsButton) {
      binding.bottomLabel.text = getString(R.string.navigate_to_slots, getString(R.string.bottom_label_games_slots))
      // Assigned on every call while the button is enabled, replacing the previous listener.
      binding.bottomLabel.setOnClickListener {
        gamesViewModel.navigateToLive()
      }
    }
  }

  fun showGames(games: List<Any>, areFavoritesEmpty: Boolean) {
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
    // The progress indicator and the overlay are always shown or hidden together.
    binding.progress.isVisible = show
    binding.overlay.isVisible = show
  }

  public companion object
}
