package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import kotlinx.coroutines.CancellationException
import org.galtalin.support.api.navigation.SupportMenuScreenParams
import org.galtalin.personal.impl.navigation.PersonalScreen
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen
import org.galtalin.support.impl.navigation.SupportMenuScreen
import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens
import org.melvorix.slots.navigation.LiveCasinoCategoryScreen
import org.melvorix.slots.navigation.PaymentConsultantFragmentScreen
import org.melvorix.slots.navigation.SlotsCategoryScreen
import org.melvorix.slots.navigation.NavigationGamesFragmentScreen
import org.melvorix.slots.navigation.StocksNavigationFragmentScreen
import org.melvorix.slots.presentation.games.NavigationGamesFragment
import org.galtalin.banners.api.domain.models.BannerActionType
import org.galtalin.news.impl.navigation.NewsPagerScreen
import org.melvorix.slots.presentation.application.ApplicationLoader

// A reduced copy: the first-commit file stays whole in pending/app/core/DeepLinkRouter.kt. Left
// out are the members, branches and constructor parameters whose classes no file holds (1x-games
// game, casino provider, prize, pay systems and aggregator jackpot screens, push screen
// types, notification reports, shortcuts). The support, profile and phone-binding screens, the casino
// game, category, promo page and banner links are back: their factories' calls name the built screens.
class DeepLinkRouter(
    val context: Context,
    val router: BonusNavigator,
    val resourceManager: ResourceProvider,
    val gameInfoRepository: BonusFetcher,
    val featureFlags: FeatureFlags,
    val aggregatorRepository: AggregatorRepository,
    val accountScreenFactory: AccountScreenFactory,
    val bannerRepository: StockRepository,
) {

    fun navigateTo(gameCategory: GameCategory, screen: FragmentScreen?) {
        val action: (AppRouter) -> Unit = { tabRouter -> screen?.let { tabRouter.navigateTo(it) } }

        if (router.currentScreen.name == gameCategory.name)
            BonusNavigator.`navigateToWith$default`(router, gameCategory, action, 0)
        else {
            // Reset the tab that is left before switching to the target tab.
            router.applyScreen(router.currentScreen, false)
            router.navigateTo(
                gameCategory,
                action
            )
        }
    }

    fun navigateToChain(vararg screens: FragmentScreen) {
        BonusNavigator.`navigateToWith$default`(
            router, router.currentScreen,
            { tabRouter: AppRouter -> tabRouter.newRootChain(*screens) }, 0
        )
    }

    fun getStartChain(): GameCategory = if (featureFlags.isEnabled()) {
        GameCategory.GAMES
    } else {
        GameCategory.MAIN
    }

    suspend fun handleNotification(intent: Intent) {
        val bundle = intent.extras ?: return
        try {
            if (listOf("taskId", "messageId", "mass_mailing_key")
                    .any { bundle.containsKey(it) }) {

                // Left out: the opened-notification report (ChatHelper.onNotificationOpened with
                // taskId/mass_mailing_key, messageId, notifIssuer): no file holds ChatHelper.
            }

            val deepLinkScheme = resourceManager.getString(R.string.deeplink_scheme)
            handleDeepLink(intent, deepLinkScheme)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    suspend fun handleDeepLink(intent: Intent, scheme: String) {
        val currentIntent = intent.data?.let {
            it.getQueryParameter("af_dp")?.let { link -> Uri.parse(link) } ?: intent.data
        }
            ?: intent.data
        val intentExternal = if (currentIntent?.scheme == null || currentIntent.scheme != scheme) {
            null
        } else {
            when (currentIntent.pathSegments?.firstOrNull() ?: "") {
                "openlink" -> {
                    val type = (currentIntent.getQueryParameter("type") ?: "").lowercase()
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
        if (intentExternal?.action == Intent.ACTION_VIEW && intentExternal.extras == null) {
            context.startActivity(intentExternal)
        }

        currentIntent?.let { uri ->
            if (uri.scheme == scheme) {
                val method = uri.pathSegments.firstOrNull() ?: ""
                when (method) {
                    "home" -> {
                        navigateTo(
                            if (featureFlags.isEnabled()) GameCategory.HOME else GameCategory.MAIN,
                            null
                        )
                    }
                    "games" -> {
                        val id = uri.getQueryParameter("id")?.toLongOrNull()
                        when {
                            uri.getQueryParameter("type") == "promo" -> openPromo(PromoType.fromId(id ?: -1L), false)
                            id != null && id > 0 -> Unit // left out: openGame (game screens)
                            else -> {
                                navigateTo(getStartChain(), null)
                            }
                        }
                    }

                    "slots" -> {
                        val id = uri.getQueryParameter("id")?.toLongOrNull()
                        val type = uri.getQueryParameter("type")
                        if (type == "game") {
                            if (id != null) openGameByType(id, CasinoCategory.DEEP_LINK)
                        } else {
                            navigateTo(GameCategory.SLOTS, null)
                        }
                    }
                    "casino" -> {
                        val type = uri.getQueryParameter("type") ?: ""
                        val filterId = uri.getQueryParameter("filterid")?.toIntOrNull() ?: 0
                        val partId = uri.getQueryParameter("partId")?.toLongOrNull() ?: 0L
                        val section = uri.getQueryParameter("section")
                        val id = uri.getQueryParameter("id")?.toLongOrNull() ?: 0L

                        when {
                            section == "categories" && type == "provider" -> {
                                if (id > 0) Unit // left out: openProvider (brand screens)
                                else {
                                    if (partId == LiveCasinoPartition.LIVE_CASINO.id()) {
                                        navigateTo(GameCategory.LIVE_CASINO, null)
                                    } else {
                                        navigateTo(GameCategory.SLOTS, null)
                                    }
                                }
                            }

                            // Left out (classes no file holds): openProvider, openPrizes.
                            section == "categories" || type == "category" -> openCategory(filterId, partId)
                            section == "brands" -> Unit
                            type == "banner" || type == "vipcashback" -> openBanner(id)
                            section == "tournaments" || type == "tournaments" -> openTournament(id)
                            type == "game" -> openGameByType(id, CasinoCategory.DEEP_LINK)
                            section == "promo" -> openStocks(id)
                            section == "prizes" -> Unit
                            section == "casino" -> {
                                if (id <= 0) navigateTo(GameCategory.LIVE_CASINO, null) else openLiveCasino(id, CasinoCategory.DEEP_LINK)
                            }
                            section == "slots" -> {
                                if (id <= 0) navigateTo(GameCategory.SLOTS, null) else openSlots(id, CasinoCategory.DEEP_LINK)
                            }
                            else -> {
                                navigateTo(GameCategory.LIVE_CASINO, null)
                            }
                        }
                    }
                    "promo" -> {
                        val id = uri.getQueryParameter("id")?.toLongOrNull() ?: -1L
                        openPromo(PromoType.fromId(id), false)
                    }
                    "bindPhone" -> {
                        val screen = BindPhoneNumberScreen(BindingPhoneType(0))
                        if (featureFlags.isEnabled()) {
                            navigateToChain(
                                accountScreenFactory.getAccountFragmentScreen(),
                                PersonalScreen.PersonalDataScreen(),
                                screen
                            )
                        } else {
                            navigateTo(GameCategory.ACCOUNT, screen)
                        }
                    }
                    "registration" ->
                        router.currentState.processCommand(EventNames, RegistrationCommand)

                    "login" ->
                        router.currentState.processCommand(EventNames, LoginCommand)

                    "userprofile", "editprofile" -> {
                        if (featureFlags.isEnabled()) {
                            navigateToChain(accountScreenFactory.getAccountFragmentScreen(), PersonalScreen.PersonalDataScreen())
                        } else {
                            navigateTo(GameCategory.ACCOUNT, PersonalScreen.PersonalDataScreen())
                        }
                    }
                    // Left out: "promoshop"/"bonuses" (openPrizes: the prizes screen, held by no file).
                    "support" ->
                        openSupport()
                    "banner" -> {
                        val id = uri.getQueryParameter("id")?.toLongOrNull() ?: 0L
                        if (id > 0) openBanner(id)
                        else {
                            openStocks(0)
                        }
                    }
                    "paymentconsultant" -> {
                        val adParams = SupportMenuScreenParams(
                            false,
                            SupportChannel.NONE,
                            SupportMenuScreenParams.AdditionalParams.None
                        )
                        // Left out: the analytics event of the account branch (no file holds its tracker).
                        if (featureFlags.isEnabled()) {
                            navigateToChain(
                                accountScreenFactory.getAccountFragmentScreen(),
                                SupportMenuScreen(adParams),
                                PaymentConsultantFragmentScreen()
                            )
                        } else {
                            navigateToChain(
                                SupportMenuScreen(adParams),
                                PaymentConsultantFragmentScreen()
                            )
                        }
                    }
                    "challenges" -> {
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
                        val type = uri.getQueryParameter("type") ?: ""
                        val subType = uri.getQueryParameter("subtype") ?: ""
                        val url = uri.toString().substringAfter("url=", uri.toString())

                        when {
                            type.lowercase() == "internal" -> {
                                val internalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(internalIntent)
                            }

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
                        val subType1 = uri.pathSegments?.getOrNull(1) ?: ""
                        val subType2 = uri.pathSegments?.getOrNull(2) ?: ""
                        val subId = uri.pathSegments?.getOrNull(3)?.toLongOrNull() ?: 0L

                        val link = uri.getQueryParameter("link") ?: ""

                        if (subType1 == "casino" && subType2 == "tournaments" && link == "registration") {
                            if (subId > 0) {
                                router.launch(
                                    GameCategory.PROMO,
                                    StocksNavigationFragmentScreen(1),
                                    TournamentsScreens.TournamentsFullInfoScreen(subId, "", TournamentsPage.MAIN, false, true)
                                )
                            }
                        }
                    }

                    // Left out: "ONE_X_GAMES_GAME" (openGame: the 1x-games screens' factory, held by no file).

                    "ONE_X_GAMES_BONUSES" -> {
                        openPromo(PromoType.BONUS, false)
                    }

                    "ONE_X_GAMES_JACKPOT" -> {
                        openPromo(PromoType.JACKPOT, true)
                    }

                    "NEWS_MAIN" -> {
                        val bannerId = uri.getQueryParameter("PARAMETER_KEY_BANNER_ID")?.toIntOrNull() ?: 0
                        val position = uri.getQueryParameter("PARAMETER_KEY_POSITION")?.toIntOrNull() ?: 0
                        val bannerType =
                            uri.getQueryParameter("PARAMETER_KEY_BANNER_TYPE")
                                ?.toIntOrNull()
                                ?: 0

                        val screenRouter = ScreenRouter(router.currentState)
                        screenRouter.navigateTo(accountScreenFactory.getNewsMainScreen(bannerId, position, bannerType))
                        for (entry in screenRouter.commands) {
                            screenRouter.host.processCommand(entry.name, entry.command)
                        }
                    }

                    "NEWS_PAGER" -> {
                        val isNeedAuth =
                            uri.getQueryParameter("PARAMETER_KEY_NEED_AUTH")?.toBoolean() ?: true
                        val translateId = uri.getQueryParameter("PARAMETER_KEY_BANNER_TRANSLATE_ID") ?: ""
                        val title = uri.getQueryParameter("PARAMETER_KEY_BANNER_TITLE") ?: ""
                        val actionTypeId = uri.getQueryParameter("PARAMETER_KEY_BANNER_ACTION_TYPE")?.toIntOrNull() ?: 0
                        val actionType = BannerActionType.values().firstOrNull { it.id == actionTypeId }
                            ?: BannerActionType.ACTION_INFO
                        val prizeFlag = (uri.getQueryParameter("PARAMETER_KEY_BANNER_PRIZE_FLAG")?.toIntOrNull()
                            ?: 0) == 3
                        // The first commit's ActionFunction2 (no file holds it; the pending file of that name is the
                        // call-back history's): the page opens in the shown tab, for a link that needs it only signed in
                        // (else the sign-in screen opens, as the "login" link does).
                        if (isNeedAuth && !ApplicationLoader.instance.appComponent().session.isAuthorized)
                            router.currentState.processCommand(EventNames, LoginCommand)
                        else
                            router.currentState.navigateTo(NewsPagerScreen(actionType, translateId, title, prizeFlag))
                    }

                    // Left out: "AGGREGATOR_TV_BET_JACKPOT" (JackpotScreen/JackpotCasinoFragment wait in pending/ for
                    // their view model, JackpotDependencies, JackpotAdapter and the casino jackpot source, held by no
                    // file) and "paysystems" (Navigator2.openPaySystems: the payment screen, PaymentScreenFactoryImpl and
                    // PaymentBrowserFragment, is held by no file).
                }
            }
        }

        // Left out: the push payload's screen (OPEN_SCREEN, PushScreenType and its 30 targets) and
        // SHOW_AUTHORIZATION, which is read only for payloads that are no PushScreenType.
    }

    // Left out: fetchAndNavigateToGame, openGame, openPrizes and handleAuthorization: the 1x-games and
    // prize screens and their sources (ConfigModel, ErrorFormatter, UserIconStorage, ShortcutLogger …)
    // no file holds.

    suspend fun openGameByType(gameId: Long, type: CasinoCategory) {
        // Offline, the link still opens the slots category (as for a game the server refuses) instead of ending the link collector.
        val game = try { gameInfoRepository.getGame(gameId) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
        val partitionTypes = game?.partitionIds ?: emptyList()

        if (partitionTypes.contains(LiveCasinoPartition.LIVE_CASINO.id())) {
            openLiveCasino(gameId, type)
        } else {
            openSlots(gameId, type)
        }
    }

    /** Opens the news screen on the promotion [translateId] (the banners the news screen pages, from [bannerRepository]). */
    suspend fun openBanner(translateId: Long): Any {
        // Offline, the link opens nothing instead of ending the link collector.
        val bannerList = try { bannerRepository.getPromotions() } catch (e: CancellationException) { throw e } catch (e: Exception) { return Unit }
        bannerList.forEachIndexed { index, bannerInfo ->
            if ((bannerInfo.id ?: 0).toLong() == translateId) {
                val category = if (featureFlags.isEnabled()) GameCategory.PROMO else GameCategory.NEWS
                router.launch(
                    category,
                    accountScreenFactory.getNewsMainScreen(
                        bannerInfo.id ?: 0,
                        index,
                        bannerInfo.type ?: 0
                    )
                )
            }
        }
        return Unit
    }

    /** The partition's tab (its root the lobby, from `TabScreens`) with the category [filterId]'s screen on top, named as the server names it. */
    suspend fun openCategory(filterId: Int, partId: Long): Any {
        val type = if (partId == LiveCasinoPartition.LIVE_CASINO.id()) LiveCasinoPartition.LIVE_CASINO else LiveCasinoPartition.SLOTS
        // Offline, the link still opens the category, with no name, instead of ending the link collector.
        val categories = try { aggregatorRepository.getCategories(type) } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }
        val name = categories.firstOrNull { it.id == filterId.toLong() }?.name ?: ""
        if (partId == LiveCasinoPartition.LIVE_CASINO.id()) {
            router.launch(
                GameCategory.LIVE_CASINO,
                LiveCasinoCategoryScreen(0L, filterId, name, CasinoCategory.DEEP_LINK)
            )

        } else {
            router.launch(
                GameCategory.SLOTS,
                SlotsCategoryScreen(0L, filterId, name, CasinoCategory.DEEP_LINK, 0L, 0L, "")
            )
        }
        return Unit
    }

    fun openSupport() {
        if (featureFlags.isEnabled()) {
            val adParams = SupportMenuScreenParams(
                false,
                SupportChannel.NONE,
                SupportMenuScreenParams.AdditionalParams.None
            )
            navigateToChain(
                accountScreenFactory.getAccountFragmentScreen(),
                SupportMenuScreen(adParams),
                FragmentScreen { ConsultantChatFragment() }
            )
        } else {
            navigateTo(GameCategory.ACCOUNT, FragmentScreen { ConsultantChatFragment() })
        }
    }

    /** The live casino tab (its root the lobby, from `TabScreens`) with the category screen for [gameId] on top. */
    fun openLiveCasino(gameId: Long, type: CasinoCategory) {
        router.launch(
            GameCategory.LIVE_CASINO,
            LiveCasinoCategoryScreen(gameId, 0, "", type)
        )
    }

    /** The slots tab (its root the lobby, from `TabScreens`) with the slots category screen for [gameId] on top. */
    fun openSlots(gameId: Long, type: CasinoCategory) {
        router.launch(
            GameCategory.SLOTS,
            SlotsCategoryScreen(gameId, 0, "", type, 0L, 0L, "")
        )
    }

    fun openStocks(action: Long) {
        val category = GameCategory.PROMO
        router.getState(category).processCommand(
            EventNames,
            ScreenCommand(StocksNavigationFragmentScreen(action.toInt()))
        )

        router.forwardScreen(category)
    }

    /** The tournament screens' navigator (the first commit's constructor parameter; the app's remote config as the login reads it). */
    val tournamentScreenFactory = TournamentsNavigator { AuthLoginViewModelFactory.LOGIN_CONFIG }

    fun openTournament(tourId: Long) {
        if (tourId <= 0) openStocks(1L)
        else {
            // The tournament's screen over the stocks tab's tournaments page (the first commit's
            // openChain and getTournamentFullInfoScreen are BonusNavigator.launch and createFullInfoScreen).
            router.launch(
                GameCategory.PROMO,
                StocksNavigationFragmentScreen(1),
                TournamentsNavigator.createFullInfoScreen(tournamentScreenFactory, tourId, "", TournamentsPage.MAIN, false)
            )
        }
    }

    // Left out: openWebGame (the web game screen, ErrorFormatter, BooleanUseCase).

    fun openPromo(promoType: PromoType, showDefault: Boolean) {
        val category = GameCategory.GAMES
        // Left out: the lucky wheel (0, its game screen held by no file). A promo screen opens over the games
        // tab's root from TabScreens (BonusNavigator.launch), so there [startScreen] picks no page.
        val promoScreen: FragmentScreen? = when (promoType.ordinal) {
            2 -> accountScreenFactory.getBonusFragmentScreen()
            5 -> accountScreenFactory.getJackpotFragmentScreen()
            else -> null
        }
        val startScreen = if (showDefault) {
            NavigationGamesFragment.StartScreen.DEFAULT
        } else {
            NavigationGamesFragment.StartScreen.PROMO
        }
        if (promoScreen != null) {
            router.launch(category, promoScreen)
            return
        }
        navigateTo(category, NavigationGamesFragmentScreen(startScreen))
    }

    // Left out: openProvider (CasinoGameRepository.getBrandScreen, no file holds it).
}
