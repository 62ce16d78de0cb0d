package app.core

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.xslots.client.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** From the program's start, the account tab shows the signed-in player's name, active account and id from the stand-in (and the account made active later); its payments-consultant button opens the consultant's page. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun composeTexts(view: View) = composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theAccountTabShowsTheSignedInPlayersAccount() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 12.5).apply { currency = "EUR" }
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val main = openAccountTab(app)
        val activity = main.requireActivity()
        val expected = listOf("ann", "12.5 EUR", ann.id.toString(), app.getString(R.string.security_slots), app.getString(R.string.personal_data), app.getString(R.string.support), app.getString(R.string.history), app.getString(R.string.payments_consultant), app.getString(R.string.proxy_settings))
        idleUntil { main.view?.let(::composeTexts) == expected }

        assertEquals(expected, composeTexts(main.requireView()))
        val tab = main.childFragmentManager.findFragmentByTag("ACCOUNT_GAMES")!!
        assertEquals(RulesFragment2::class.java, tab.childFragmentManager.fragments.single().javaClass)

        // A click on the id copies it.
        composeNodes(main.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(ann.id.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The payments-consultant button (the first commit's button 3) opens the consultant's page.
        val label = app.getString(R.string.payments_consultant)
        composeNodes(main.requireView()).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.config[SemanticsActions.OnClick].action!!()
        val page = { generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<PaymentConsultantFragment>().singleOrNull()?.view?.findViewById<android.webkit.WebView>(R.id.webViewContainer) }
        idleUntil { page()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(server.domain() + "/paymentconsultant/" + ann.id + "?lng=" + graph.appSettings.language, shadowOf(page()!!).lastLoadedUrl)
    }

    @Test
    fun theGuestsAccountScreenOffersSignInAndRegistration() {
        val app = server.connectApplication().application
        val activity = launchApp().get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        val main = shown() as MainFragment
        fun home() = main.childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.findFragmentById(R.id.container)
        idleUntil { (home() as? HomeSlotsFragment)?.view != null }

        // The home bar's profile button, shown to a guest, opens the account screen.
        (home() as HomeSlotsFragment).binding.homeNavigationBar.binding.thirdActionButton.performClick()
        val expected = listOf(app.getString(R.string.authorization), app.getString(R.string.registration))
        idleUntil { home() is RulesFragment2 && composeTexts(home()!!.requireView()) == expected }
        assertEquals(expected, composeTexts(home()!!.requireView()))

        // Its registration button opens the form on the app's root, over the main screen.
        composeNodes(home()!!.requireView()).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == expected[1] } }.config[SemanticsActions.OnClick].action!!()
        idleUntil { shown() is RegistrationFormFragment }
        assertTrue(shown() is RegistrationFormFragment)
    }

    @Test
    fun theAccountTabShowsTheAccountMadeActiveInTheHomeSheet() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 12.5)
        server.addWallet("ann", 500, 3.5)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val activity = launchApp().get()
        val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val tabs = main.requireView().findViewById<ViewGroup>(R.id.navigationTabContainer)!!
        fun home() = (main.childFragmentManager.findFragmentByTag("HOME") as? TabContainerFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.takeIf { it.isVisible }
        idleUntil { home()?.binding?.homeNavigationBar?.binding?.accountSelection?.binding?.accountAmount?.text?.isNotEmpty() == true }
        // Beside the balance, its top-up button shows a word.
        assertTrue(home()!!.binding.homeNavigationBar.binding.accountSelection.binding.topUpButton.text.isNotEmpty())

        // The account tab shows the main account.
        tabs.getChildAt(4).performClick()
        idleUntil { main.view?.let(::composeTexts)?.take(3) == listOf("ann", "12.5", ann.id.toString()) }
        assertEquals(listOf("ann", "12.5", ann.id.toString()), composeTexts(main.requireView()).take(3))

        // Back on the home tab, the bar's account sheet makes wallet 500 active; the account tab shows it.
        tabs.getChildAt(0).performClick()
        idleUntil { home() != null }
        home()!!.binding.homeNavigationBar.binding.accountSelection.binding.accountMainFlow.performClick()
        fun sheet() = home()?.parentFragmentManager?.findFragmentByTag("ChangeBalanceDialog") as? RefillAccountDialog
        fun item() = sheet()?.dialog?.window?.decorView?.let(::composeNodes)?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "BalanceItem_500" }
        idleUntil { item() != null }
        item()!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { sheet() == null }
        // The picked account waits for the player's confirm (the change-balance dialog): its top button keeps the main account.
        val main12 = "${app.getString(R.string.balance)} ${MoneyFormatter.format(12.5, NumberFormatType.AMOUNT)}"
        fun change() = home()?.parentFragmentManager?.fragments?.filterIsInstance<ChangeBalanceDialog>()?.singleOrNull()?.takeIf { it.dialog != null }
        fun buttons() = change()!!.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2
        idleUntil { change() != null }
        assertNotNull("the picked account waits for a confirm", change())
        assertEquals(app.getString(R.string.change_balance_confirm_message_slots), change()!!.dialogFields.message)
        buttons().positiveButton.performClick()
        idleUntil { home()?.parentFragmentManager?.fragments?.none { it is ChangeBalanceDialog } == true }
        assertEquals(main12, home()!!.binding.homeNavigationBar.binding.accountSelection.binding.accountAmount.text.toString())
        assertNotEquals(500L, graph.balanceRepository.getLastBalanceId())
        // Picked again and confirmed (the second button), the account is played on (past the control's click throttle).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home()!!.binding.homeNavigationBar.binding.accountSelection.binding.accountMainFlow.performClick()
        idleUntil { item() != null }
        item()!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { change() != null }
        buttons().negativeButton.performClick()
        // The bar shows the picked account, and it is kept as the one played on.
        val sum = "${app.getString(R.string.balance)} ${MoneyFormatter.format(3.5, NumberFormatType.AMOUNT)}"
        idleUntil { home()?.binding?.homeNavigationBar?.binding?.accountSelection?.binding?.accountAmount?.text?.toString() == sum }
        assertEquals(sum, home()!!.binding.homeNavigationBar.binding.accountSelection.binding.accountAmount.text.toString())
        assertEquals(500L, graph.balanceRepository.getLastBalanceId())
        tabs.getChildAt(4).performClick()
        idleUntil { main.view?.let(::composeTexts)?.take(3) == listOf("ann", "3.5", "500") }
        assertEquals(listOf("ann", "3.5", "500"), composeTexts(main.requireView()).take(3))
    }
}
