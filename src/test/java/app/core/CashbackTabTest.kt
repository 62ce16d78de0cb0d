package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.CasinoServer
import java.time.Duration

/** The main screen's cashback tab shows the signed-in player's collected cashback from the stand-in and pays it out. */
@RunWith(RobolectricTestRunner::class)
class CashbackTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** Ann, signed in with 2.00 cashback, on the main screen's cashback tab once it shows the sum. */
    private fun openCashbackTab(): CashbackGamesFragment {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.accrueCashback("ann", 200.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val activity = launchApp().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val tab = main.childFragmentManager.findFragmentByTag("CASHBACK") as TabContainerFragment
        val cashback = tab.childFragmentManager.fragments.filterIsInstance<CashbackGamesFragment>().single()
        val sum = cashback.binding.cashbackInfoView.findViewById<TextView>(R.id.titleView)!!
        val end = System.currentTimeMillis() + 10_000
        while (sum.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("2.00", sum.text.toString())
        assertTrue(cashback.binding.cashbackInfoView.isShown)
        return cashback
    }

    /** Taps the pay-out area and answers the question it shows with its first button. */
    private fun payOut(cashback: CashbackGamesFragment) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the area takes one tap a second
        cashback.binding.cashbackInfoView.findViewById<View>(R.id.container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = cashback.childFragmentManager.fragments.filterIsInstance<GameConstants>().single()
        (dialog.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
    }

    @Test
    fun cashbackTabShowsTheCollectedSumAndPaysItOut() {
        val cashback = openCashbackTab()
        assertEquals(CashbackState.CAN_PAY_OUT, cashback.viewModel.cashbackState.value)

        // The pay-out question answered with its first button: the sum goes to the balance.
        payOut(cashback)
        idleUntil { cashback.viewModel.cashbackState.value == CashbackState.NO_MONEY && !cashback.binding.progressView.isShown }
        assertEquals(CashbackState.NO_MONEY, cashback.viewModel.cashbackState.value)
        assertEquals(View.GONE, cashback.binding.progressView.visibility)
        assertEquals(12.0, server.balance("ann"), 1e-9)

        // The pay-out was told once: back from a screen opened over the main screen, its view made again, it is not told again.
        idleUntil { ShadowToast.showedToast(cashback.getString(R.string.cash_back_сollect_successful_title_slots)) }
        val told = ShadowToast.shownToastCount()
        val router = (cashback.requireActivity() as ApplicationActivity).getRouter()
        router.navigateTo(org.melvorix.slots.navigation.MessagesScreen())
        idleUntil { cashback.view == null }
        router.exit()
        idleUntil { cashback.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(told, ShadowToast.shownToastCount())
    }

    @Test
    fun eachRefusedPayOutIsToldAndEndsItsProgress() {
        val cashback = openCashbackTab()
        server.accrueCashback("ann", -200.0) // the sum was paid out elsewhere: the server refuses
        val shown = ShadowToast.shownToastCount()
        repeat(2) { n ->
            payOut(cashback)
            val end = System.currentTimeMillis() + 10_000
            while (ShadowToast.shownToastCount() <= shown + n && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(ShadowToast.shownToastCount() > shown + n)
            assertEquals("No cashback to pay", ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, cashback.binding.progressView.visibility)
        }
        // So does an HTTP error (a host that serves no such path).
        DomainConfig.currentDomain = server.domain() + "/gone"
        payOut(cashback)
        idleUntil { ShadowToast.showedToast("HTTP 404 Not Found") }
        assertTrue(ShadowToast.showedToast("HTTP 404 Not Found"))
        assertEquals(View.GONE, cashback.binding.progressView.visibility)
        // With the server out of reach the pay-out fails the same way.
        server.stop()
        payOut(cashback)
        idleUntil { ShadowToast.shownToastCount() > shown + 3 }
        assertTrue(ShadowToast.shownToastCount() > shown + 3)
        assertEquals(View.GONE, cashback.binding.progressView.visibility)
    }

    @Test
    fun theGameCardShowsNoGameUntilOneIsChosenOnTheScreenItsTapOpens() {
        val cashback = openCashbackTab()
        val title = { cashback.binding.firstGameCard.binding.title.text.toString() }
        idleUntil { title().isNotEmpty() }
        assertEquals(cashback.getString(R.string.cash_back_game_no_found_slots), title())

        // Its tap opens the month's games; the one chosen and accepted is the card's game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        cashback.binding.firstGameCard.binding.card.performClick()
        val chooser = { cashback.parentFragmentManager.fragments.filterIsInstance<CashbackSelectorFragment>().singleOrNull()?.takeIf { it.view != null } }
        idleUntil { (chooser()?.binding?.recyclerView?.childCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val first = (chooser()!!.binding.recyclerView.getChildAt(0) as com.evvelio.cashback.presentation.games.views.CashbackCardView).binding
        val chosen = first.title.text.toString()
        first.card.performClick()
        chooser()!!.binding.actionView.performClick()
        idleUntil { cashback.view != null && title() == chosen }
        assertEquals(chosen, title())
    }

    @Test
    fun theTabShownAgainShowsTheSumCollectedMeanwhile() {
        val cashback = openCashbackTab()
        // The player leaves the main screen (another screen over it on the app's router) and bets meanwhile: 1.00 more.
        val router = (cashback.requireActivity() as ApplicationActivity).getRouter()
        router.navigateTo(org.melvorix.slots.navigation.MessagesScreen())
        idleUntil { cashback.view == null }
        server.accrueCashback("ann", 100.0)
        router.exit()
        idleUntil { cashback.view != null }
        val sum = { cashback.binding.cashbackInfoView.findViewById<TextView>(R.id.titleView)!!.text.toString() }
        idleUntil { sum() == "3.00" }
        assertEquals("3.00", sum())
    }
}
