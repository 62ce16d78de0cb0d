/*
 * Creates screen view models for the app's fragments and dialogs through one ModelCreator entry
 * point, choosing how to build each model by the integer kind fixed at construction. The fragment
 * constructor stores a caller-chosen kind with its fragment, while the map constructor pins kind
 * to 25 and keeps a class-to-source registry. On each create call the source is cast back to the
 * type its kind expects, and a saved-state handle is taken from it. Dependencies come either from
 * the fragment's own factory or from provider fields read one by one.
 */
package app.core

import androidx.fragment.app.Fragment

class ModelFactory : ModelCreator {
    /**
     * Selects the branch in create and must match the runtime type of source, otherwise that
     * branch's cast throws ClassCastException.
     */
    val kind: Int
    /**
     * Holds either the fragment or dialog that was passed in, or the class-to-source map; typed as
     * Any so both constructors can share the field.
     */
    val source: Any

    /**
     * Registry mode: kind is pinned to 25, so create looks the requested class up in models
     * instead of reading a fragment.
     */
    constructor(models: Map<Class<*>, ModelSource>) {
        kind = 25
        source = models
    }

    /**
     * Fragment mode: kind is taken as given, so kind 3 with a GamesHostFragment reaches branch 3,
     * while any value outside 0 to 25 falls through to the WebCaptchaDialog branch.
     */
    constructor(kind: Int, fragment: Fragment) {
        this.kind = kind
        source = fragment
    }

