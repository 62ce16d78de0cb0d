package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration

/** Wallets from the program's start: the home bar's account control opens the account sheet, and the account picked there is the one the bar shows. */
@RunWith(RobolectricTestRunner::class)
class HomeAccountChoiceTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAccountPickedInTheSheetIsTheOneTheHomeBarShows() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 10.0)
        server.addWallet("ann", 500, 3.5)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        fun home() = ((activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)
            ?.childFragmentManager?.findFragmentByTag("HOME") as? TabContainerFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.takeIf { it.view != null }
        fun barText() = home()?.binding?.homeNavigationBar?.binding?.accountSelection?.binding?.accountAmount?.text?.toString()
        val label = app.getString(R.string.balance)

        // The bar shows the main account; its amount opens the sheet listing both accounts.
        idleUntil { barText() == "$label ${MoneyFormatter.format(10.0, NumberFormatType.AMOUNT)}" }
        home()!!.binding.homeNavigationBar.binding.accountSelection.binding.accountMainFlow.performClick()
        fun sheet() = home()?.parentFragmentManager?.findFragmentByTag("ChangeBalanceDialog") as? RefillAccountDialog
        fun item(id: Long) = sheet()?.dialog?.window?.decorView?.let(::composeNodes)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "BalanceItem_$id" }
        idleUntil { item(500) != null && item(ann.id) != null }

        item(500)!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { barText() == "$label ${MoneyFormatter.format(3.5, NumberFormatType.AMOUNT)}" && sheet() == null }
        assertEquals("$label ${MoneyFormatter.format(3.5, NumberFormatType.AMOUNT)}", barText())
        assertEquals(null, sheet())
        assertEquals(500L, graph.balanceRepository.getLastBalanceId())
    }
}
