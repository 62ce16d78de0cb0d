package app.core

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Links delivered to the running app open their screens through the deep-link router and the tabs' routers. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theJackpotLinkOpensOverTheGamesTabsRoot() {
        server.setJackpot("120.50", "3400", "25000", "180000")
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/ONE_X_GAMES_JACKPOT")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        idleUntil { (main.childFragmentManager.findFragmentByTag("GAMES") as? TabContainerFragment)?.childFragmentManager?.findFragmentById(R.id.container) is JackpotFragment }

        // The games tab's root (from TabScreens) is under the jackpot: back returns to it.
        val games = main.childFragmentManager.findFragmentByTag("GAMES") as TabContainerFragment
        assertTrue(games.childFragmentManager.findFragmentById(R.id.container) is JackpotFragment)
        assertEquals(1, games.childFragmentManager.backStackEntryCount)
        games.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(games.childFragmentManager.findFragmentById(R.id.container) is org.melvorix.slots.presentation.games.NavigationGamesFragment)
        // At the tab's root back goes on (the main screen sends the app to the background).
        assertTrue(games.onBackPressed())
    }

    @Test
    fun anAttributionLinkOpensTheLinkItWrapsAsWritten() {
        server.setJackpot("120.50", "3400", "25000", "180000")
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/?af_dp=" + Uri.encode("xslots://open/ONE_X_GAMES_JACKPOT"))))
        idleUntil { shownIn(controller, "GAMES") is JackpotFragment }

        assertTrue(shownIn(controller, "GAMES") is JackpotFragment)
    }

    @Test
    fun aPromoLinkWithoutAPromoScreenOpensTheGamesSectionOnItsPromoPage() {
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/promo")))
        idleUntil { shownIn(controller, "GAMES") is org.melvorix.slots.presentation.games.NavigationGamesFragment }

        val games = shownIn(controller, "GAMES") as org.melvorix.slots.presentation.games.NavigationGamesFragment
        assertEquals(org.melvorix.slots.presentation.games.NavigationGamesFragment.StartScreen.PROMO, games.startScreen)
    }

    @Test
    fun aTournamentsLinkWithoutATournamentOpensTheTournamentsPage() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino?section=tournaments")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        idleUntil { (main.childFragmentManager.findFragmentByTag("STOCKS")?.childFragmentManager?.findFragmentById(R.id.container) as? NavigationStocksFragment)?.childFragmentManager?.fragments?.any { it is CasinoTournamentsFragment && it.binding.recyclerView.childCount == 1 } == true }

        val stocks = main.childFragmentManager.findFragmentByTag("STOCKS")!!.childFragmentManager.findFragmentById(R.id.container) as NavigationStocksFragment
        val list = stocks.childFragmentManager.fragments.filterIsInstance<CasinoTournamentsFragment>().single().binding.recyclerView
        assertEquals(1, stocks.selectedTabPreference)
        assertEquals("Spring race", list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun aTournamentsLinkWithATournamentOpensItsScreen() {
        server.addTournament(7, "Spring race", 1, 5000.0)
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino?section=tournaments&id=7")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        idleUntil { (main.childFragmentManager.findFragmentByTag("STOCKS")?.childFragmentManager?.findFragmentById(R.id.container) as? TournamentFullInfoFragment)?.view?.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)?.title?.toString() == "Spring race" }

        val screen = main.childFragmentManager.findFragmentByTag("STOCKS")!!.childFragmentManager.findFragmentById(R.id.container) as TournamentFullInfoFragment
        assertEquals("Spring race", screen.requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)!!.title.toString())
        // The tournaments page is under the tournament's screen.
        assertEquals(2, main.childFragmentManager.findFragmentByTag("STOCKS")!!.childFragmentManager.backStackEntryCount)
    }

    private fun shownIn(controller: org.robolectric.android.controller.ActivityController<ApplicationActivity>, tab: String) =
        (controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)?.childFragmentManager
            ?.findFragmentByTag(tab)?.childFragmentManager?.findFragmentById(R.id.container)

    @Test
    fun theSupportLinkOpensTheConsultantChatOverTheSupportMenu() {
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/support")))
        idleUntil { shownIn(controller, "HOME") is ConsultantChatFragment }
        assertTrue(shownIn(controller, "HOME") is ConsultantChatFragment)

        // The account screen and the support menu are under the chat.
        assertEquals(2, shownIn(controller, "HOME")!!.parentFragmentManager.backStackEntryCount)
        // The payments-consultant link opens the consultant's page over them.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/paymentconsultant")))
        idleUntil { shownIn(controller, "HOME") is PaymentConsultantFragment }
        assertTrue(shownIn(controller, "HOME") is PaymentConsultantFragment)
        assertEquals(2, shownIn(controller, "HOME")!!.parentFragmentManager.backStackEntryCount)
    }

    @Test
    fun theBindPhoneLinkOpensThePhoneFormOverTheProfile() {
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/bindPhone")))
        idleUntil { shownIn(controller, "HOME") is BindPhoneNumberFragment }
        assertTrue(shownIn(controller, "HOME") is BindPhoneNumberFragment)

        val home = shownIn(controller, "HOME")!!.parentFragmentManager
        assertEquals(2, home.backStackEntryCount)
        // Back goes one screen back, to the profile, not to the tab's root.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { shownIn(controller, "HOME") !is BindPhoneNumberFragment }
        assertTrue(shownIn(controller, "HOME") is ProfileFragment)
    }

    @Test
    fun theProfileLinkOpensThePersonalData() {
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/userprofile")))
        idleUntil { shownIn(controller, "HOME") is ProfileFragment }
        assertTrue(shownIn(controller, "HOME") is ProfileFragment)

        assertEquals(1, shownIn(controller, "HOME")!!.parentFragmentManager.backStackEntryCount)
    }

    @Test
    fun aSlotsGameLinkLaunchesTheGameOverTheSlotsCategory() {
        server.addGame(11, "Lucky Sevens", 0, 5)
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino?type=game&id=11")))
        idleUntil { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is AggregatorGameFragment }

        // The slots category screen the link opened launched the game: its page is shown.
        assertTrue(controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is AggregatorGameFragment)
    }

    @Test
    fun aGameLinkOfALiveGameLaunchesItFromTheLiveCasinoCategory() {
        // The stand-in holds the game in the live casino partition.
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/slots?type=game&id=7")))
        idleUntil { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is AggregatorGameFragment }
        assertTrue(controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is AggregatorGameFragment)

        // Back from the game shows the live casino category it was launched from, which does not launch it again.
        controller.get().supportFragmentManager.popBackStackImmediate()
        idleUntil { shownIn(controller, "LIVE_CASINO")?.view != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(shownIn(controller, "LIVE_CASINO") is LiveCasinoCategoryFragment)
    }

    @Test
    fun aBannerLinkOpensTheNewsOnThatPromotion() {
        server.publishBanner(1, "Cashback week", 9)
        server.publishBanner(2, "Welcome pack", 5)
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/banner?id=2")))
        idleUntil { shownIn(controller, "STOCKS") is NewsFragment }

        val news = shownIn(controller, "STOCKS") as NewsFragment
        assertEquals(1, news.parentFragmentManager.backStackEntryCount)
        assertEquals(2, news.bundleBannerId)
    }

    @Test
    fun aCategoryLinkOpensTheCategoryNamedAsTheServerNamesIt() {
        server.addCategory(7, "Fruit slots")
        server.addGame(11, "Lucky Sevens", 0, 7)
        server.addGame(12, "Wild Bells", 0, 8)
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino?section=categories&filterid=7&partId=1")))
        idleUntil { (shownIn(controller, "SLOTS") as? SlotsCategoryFragment)?.takeIf { it.view != null }?.binding?.recyclerView?.adapter?.itemCount == 1 }

        assertEquals("Fruit slots", (shownIn(controller, "SLOTS") as SlotsCategoryFragment).categoryName)
        assertEquals(1, (shownIn(controller, "SLOTS") as SlotsCategoryFragment).binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aCasinoPromoLinkOpensTheAggregatorsPromoPageOnTheServer() {
        val controller = server.launchSignedIn()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/openlink?type=iframe&subtype=casinopromo&url=summer-race")))
        idleUntil { shownIn(controller, "STOCKS") is PersonalDataFragment }

        val page = shownIn(controller, "STOCKS")!!.requireView() as android.webkit.WebView
        assertEquals(server.domain() + "/iframe-casino/bonus/casino/mobile-app/summer-race?skip-lang-redirect=1&set-base-url=v3-api", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aPushsLinkOpensItsScreenWhenTheNotificationIsTapped() {
        val controller = server.launchSignedIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.gms" })
        val push = Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "Join us").putExtra("body", "Sign up today").putExtra("link", "xslots://open/registration")
        Robolectric.buildService(org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService::class.java, push).create().startCommand(0, 1)

        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        idleUntil { shownIn(controller, "HOME") is RegistrationFormFragment }

        assertTrue(shownIn(controller, "HOME") is RegistrationFormFragment)
    }

    @Test
    fun aLinkClosesTheDialogOverTheShownScreen() {
        val controller = server.launchSignedIn()
        idleUntil { shownIn(controller, "HOME")?.isResumed == true }
        val dialog = androidx.fragment.app.DialogFragment()
        dialog.show(shownIn(controller, "HOME")!!.childFragmentManager, "open")
        idleUntil { dialog.dialog?.isShowing == true }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/registration")))
        idleUntil { shownIn(controller, "HOME") is RegistrationFormFragment && !dialog.isAdded }

        assertTrue(!dialog.isAdded)
        assertTrue(shownIn(controller, "HOME") is RegistrationFormFragment)
    }

    @Test
    fun aGamesLinkAfterASignInOnScreenAndTheBonusesLinkShowsTheGamesTabsRoot() {
        server.connectApplication()
        server.register("ann", "secret", 10.0)
        val controller = launchApp()
        val bonusesAndBack = {
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/ONE_X_GAMES_BONUSES")))
            idleUntil { shownIn(controller, "GAMES") is OneXGamesBonusesFragment }
            controller.get().onBackPressedDispatcher.onBackPressed()
            idleUntil { shownIn(controller, "GAMES") is org.melvorix.slots.presentation.games.NavigationGamesFragment }
        }
        // The guest opens the bonuses, goes back to the home tab and signs in there.
        bonusesAndBack()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        controller.get().findViewById<android.view.ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(0).performClick()
        signInOnScreen(controller.get(), "ann", "secret")
        bonusesAndBack()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/games")))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(shownIn(controller, "GAMES") is org.melvorix.slots.presentation.games.NavigationGamesFragment)
    }
}
