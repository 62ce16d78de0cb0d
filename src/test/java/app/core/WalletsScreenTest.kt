package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration

/** Wallets from the program's start: the account sheet's add-wallet button opens the wallets screen, which adds wallets, deletes them through their actions sheet once confirmed, and activates them once the change is confirmed. */
@RunWith(RobolectricTestRunner::class)
class WalletsScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper with its clock going (Compose draws frames) until [condition] holds, for at most 15 s. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** The clickable node among [nodes] showing [label] (and [also], when given). */
    private fun button(nodes: List<SemanticsNode>, label: String, also: String = label) =
        nodes.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) && also in texts(it) }

    @Test
    fun theSheetsAddWalletButtonOpensTheWalletsScreenThatManagesTheStandInsAccounts() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 10.0)
        server.addWallet("ann", 500, 3.5)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val activity = launchApp(untilMainScreen = false).get()
        fun home() = ((activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)
            ?.childFragmentManager?.findFragmentByTag("HOME") as? TabContainerFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.takeIf { it.view != null }
        fun sheetNodes() = composeNodes((home()?.parentFragmentManager?.findFragmentByTag("ChangeBalanceDialog") as? RefillAccountDialog)?.dialog?.window?.decorView)
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<ComposeFragment>().singleOrNull()?.takeIf { it.view != null }
        fun screenNodes() = composeNodes(screen()?.view)
        fun accountIds() = runBlocking { graph.balanceRepository.getBalances() }.map { it.id }

        // The home bar's account control opens the sheet; its add-wallet button opens the wallets screen.
        idleUntil { home()?.binding?.homeNavigationBar?.binding?.accountSelection?.binding?.accountAmount?.text?.isNotEmpty() == true }
        home()!!.binding.homeNavigationBar.binding.accountSelection.binding.accountMainFlow.performClick()
        idleUntil { button(sheetNodes(), app.getString(R.string.add_wallet_title)) != null }
        button(sheetNodes(), app.getString(R.string.add_wallet_title))!!.config[SemanticsActions.OnClick].action!!()
        fun item(id: Long) = screenNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "BalanceItem_$id" }
        idleUntil { item(ann.id) != null && item(500) != null }

        // Add a wallet: the stand-in opens account 501 and the screen lists it.
        button(screenNodes(), app.getString(R.string.add_wallet))!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { item(501) != null }
        assertNotNull("the screen lists the added wallet", item(501))
        assertEquals(listOf(ann.id, 500L, 501L), accountIds())

        // The main account's actions sheet offers no delete.
        fun sheet() = screen()?.childFragmentManager?.findFragmentByTag("AccountActionsDialog") as? AccountActionsDialog
        button(screenNodes(), app.getString(R.string.more), "(${ann.id})")!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { sheet()?.view != null }
        assertEquals(View.GONE, sheet()!!.binding.deleteButton.visibility)
        sheet()!!.binding.closeButton.performClick()
        idleUntil { sheet() == null }

        // Wallet 500's sheet deletes it once the player confirms; then 501 is made the active account.
        button(screenNodes(), app.getString(R.string.more), "(500)")!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { sheet()?.view != null }
        sheet()!!.binding.deleteButton.performClick()
        val confirm = { screen()?.childFragmentManager?.fragments?.filterIsInstance<GameConstants>()?.singleOrNull() }
        idleUntil { confirm()?.dialog != null }
        assertEquals(listOf(ann.id, 500L, 501L), accountIds())
        (confirm()!!.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
        idleUntil { item(500) == null }
        assertEquals(listOf(ann.id, 501L), accountIds())
        // Making 501 active waits for the player's confirm (the change-balance dialog's second button).
        item(501)!!.config[SemanticsActions.OnClick].action!!()
        val change = { screen()?.childFragmentManager?.fragments?.filterIsInstance<ChangeBalanceDialog>()?.singleOrNull() }
        idleUntil { change()?.dialog != null }
        assertEquals(ann.id, graph.balanceRepository.getLastBalanceId())
        (change()!!.requireDialog().findViewById<View>(R.id.alertDialogRoot) as DialogView2).negativeButton.performClick()
        idleUntil { item(501)?.let(::texts)?.any { it.endsWith("✓") } == true }
        assertEquals(true, item(501)?.let(::texts)?.any { it.endsWith("✓") })
        assertEquals(501L, graph.balanceRepository.getLastBalanceId())

        // Back on the home tab, the bar shows the account made active: 501's sum.
        activity.onBackPressedDispatcher.onBackPressed()
        val sum = "${app.getString(R.string.balance)} ${MoneyFormatter.format(0.0, NumberFormatType.AMOUNT)}"
        fun bar() = home()?.binding?.homeNavigationBar?.binding?.accountSelection
        idleUntil { bar()?.isShown == true && bar()?.binding?.accountAmount?.text?.toString() == sum }
        assertEquals(sum, bar()?.takeIf { it.isShown }?.binding?.accountAmount?.text?.toString())

        // With the server out of reach the sheet, the wallets screen and its add-wallet button read and send
        // nothing, and no error goes uncaught (on a device it would end the app).
        val uncaught = mutableListOf<Throwable>()
        val mainThread = Thread.currentThread()
        val handler = mainThread.uncaughtExceptionHandler
        mainThread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            server.stop()
            bar()!!.binding.accountMainFlow.performClick()
            idleUntil { button(sheetNodes(), app.getString(R.string.add_wallet_title)) != null }
            button(sheetNodes(), app.getString(R.string.add_wallet_title))!!.config[SemanticsActions.OnClick].action!!()
            idleUntil { button(screenNodes(), app.getString(R.string.add_wallet)) != null }
            button(screenNodes(), app.getString(R.string.add_wallet))!!.config[SemanticsActions.OnClick].action!!()
            val end = System.currentTimeMillis() + 2_000
            idleUntil { System.currentTimeMillis() > end }
        } finally {
            mainThread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
