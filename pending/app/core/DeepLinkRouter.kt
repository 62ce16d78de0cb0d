/*
 * Turns an incoming Android intent into in-app navigation. handleNotification first reports an
 * opened notification when the extras carry notification keys, then calls handleDeepLink.
 * handleDeepLink acts on the data URI, or on the URI held in its af_dp parameter, only when its
 * scheme matches the app's deep-link scheme, and afterwards acts on a push payload's OPEN_SCREEN
 * extra. Each link path or push screen type maps to one of the open… helpers, which build screens
 * through the injected factories and hand them to the tab navigator in router. One no-argument
 * featureFlags check chooses, in many branches, between chaining screens on the current tab and
 * selecting a fixed tab.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import java.util.UUID
import kotlinx.coroutines.CancellationException
import org.melvorix.slots.navigation.NavigationGamesFragmentScreen
import org.melvorix.slots.navigation.StocksNavigationFragmentScreen
import org.melvorix.slots.presentation.games.NavigationGamesFragment
import org.galtalin.support.api.navigation.SupportMenuScreenParams

/**
 * Keeps no mutable state: every field is an injected val, and each handler works only through
 * these collaborators and the intent or ids it is given.
 */
class DeepLinkRouter(
    val context: Context,
    val router: BonusNavigator,
    val userRepository: UserRepository,
    val screenProvider: FragmentScreenFactory,
    val supportScreenFactory: SupportScreenFactory,
    val paySystemsNavigator: Navigator2,
    val notificationHandler: ChatHelper,
    val newsRepository: CoefTokenRepository,
    val resourceManager: ResourceProvider,
    val gameInfoRepository: BonusFetcher,
    val featureFlags: FeatureFlags,
    val aggregatorRepository: AggregatorRepository,
    val casinoScreenFactory: CasinoGameRepository,
    val profileScreenFactory: ScreenFactory,
    val bindPhoneFactory: Analytics2,
    val gameScreenFactory: ErrorFormatter,
    val accountScreenFactory: AccountScreenFactory,
    val featureChecker: BooleanUseCase,
    val bannerRepository: BannerRepository,
    val tournamentScreenFactory: TournamentsNavigator,
    val promotionsScreenFactory: BannerDeeplinkMapper,
    val userIconStorage: UserIconStorage,
    val analytics: Analytics,
    val logger: AnalyticsLogger,
    val profileRepository: UserModel,
    val liveScreenFactory: ConfigModel,
    val shortcutLogger: ShortcutLogger,
) {

    /**
     * Shows gameCategory's tab and opens screen on it. If that tab is already current, only that
     * tab is updated; otherwise the current tab is reset first and the switch carries the open
     * action.
     */
    fun navigateTo(gameCategory: GameCategory, screen: FragmentScreen?) {
        val action = OpenScreenAction(screen, 0)

        // Tabs are matched by id, so the same category reached another way still counts as
        // current.
        if (router.currentTab().id == gameCategory.id)
            router.updateTab(gameCategory, command = action)
        else {
            // Reset the tab that is left before switching to the target tab.
            router.updateTab(router.currentTab(), null)
            // The open action travels with the switch, so the screen lands on the target tab
            // rather than on the tab just reset.
            router.switchTab(
                gameCategory,
                action
            )
        }
    }

    /**
     * Replaces the stack of whichever tab is current with screens, in the given order, without
     * switching tabs. For example (account, support menu, chat) leaves chat on top with account at
     * the root.
     */
    fun navigateToChain(vararg screens: NavScreen) {
        router.updateTab(
            router.currentTab(),
            command = ReplaceScreensAction(screens, 0)
        )
    }

    /**
     * Both outcomes hang on the same no-argument flag that the rest of this class checks: GAMES
     * when it is on, MAIN when it is off.
     */
    fun getStartChain(): GameCategory = if (featureFlags.isEnabled()) {
        GameCategory.GAMES
    } else {
        GameCategory.MAIN
    }

    /**
     * Entry point for an opened notification or link intent. Failures other than coroutine
     * cancellation are printed and swallowed, so a bad payload opens nothing instead of crashing
     * the caller.
     */
    suspend fun handleNotification(intent: Intent) {
        // An intent with no extras returns here, so its data URI is not routed either.
        val bundle = intent.extras ?: return
        try {
            if (listOf("taskId", "messageId", "mass_mailing_key")
                    .any { bundle.containsKey(it) }) {

                // taskId falls back to mass_mailing_key when taskId is absent or empty. For
                // example, extras {mass_mailing_key=M} give taskId "M"; with neither key present,
                // the report uses "".
                val taskId = bundle.getString("taskId", "").ifEmpty {
                    bundle.getString("mass_mailing_key", "")
                }
                val messageId = bundle.getString("messageId", "")
                // Missing notifIssuer reads as 0.
                val issuer = bundle.getInt("notifIssuer", 0)

                // Kept in its own try so that a failing report still lets the deep link below be
                // handled.
                try {
                    notificationHandler.onNotificationOpened(issuer, taskId, messageId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The expected scheme comes from resources, so handleDeepLink only acts on links whose
            // scheme equals this string exactly.
            val deepLinkScheme = resourceManager.getString(R.string.deeplink_scheme)
            handleDeepLink(intent, deepLinkScheme)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still cancels it; the Throwable
            // catch below would otherwise absorb it.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Routes intent.data (or its af_dp target) by its first path segment, then routes any push
     * payload in the extras. Both parts run for the same intent, so a push target opens after, and
     * on top of, a link target.
     */
    suspend fun handleDeepLink(intent: Intent, scheme: String) {
        // When the link carries af_dp, that parameter's value is parsed and used in place of the
        // original URI for all routing below, including the scheme check.
        val currentIntent = intent.data?.let {
            it.getQueryParameter("af_dp")?.let { link -> Uri.parse(link) } ?: intent.data
        }
            ?: intent.data
        // A missing scheme or one that differs from the expected scheme gives no external intent.
        val intentExternal = if (currentIntent?.scheme == null || currentIntent.scheme != scheme) {
            null
        } else {
            when (currentIntent.pathSegments?.firstOrNull() ?: "") {
                "openlink" -> {
                    val type = (currentIntent.getQueryParameter("type") ?: "").lowercase()
                    // Takes everything after the first "url=" unparsed, ampersands included, so a
                    // link ending in url=A&b=2 yields "A&b=2". Without "url=", the whole link
                    // string is used.
                    val url = currentIntent.toString()
                        .substringAfter("url=", currentIntent.toString())
                    if (type == "external") {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        i
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
        // An intent built by the constructor and addFlags carries no extras, so this starts the
        // external view whenever the openlink/external case produced one.
        if (intentExternal?.action == Intent.ACTION_VIEW && intentExternal.extras == null) {
            context.startActivity(intentExternal)
        }

        // Second pass over the same URI: a link whose scheme differs from the expected one skips
        // every branch here.
        currentIntent?.let { uri ->
            if (uri.scheme == scheme) {
                val method = uri.pathSegments.firstOrNull() ?: ""
                when (method) {
                    "home" -> {
                        // Uses the same flag as getStartChain but picks HOME rather than GAMES
                        // when it is on.
                        navigateTo(
                            if (featureFlags.isEnabled()) GameCategory.HOME else GameCategory.MAIN,
                            null
                        )
                    }
                    "games" -> {
                        // A non-numeric or missing id becomes null.
                        val id = uri.getQueryParameter("id")?.toLongOrNull()
                        // type=promo wins over any id; with no id, -1 is passed to
                        // PromoType.fromId. Otherwise only an id above 0 opens a game: games?id=15
                        // opens game 15, while id=0 or id=abc opens the start tab.
                        when {
                            uri.getQueryParameter("type") == "promo" -> openPromo(PromoType.fromId(id ?: -1L), false)
                            id != null && id > 0 -> openGame(id)
                            else -> {
                                navigateTo(getStartChain(), null)
                            }
                        }
                    }

                    "slots" -> {
                        val id = uri.getQueryParameter("id")?.toLongOrNull()
                        val type = uri.getQueryParameter("type")
                        // type=game with a missing or non-numeric id does nothing; any other type,
                        // or none, opens the SLOTS tab.
                        if (type == "game") {
                            if (id != null) openGameByType(id, CasinoCategory.DEEP_LINK)
                        } else {
                            navigateTo(GameCategory.SLOTS, null)
                        }
                    }
                    "casino" -> {
                        // Missing or non-numeric parameters default to "" or 0; section alone
                        // stays null.
                        val type = uri.getQueryParameter("type") ?: ""
                        val filterId = uri.getQueryParameter("filterid")?.toIntOrNull() ?: 0
                        val partId = uri.getQueryParameter("partId")?.toLongOrNull() ?: 0L
                        val section = uri.getQueryParameter("section")
                        val id = uri.getQueryParameter("id")?.toLongOrNull() ?: 0L

                        // The first matching branch wins, so order matters. For example,
                        // section=tournaments&type=banner opens a banner, because the banner test
                        // comes first.
                        when {
                            // A provider link with id 0 only opens a tab: LIVE_CASINO when partId
                            // equals the live casino partition id, SLOTS for any other partId, 0
                            // included.
                            section == "categories" && type == "provider" -> {
                                if (id > 0) openProvider(partId, id)
                                else {
                                    if (partId == PartitionType.LIVE_CASINO.id) {
                                        navigateTo(GameCategory.LIVE_CASINO, null)
                                    } else {
                                        navigateTo(GameCategory.SLOTS, null)
                                    }
                                }
                            }

                            // Reached for section=categories with any type other than provider, or
                            // for type=category with any section.
                            section == "categories" || type == "category" -> openCategory(filterId, partId)
                            section == "brands" -> openProvider(partId, id)
                            type == "banner" || type == "vipcashback" -> openBanner(id)
                            section == "tournaments" || type == "tournaments" -> openTournament(id)
                            // With no id, openGameByType receives 0.
                            type == "game" -> openGameByType(id, CasinoCategory.DEEP_LINK)
                            section == "promo" -> openStocks(id)
                            section == "prizes" -> openPrizes()
                            section == "casino" -> {
                                if (id <= 0) navigateTo(GameCategory.LIVE_CASINO, null) else openLiveCasino(id, CasinoCategory.DEEP_LINK)
                            }
                            section == "slots" -> {
                                if (id <= 0) navigateTo(GameCategory.SLOTS, null) else openSlots(id, CasinoCategory.DEEP_LINK)
                            }
                            else -> {
                                // Any combination not matched above, including a link with no
                                // parameters, opens the LIVE_CASINO tab.
                                navigateTo(GameCategory.LIVE_CASINO, null)
                            }
                        }
                    }
                    "promo" -> {
                        // A missing or non-numeric id becomes -1 before PromoType.fromId.
                        val id = uri.findQueryParameter("id")?.toLongOrNull() ?: -1L
                        openPromo(PromoType.fromId(id), false)
                    }
                    "bindPhone" -> {
                        // With the flag on, the current tab is rebuilt as account, then profile,
                        // then phone binding; with it off, the ACCOUNT tab opens directly on phone
                        // binding.
                        val screen = bindPhoneFactory.getBindPhoneScreen(BindPhoneParams(0))
                        if (featureFlags.isEnabled()) {
                            navigateToChain(
                                accountScreenFactory.getAccountFragmentScreen(),
                                profileScreenFactory.getProfileScreen(),
                                screen
                            )
                        } else {
                            navigateTo(GameCategory.ACCOUNT, screen)
                        }
                    }
                    "registration" ->
                        router.currentRouter().execute(EventNames.DEFAULT, RegistrationCommand)

                    "login" ->
                        router.currentRouter().execute(EventNames.DEFAULT, LoginCommand)

                    "userprofile", "editprofile" -> {
                        // Same two layouts as bindPhone, with the profile screen on top.
                        if (featureFlags.isEnabled()) {
                            navigateToChain(accountScreenFactory.getAccountFragmentScreen(), profileScreenFactory.getProfileScreen())
                        } else {
                            navigateTo(GameCategory.ACCOUNT, profileScreenFactory.getProfileScreen())
                        }
                    }
                    "promoshop", "bonuses" ->
                        openPrizes()
                    "support" ->
                        openSupport()
                    "banner" -> {
                        val id = uri.findQueryParameter("id")?.toLongOrNull() ?: 0L
                        if (id > 0) openBanner(id)
                        else {
                            openStocks(0)
                        }
                    }
                    "paymentconsultant" -> {
                        // With the flag on, an analytics event is logged and the account screen
                        // becomes the root of the chain. With it off, the current tab's stack
                        // becomes just the support menu and the payment consultant.
                        val adParams = SupportMenuScreenParams(
                            false,
                            SupportMenuType.NONE,
                            SupportMenuScreenParams.AdditionalParams.None
                        )
                        if (featureFlags.isEnabled()) {
                            analytics.tracker.logEvent("external", 12410L, emptyMap())

                            navigateToChain(
                                accountScreenFactory.getAccountFragmentScreen(),
                                supportScreenFactory.getSupportMenuScreen(adParams),
                                accountScreenFactory.getPaymentConsultantFragmentScreen()
                            )
                        } else {
                            navigateToChain(
                                supportScreenFactory.getSupportMenuScreen(adParams),
                                accountScreenFactory.getPaymentConsultantFragmentScreen()
                            )
                        }
                    }
                    "challenges" -> {
                        // Without the flag this falls to the no-flag side of the home choice, so
                        // it opens MAIN.
                        if (featureFlags.isEnabled()) {
                            navigateToChain(
                                accountScreenFactory.getAccountFragmentScreen(),
                                accountScreenFactory.achievementsScreenFactory.achievementsScreen()
                            )
                        } else {
                            navigateTo(if (featureFlags.isEnabled()) GameCategory.HOME else GameCategory.MAIN, null)
                        }
                    }

                    "openlink" -> {
                        // The type=external case was handled before this when; for it none of the
                        // branches below match, so nothing more happens. An unknown type likewise
                        // does nothing.
                        val type = uri.getQueryParameter("type") ?: ""
                        val subType = uri.findQueryParameter("subtype") ?: ""
                        val url = uri.toString().substringAfter("url=", uri.toString())

                        when {
                            // Type and subtype compare case-insensitively, so Internal and
                            // INTERNAL both match.
                            type.lowercase() == "internal" -> {
                                val internalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a
                                    // context that is not an Activity.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(internalIntent)
                            }

                            // This test must stay ahead of the plain iframe one, or casinopromo
                            // links would open the ordinary promo web screen.
                            type.lowercase() == "iframe" && subType.lowercase() == "casinopromo" -> {
                                navigateTo(
                                    GameCategory.PROMO,
                                    accountScreenFactory.getPromoWebAggregatorScreen(url)
                                )
                            }

                            type.lowercase() == "iframe" -> {
                                navigateTo(
                                    GameCategory.PROMO,
                                    accountScreenFactory.getPromoWebScreen(url)
                                )
                            }
                        }
                    }
                    "bonus" -> {
                        // Reads the path as bonus/<sub1>/<sub2>/<id>. For example,
                        // bonus/casino/tournaments/42?link=registration gives subId 42, while a
                        // missing or non-numeric fourth segment gives 0.
                        val subType1 = uri.pathSegments?.getOrNull(1) ?: ""
                        val subType2 = uri.pathSegments?.getOrNull(2) ?: ""
                        val subId = uri.pathSegments?.getOrNull(3)?.toLongOrNull() ?: 0L

                        val link = uri.getQueryParameter("link") ?: ""

                        if (subType1 == "casino" && subType2 == "tournaments" && link == "registration") {
                            // With subId 0 the link opens nothing; with a positive id the PROMO
                            // tab shows stocks page 1 with that tournament's full info on top.
                            if (subId > 0) {
                                router.openChain(
                                    GameCategory.PROMO,
                                    StocksNavigationFragmentScreen(1),
                                    tournamentScreenFactory.getTournamentFullInfoScreen(subId, "", TournamentType.MAIN, false, true)
                                )
                            }
                        }
                    }

                    "ONE_X_GAMES_GAME" -> {
                        val id = uri.findQueryParameter("PARAMETER_KEY_GAME_ID")

                        // A missing or non-numeric game id opens game 0.
                        openGame(id?.toLongOrNull() ?: 0L)
                    }

                    "ONE_X_GAMES_BONUSES" -> {
                        openPromo(PromoType.BONUS, false)
                    }

                    "ONE_X_GAMES_JACKPOT" -> {
                        openPromo(PromoType.JACKPOT, true)
                    }

                    "AGGREGATOR_TV_BET_JACKPOT" -> {
                        navigateTo(GameCategory.SLOTS, casinoScreenFactory.getJackpotScreen())
                    }

                    "paysystems" -> {
                        paySystemsNavigator.openPaySystems(router.currentRouter())
                    }

                    "NEWS_MAIN" -> {
                        // Missing or non-numeric banner id, position or type each become 0.
                        val bannerId = uri.findQueryParameter("PARAMETER_KEY_BANNER_ID")?.toIntOrNull() ?: 0
                        val position = uri.findQueryParameter("PARAMETER_KEY_POSITION")?.toIntOrNull() ?: 0
                        val bannerType =
                            uri.findQueryParameter("PARAMETER_KEY_BANNER_TYPE")
                                ?.toIntOrNull()
                                ?: 0

                        // The screen is added to a ScreenRouter over the current router, and each
                        // queued command is then replayed on that router, so the news screen opens
                        // on the current tab.
                        val screenRouter = ScreenRouter(router.currentRouter())
                        screenRouter.addScreen(promotionsScreenFactory.getNewsMainScreen(bannerId, position, bannerType))
                        for (entry in screenRouter.commands) {
                            screenRouter.router.execute(entry.key, entry.command)
                        }
                    }

                    "NEWS_PAGER" -> {
                        // Kotlin's toBoolean is true only for "true", ignoring case, so "1" or
                        // "yes" give false; only a missing parameter gives true.
                        val isNeedAuth =
                            uri.findQueryParameter("PARAMETER_KEY_NEED_AUTH")?.toBoolean() ?: true
                        val translateId = uri.findQueryParameter("PARAMETER_KEY_BANNER_TRANSLATE_ID") ?: ""
                        val title = uri.findQueryParameter("PARAMETER_KEY_BANNER_TITLE") ?: ""
                        val actionTypeId = uri.findQueryParameter("PARAMETER_KEY_BANNER_ACTION_TYPE")?.toIntOrNull() ?: 0
                        // An unknown or missing action type id falls back to ACTION_INFO.
                        val actionType = BannerActionType.values().firstOrNull { it.id == actionTypeId }
                            ?: BannerActionType.ACTION_INFO
                        // prizeFlag is true only when the parameter parses to 3; a missing or
                        // non-numeric value gives 0 and so false.
                        val prizeFlag = (uri.findQueryParameter("PARAMETER_KEY_BANNER_PRIZE_FLAG")?.toIntOrNull()
                            ?: 0) == 3
                        router.currentRouter()
                            .executeAction(
                                ActionFunction2(
                                    this@DeepLinkRouter,
                                    translateId,
                                    title,
                                    actionType,
                                    prizeFlag,
                                    isNeedAuth
                                )
                            )
                    }
                }
            }
        }

        // Push handling needs extras; links without them stop here.
        val extras = intent.extras ?: return
        val openScreen = extras.getSerializable("OPEN_SCREEN")
        // Extras without a PushScreenType in OPEN_SCREEN can still ask for the login screen.
        if (openScreen !is PushScreenType) {
            if (extras.getBoolean("SHOW_AUTHORIZATION", false)) {
                // The flag is removed from the intent so that handling the same intent again does
                // not reopen login.
                intent.removeExtra("SHOW_AUTHORIZATION")
                router.currentRouter().execute(EventNames.DEFAULT, LoginCommand)
            }
            return
        }
        // Push payloads pick the target screen by the ordinal of the sent screen type.
        when (openScreen.ordinal) {
            3 -> {
                // SHOW_SUPPORT_CHAT is cleared from the extras before support opens.
                extras.remove("SHOW_SUPPORT_CHAT")
                openSupport()
            }
            4 -> {
                val gameId = extras.getLong("slotsGameId")
                val providerId = extras.getLong("slotsProviderId")
                // Bundle.getLong returns 0 for a missing key, so a payload without slotsGameId
                // opens the provider page in the slots partition instead.
                if (gameId == 0L) {
                    openProvider(PartitionType.SLOTS.id, providerId)
                } else {
                    openSlots(gameId, CasinoCategory.PUSH)
                }
            }
            // A missing tournament id reads as 0, which openTournament turns into stocks page 1.
            5, 6 -> openTournament(extras.getLong("SlotsTournamentId"))
            7 -> {
                val tourId = extras.getLong("SlotsTournamentId")
                router.openChain(
                    GameCategory.PROMO,
                    StocksNavigationFragmentScreen(1),
                    tournamentScreenFactory.getTournamentFullInfoScreen(tourId, "", TournamentType.RESULTS, false, false)
                )
            }
            8 -> {
                if (featureFlags.isEnabled()) {
                    // The action runs on the current tab, whichever it is; with the flag off, the
                    // ACCOUNT tab opens on the account screen built with true.
                    router.runOnTab(router.currentTab(), DeepLinkRouterAction(this, 1))
                } else {
                    navigateTo(GameCategory.ACCOUNT, accountScreenFactory.getAccountFragmentScreen(true))
                }
            }
            9, 26, 33 -> openPrizes()
            11, 24, 34 -> navigateTo(if (featureFlags.isEnabled()) GameCategory.PROMO else GameCategory.NEWS, null)
            12 -> paySystemsNavigator.openPaySystems(router.currentRouter())
            13 -> openPromo(PromoType.fromId(extras.getLong("slotsDeptId")), false)
            14 -> {
                // Falls back to actionId when slotsGameId is missing or not positive; if neither
                // is found, openBanner gets 0 and opens nothing unless a banner has id 0.
                var bannerId = extras.getLong("slotsGameId")
                if (bannerId <= 0L) {
                    bannerId = extras.getLong("actionId")
                }
                openBanner(bannerId)
            }
            16 -> {
                val redirectUrl = extras.getString("redirectUrl")
                // A non-empty redirectUrl opens an external view and nothing in the app; only an
                // empty or missing one reaches the in-app targets.
                if (redirectUrl != null && redirectUrl.length > 0) {
                    val redirectIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
                    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(redirectIntent)
                } else if (featureFlags.isEnabled()) {
                    router.runOnTab(router.currentTab(), DeepLinkRouterAction(this, 0))
                } else {
                    navigateTo(GameCategory.ACCOUNT, null)
                }
            }
            17 -> navigateTo(GameCategory.MAIN, null)
            18 -> {
                val gameId = extras.getLong("xGamesGameId")
                // The from value comes from the link's query, not the extras, so a plain push
                // without data gives "".
                val from = currentIntent?.findQueryParameter("from") ?: ""
                val gameType = BonusType3.create(false, gameId)
                val name = newsRepository.getGameName(gameId)
                handleAuthorization(gameType, name, GameType.DEFAULT, from)
            }
            19 -> navigateTo(GameCategory.NEWS, null)
            20 -> navigateTo(GameCategory.FIRST_PUSH_TAB, null)
            21 -> navigateTo(GameCategory.SECOND_PUSH_TAB, null)
            22 -> openStocks(1L)
            23 -> openTournament(extras.getLong("casinoTournamentId"))
            25 -> openBanner(extras.getLong("casinoPromoId"))
            27 -> openTournament(extras.getLong("casinoNativeTournamentId"))
            28 -> {
                val brandId = extras.getLong("casinoBrandId")
                val categoryId = extras.getLong("casinoCategoryId")
                val liveCasino = PartitionType.LIVE_CASINO
                navigateTo(
                    if (categoryId != liveCasino.id) GameCategory.SLOTS else GameCategory.LIVE_CASINO,
                    casinoScreenFactory.getBrandScreen(
                        (if (categoryId != liveCasino.id) PartitionType.SLOTS else liveCasino).id,
                        brandId
                    )
                )
            }
            30 -> {
                val categoryId = extras.getLong("casinoCategoryId")
                // The category id only picks a section type. It is that type's ordinal that picks
                // the tab below; an ordinal outside 1..3 opens nothing.
                val sectionType = when (categoryId) {
                    1L -> CasinoSectionType.SLOTS
                    37L -> CasinoSectionType.LIVE_CASINO
                    441L -> CasinoSectionType.ONE_X_GAMES
                    else -> CasinoSectionType.UNKNOWN
                }
                when (sectionType.ordinal) {
                    1 -> navigateTo(GameCategory.SLOTS, null)
                    2 -> navigateTo(GameCategory.LIVE_CASINO, null)
                    3 -> navigateTo(getStartChain(), null)
                }
            }
            31 -> openProvider(extras.getLong("casinoCategoryId"), extras.getLong("casinoProviderId"))
            32 -> openGameByType(extras.getLong("casinoGameId"), CasinoCategory.PUSH)
        }
    }

    /**
     * Opens a game screen on the current tab without switching tabs. Id 0 gets the empty game
     * screen; any other id gets a full screen with its favourite state and, when known, its type.
     */
    suspend fun fetchAndNavigateToGame(
        gameId: Long,
        name: String,
        passName: String,
    ) {
        val screen = if (gameId == 0L) {
            liveScreenFactory.getEmptyGameScreen(gameId, name)
        } else {
            val isHaveFavorite = featureChecker.isFavorite(gameId)
            // A game missing from the loaded list leaves typeGame null, and the screen is still
            // built.
            val game = profileRepository.getGames().firstOrNull { it.id == gameId }
            val typeGame = game?.let { BonusType3.create(it.typeFlag, gameId) }

            liveScreenFactory.getOneXGameScreen(
                gameId,
                typeGame,
                name,
                isHaveFavorite,
                passName,
            )
        }
        router.currentRouter().execute(EventNames.DEFAULT, NavigateCommand(screen))
    }

    /**
     * An existing screen for the game is reused when the factory finds one. Otherwise a new one is
     * built as not favourite, and either way it opens on the start tab.
     */
    fun openGame(gameId: Long) {
        val gameType = GameType.DEFAULT
        val startScreen = gameScreenFactory.findGameScreen(gameId, gameType = gameType)
            ?: gameScreenFactory.getGameScreen(
                gameId = gameId,
                gameType = gameType,
                isFavorite = false,
                vipGameUrl = ErrorReporter.getVipGameUrl()
            )

        navigateTo(getStartChain(), startScreen)
    }

    /**
     * The game's partitions decide the tab: a game listed in the live casino partition opens
     * there, even if it is also in others. An unknown game (null) has no partitions and opens in
     * slots.
     */
    suspend fun openGameByType(gameId: Long, type: CasinoCategory) {
        val game = gameInfoRepository.getGame(gameId)
        val partitionTypes = game?.partitionIds ?: emptyList()

        if (partitionTypes.contains(PartitionType.LIVE_CASINO.id)) {
            openLiveCasino(gameId, type)
        } else {
            openSlots(gameId, type)
        }
    }

    /**
     * Walks the loaded banners and opens the news screen for each whose id equals translateId,
     * passing its list index as the position. For example, a match at index 2 opens position 2; no
     * match opens nothing.
     */
    suspend fun openBanner(translateId: Long): Any {
        val bannerList = bannerRepository.getBanners()
        bannerList.forEachIndexed { index, bannerInfo ->
            if (bannerInfo.bannerId.toLong() == translateId) {
                val category = if (featureFlags.isEnabled()) GameCategory.PROMO else GameCategory.NEWS
                router.openChain(
                    category,
                    promotionsScreenFactory.getNewsMainScreen(
                        bannerInfo.bannerId,
                        index,
                        bannerInfo.bannerType
                    )
                )
            }
        }
        return Unit
    }

    /**
     * Any partId other than the live casino id, 0 included, is treated as slots. The category name
     * is looked up in that partition's list and is empty when filterId is not found.
     */
    suspend fun openCategory(filterId: Int, partId: Long): Any {
        val type = if (partId == PartitionType.LIVE_CASINO.id) PartitionType.LIVE_CASINO else PartitionType.SLOTS
        val categories = aggregatorRepository.getCategories(type)
        // Category ids compare as Int, so filterId must match exactly; a missing filterid (0) only
        // finds a category with id 0.
        val name = categories.firstOrNull { it.id == filterId }?.name ?: ""
        if (partId == PartitionType.LIVE_CASINO.id) {
            router.openChain(
                GameCategory.LIVE_CASINO,
                casinoScreenFactory.getLiveCasinoScreen(),
                casinoScreenFactory.getLiveCasinoCategoryScreen(
                    partId = filterId,
                    partName = name,
                    casinoCategory = CasinoCategory.DEEP_LINK
                ))

        } else {
            router.openChain(
                GameCategory.SLOTS,
                casinoScreenFactory.getSlotsScreen(),
                casinoScreenFactory.getSlotsCategoryScreen(
                    partId = filterId,
                    partName = name,
                    casinoCategory = CasinoCategory.DEEP_LINK
                ))
        }
        return Unit
    }

    /**
     * With the flag on, the current tab is rebuilt as account, support menu and chat; with it off,
     * the ACCOUNT tab opens on the chat.
     */
    fun openSupport() {
        if (featureFlags.isEnabled()) {
            val adParams = SupportMenuScreenParams(
                false,
                SupportMenuType.NONE,
                SupportMenuScreenParams.AdditionalParams.None
            )
            navigateToChain(
                accountScreenFactory.getAccountFragmentScreen(),
                supportScreenFactory.getSupportMenuScreen(adParams),
                screenProvider.getSupportChatScreen()
            )
        } else {
            navigateTo(GameCategory.ACCOUNT, screenProvider.getSupportChatScreen())
        }
    }

    /**
     * Opens the LIVE_CASINO tab with its lobby at the root and the category screen for gameId on
     * top.
     */
    fun openLiveCasino(gameId: Long, type: CasinoCategory) {
        router.openChain(
            GameCategory.LIVE_CASINO,
            casinoScreenFactory.getLiveCasinoScreen(),
            casinoScreenFactory.getLiveCasinoCategoryScreen(
                gameId = gameId,
                casinoCategory = type
            )
        )
    }

    /**
     * Same two-screen chain as openLiveCasino, in the SLOTS tab.
     */
    fun openSlots(gameId: Long, type: CasinoCategory) {
        router.openChain(
            GameCategory.SLOTS,
            casinoScreenFactory.getSlotsScreen(),
            casinoScreenFactory.getSlotsCategoryScreen(
                gameId = gameId,
                casinoCategory = type
            )
        )
    }

    /**
     * With the flag on, the source "external" is logged and prizes open over the account screen on
     * the current tab; with it off, prizes open in the ACCOUNT tab.
     */
    fun openPrizes() {
        if (featureFlags.isEnabled()) {
            logger.logSource("external")

            navigateToChain(
                accountScreenFactory.getAccountFragmentScreen(),
                accountScreenFactory.getPrizesScreen()
            )
        } else {
            navigateTo(GameCategory.ACCOUNT, accountScreenFactory.getPrizesScreen())
        }
    }

    /**
     * Opens a game by its type: records it as recent, saves a shortcut when launched from one,
     * then routes native games to their screen and web games to openWebGame. Any other type is
     * recorded but opens nothing.
     */
    suspend fun handleAuthorization(
        gameId: BonusType3,
        name: String,
        menuType: GameType,
        from: String,
    ) {
        val intValue = gameId.toGameId()
        // Only web games get a fresh random UUID per call; native games use "".
        val passName = if (gameId is OneXGamesTypeWeb) {
            UUID.randomUUID().toString()
        } else {
            ""
        }

        if (from == "shortcut") {
            // toInt keeps the low 32 bits, so a game id beyond Int range is saved under a
            // different number.
            userIconStorage.saveShortcut(intValue.toInt(), "user_icon", passName)
            shortcutLogger.logShortcut("user_icon", intValue, passName)
        }

        userRepository.saveRecentGame(intValue)

        when (gameId) {
            is OneXGamesTypeNative -> {
                val screen = gameScreenFactory.getNativeGameScreen(
                    intValue,
                    GameOpenParams(CasinoCategory.DEEP_LINK, "", 0),
                    menuType
                )
                // A native game with no ready screen falls back to fetchAndNavigateToGame, which
                // opens on the current tab rather than the start tab.
                if (screen != null) {
                    navigateTo(getStartChain(), screen)
                } else {
                    fetchAndNavigateToGame(
                        intValue,
                        name,
                        passName,
                    )
                }
            }
            is OneXGamesTypeWeb -> openWebGame(intValue, menuType, passName)
        }
    }

    /**
     * The stocks page number comes from action.toInt(), for example 1 for the tournaments page
     * used by openTournament.
     */
    fun openStocks(action: Long) {
        val category = GameCategory.PROMO
        // The command is queued on the PROMO tab's own router before that tab is selected, so the
        // page is already in place when the tab shows.
        router.tabRouter(category).execute(
            EventNames.DEFAULT,
            NavigateCommand(StocksNavigationFragmentScreen(action.toInt()))
        )

        router.selectTab(category)
    }

    /**
     * A missing or non-positive tournament id opens stocks page 1; a positive one opens page 1
     * with the tournament's full info on top.
     */
    fun openTournament(tourId: Long) {
        if (tourId <= 0) openStocks(1L)
        else {
            router.openChain(
                GameCategory.PROMO,
                StocksNavigationFragmentScreen(1),
                tournamentScreenFactory.getTournamentFullInfoScreen(tourId, "", TournamentType.MAIN, false, false)
            )
        }
    }

    /**
     * The favourite state is read before the screen is built; the game opens on the start tab.
     */
    suspend fun openWebGame(gameId: Long, gameType: GameType, passName: String) {
        val isFavorite = featureChecker.isFavorite(gameId)
        navigateTo(
            getStartChain(),
            gameScreenFactory.getWebGameScreen(
                gameId,
                gameType,
                GameOpenParams(CasinoCategory.DEEP_LINK, "", 0),
                isFavorite,
                passName
            )
        )
    }

    /**
     * Always targets the GAMES tab. Ordinals 0, 2 and 5 may supply a screen to push over the games
     * root, and ordinal 0 still yields null when no lucky wheel screen is found.
     */
    fun openPromo(promoType: PromoType, showDefault: Boolean) {
        val category = GameCategory.GAMES
        val promoScreen: NavScreen? = when (promoType.ordinal) {
            0 -> gameScreenFactory.findGameScreen(GameKind.LUCKY_WHEEL.id, gameType = GameType.DEFAULT)
            2 -> accountScreenFactory.getBonusFragmentScreen()
            5 -> accountScreenFactory.getJackpotFragmentScreen()
            else -> null
        }
        val startScreen = if (showDefault) {
            NavigationGamesFragment.StartScreen.DEFAULT
        } else {
            NavigationGamesFragment.StartScreen.PROMO
        }
        // With a promo screen, the games root is built with the chosen start page and the promo
        // screen on top; otherwise only the root opens, on that page.
        if (promoScreen != null) {
            router.openChain(category, NavigationGamesFragmentScreen(startScreen), promoScreen)
            return
        }
        navigateTo(category, NavigationGamesFragmentScreen(startScreen))
    }

    /**
     * partId goes to the brand screen unchanged, and only the live casino id selects the
     * LIVE_CASINO tab; every other value opens SLOTS.
     */
    fun openProvider(partId: Long, brandId: Long) {
        navigateTo(
            if (partId == PartitionType.LIVE_CASINO.id) GameCategory.LIVE_CASINO else GameCategory.SLOTS,
            casinoScreenFactory.getBrandScreen(partId, brandId)
        )
    }
}