    /**
     * Only branch 25 reads modelClass; every other branch builds the one model type tied to kind,
     * whatever class was requested.
     */
    override fun create(modelClass: Class<*>): ScreenModel? = when (kind) {
        // Branches 0 to 8 and 21 to 24 share one shape: the fragment's own factory receives the
        // saved-state handle plus the fragment's game arguments.
        0 -> {
            val f = source as AfricanRouletteFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        1 -> {
            val f = source as ClassicGameFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        2 -> {
            val f = source as ArcadeGameFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        3 -> {
            val f = source as GamesHostFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        4 -> {
            val f = source as CardGameFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        5 -> {
            val f = source as DiceGameFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        6 -> {
            val f = source as GamesManiaFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        7 -> {
            val f = source as LotteryGameFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        8 -> {
            val f = source as SlotsGameFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        // Branches 9 to 15 and 20 go through the private builders below, several of which assemble
        // the model directly from provider fields.
        9 -> buildGameToolbarViewModel(source as GameToolbarFragment)
        10 -> buildFavoritesViewModel(source as GamesFavoritesFragment)
        11 -> buildAudioViewModel(source as GamesBetFragment)
        12 -> buildCategoryViewModel(source as GamesCategoryFragment)
        13 -> buildSearchViewModel(source as GamesSearchFragment)
        14 -> buildInstantBetViewModel(source as GamesInstantBetFragment)
        15 -> buildCatalogViewModel(source as GamesCatalogFragment)
        // Branches 16 to 19 pass only the state handle, with no game arguments.
        16 -> (source as ViewModelFragment).viewModelFactory.create(stateHandle(source))
        17 -> (source as PromoListFragment).viewModelFactory.create(stateHandle(source))
        18 -> (source as PromoDetailsFragment).viewModelFactory.create(stateHandle(source))
        19 -> (source as PromoToolbarFragment).viewModelFactory.create(stateHandle(source))
        20 -> buildPushCaptchaViewModel(source as PushCaptchaDialog)
        21 -> {
            val f = source as WheelGameFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        22 -> {
            val f = source as ContainerFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        23 -> {
            val f = source as DependencyFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        24 -> {
            val f = source as TileMatchingFragment
            f.viewModelFactory.create(stateHandle(f), f.gameArguments())
        }

        25 -> {
            @Suppress("UNCHECKED_CAST")
            val models = source as Map<Class<*>, ModelSource>
            // Exact match first, otherwise the first registered subclass of the requested class.
            val creator = models[modelClass]
                ?: models.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            // A creator that throws, or that returns something that is not a ScreenModel, is
            // reported and yields null instead of propagating the exception.
            if (creator != null) {
                try {
                    creator.get() as ScreenModel
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                    null
                }
            } else {
                // Reached when no key equals modelClass and none is a subtype of it; for example,
                // requesting a subclass when only its superclass is registered misses, because
                // isAssignableFrom matches only the requested class or its subtypes.
                modelClass.reportUnknown("unknown model class ")
                null
            }
        }

        else -> {
            // Fallback for every kind not matched above; the source must be a WebCaptchaDialog,
            // whose two arguments and three captcha provider results go straight into the view
            // model constructor.
            val dialog = source as WebCaptchaDialog
            val factory = dialog.webCaptchaFactory
            val captchaRequired = dialog.captchaRequiredArg
            val phone = dialog.phoneArg
            val delegate = factory.delegateFactory
            WebCaptchaViewModel(
                captchaRequired,
                phone,
                (delegate.captchaServiceProvider as javax.inject.Provider<*>).get() as CaptchaService,
                (delegate.captchaSettingsProvider as javax.inject.Provider<*>).get() as CaptchaSettings,
                (delegate.captchaTrackerProvider as javax.inject.Provider<*>).get() as CaptchaTracker,
            )
        }
    }

    /**
     * Pulls each dependency from its provider in the order the GameToolbarViewModel constructor
     * declares them; arguments are positional, so reordering lines either fails to compile or,
     * where two types coincide, passes the wrong dependency.
     */
    private fun buildGameToolbarViewModel(fragment: GameToolbarFragment): GameToolbarViewModel {
        val factory = fragment.viewModelFactory
        val handle = stateHandle(fragment)
        val config = fragment.toolbarConfig
        val delegate = factory.delegateFactory
        return GameToolbarViewModel(
            handle,
            config,
            delegate.sessionProvider.get(),
            delegate.balanceProvider.get(),
            delegate.analyticsProvider.get(),
            delegate.toolbarStateProvider.get(),
            delegate.gameInfoProvider.get(),
            delegate.userProvider.get(),
            delegate.gameRulesProvider.get(),
            delegate.favoritesProvider.get(),
            delegate.navigatorProvider.get(),
            delegate.routerProvider.get(),
            delegate.gamesRepositoryProvider.get(),
            delegate.gameLauncherProvider.get(),
            delegate.bonusProvider.get(),
            delegate.bettingProvider.get(),
            delegate.betLimitsProvider.get(),
            delegate.currencyProvider.get(),
            delegate.screenTrackerProvider.get(),
            delegate.walletProvider.get(),
            delegate.profileProvider.get(),
            delegate.deepLinkProvider.get(),
            delegate.resourcesProvider.get(),
            delegate.soundProvider.get(),
            delegate.connectionProvider.get(),
            delegate.dispatchersProvider.get(),
            delegate.errorHandlerProvider.get(),
            delegate.configProvider.get(),
            delegate.timeProvider.get(),
            delegate.featureFlagsProvider.get(),
            delegate.vibrationProvider.get(),
            delegate.rulesProvider.get(),
            delegate.loggerProvider.get(),
            delegate.accountProvider.get(),
        )
    }

    /**
     * Favorites and search need only the state handle, so they defer to the fragment's own
     * factory.
     */
    private fun buildFavoritesViewModel(fragment: GamesFavoritesFragment) =
        fragment.viewModelFactory.create(stateHandle(fragment))

    /**
     * Assembles a GamesBetViewModel from the state handle followed by twenty-one provider results,
     * calling each get() once per create call.
     */
    private fun buildAudioViewModel(fragment: GamesBetFragment): GamesBetViewModel {
        val factory = fragment.viewModelFactory
        val handle = stateHandle(fragment)
        val delegate = factory.delegateFactory
        return GamesBetViewModel(
            handle,
            delegate.historyProvider.get(),
            delegate.analyticsProvider.get(),
            delegate.errorHandlerProvider.get(),
            delegate.bettingProvider.get(),
            delegate.betLimitsProvider.get(),
            delegate.autoBetProvider.get(),
            delegate.betHistoryProvider.get(),
            delegate.balanceProvider.get(),
            delegate.gameStateProvider.get(),
            delegate.quickBetProvider.get(),
            delegate.routerProvider.get(),
            delegate.dispatchersProvider.get(),
            delegate.promoProvider.get(),
            delegate.limitsProvider.get(),
            delegate.notificationsProvider.get(),
            delegate.currencyProvider.get(),
            delegate.paymentsProvider.get(),
            delegate.featureFlagsProvider.get(),
            delegate.authProvider.get(),
            delegate.statisticsProvider.get(),
            delegate.loggerProvider.get(),
        )
    }

    /**
     * Each provider is cast to DependencySource and its result cast to the concrete type, so a
     * mis-wired provider fails here with ClassCastException when the model is created; isEmbedded
     * is passed last.
     */
    private fun buildCategoryViewModel(fragment: GamesCategoryFragment): GamesCategoryViewModel {
        val factory = fragment.viewModelFactory
        val handle = stateHandle(fragment)
        val isEmbedded = fragment.isEmbedded
        val delegate = factory.delegateFactory
        return GamesCategoryViewModel(
            handle,
            (delegate.gamesRepositoryProvider as DependencySource).get() as GamesRepository,
            (delegate.routerProvider as DependencySource).get() as AppRouter,
            (delegate.currencyProvider as DependencySource).get() as CurrencyRepository,
            (delegate.categoriesProvider as DependencySource).get() as CategoriesRepository,
            (delegate.localeProvider as DependencySource).get() as LocaleRepository,
            (delegate.gameInfoProvider as DependencySource).get() as GameInfoRepository,
            (delegate.dispatchersProvider as DependencySource).get() as AppDispatchers,
            isEmbedded,
        )
    }

    private fun buildSearchViewModel(fragment: GamesSearchFragment) =
        fragment.viewModelFactory.create(stateHandle(fragment))

    /**
     * isEmbedded sits between the currency and bonus arguments, matching this constructor's
     * positional order.
     */
    private fun buildInstantBetViewModel(fragment: GamesInstantBetFragment): GamesInstantBetViewModel {
        val factory = fragment.viewModelFactory
        val handle = stateHandle(fragment)
        val isEmbedded = fragment.isEmbedded
        val delegate = factory.delegateFactory
        return GamesInstantBetViewModel(
            handle,
            delegate.analyticsProvider.get(),
            delegate.routerProvider.get(),
            delegate.bettingProvider.get(),
            delegate.instantBetProvider.get(),
            delegate.betLimitsProvider.get(),
            delegate.resourcesProvider.get(),
            delegate.currencyProvider.get(),
            isEmbedded,
            delegate.bonusProvider.get(),
            delegate.errorHandlerProvider.get(),
            delegate.notificationsProvider.get(),
            delegate.dispatchersProvider.get(),
            delegate.jackpotProvider.get(),
            delegate.featureFlagsProvider.get(),
        )
    }

    /**
     * The state handle and isEmbedded go fifteenth and sixteenth here rather than first, following
     * this constructor's parameter order.
     */
    private fun buildCatalogViewModel(fragment: GamesCatalogFragment): GamesCatalogViewModel {
        val factory = fragment.viewModelFactory
        val handle = stateHandle(fragment)
        val isEmbedded = fragment.isEmbedded
        val delegate = factory.delegateFactory
        return GamesCatalogViewModel(
            delegate.searchProvider.get(),
            delegate.userSettingsProvider.get(),
            delegate.bannersProvider.get(),
            delegate.categoriesProvider.get(),
            delegate.gamesCacheProvider.get(),
            delegate.localeProvider.get(),
            delegate.currencyProvider.get(),
            delegate.resourcesProvider.get(),
            delegate.navigatorProvider.get(),
            delegate.gamesRepositoryProvider.get(),
            delegate.gamesFilterProvider.get(),
            delegate.analyticsProvider.get(),
            delegate.routerProvider.get(),
            delegate.sessionStateProvider.get(),
            handle,
            isEmbedded,
            delegate.gameInfoProvider.get(),
            delegate.errorHandlerProvider.get(),
            delegate.imageLoaderProvider.get(),
            delegate.verificationProvider.get(),
            delegate.dispatchersProvider.get(),
        )
    }

    /**
     * The captcha key comes from the dialog and the service from its factory's push provider; this
     * model takes no state handle.
     */
    private fun buildPushCaptchaViewModel(dialog: PushCaptchaDialog): PushCaptchaViewModel {
        val factory = dialog.pushCaptchaFactory
        val captchaKey = dialog.captchaKey
        val service = (factory.delegateFactory.pushServiceProvider as javax.inject.Provider<*>).get() as PushCaptchaService
        return PushCaptchaViewModel(captchaKey, service)
    }
}
