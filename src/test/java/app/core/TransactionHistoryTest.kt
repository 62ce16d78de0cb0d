package app.core

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Transaction history: the account tab's history button lists the bets placed on the stand-in, newest first. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun placeBets(bets: List<Double>): AppComponent {
        val graph = server.connectApplication()
        server.register("ann", "secret", 1000.0)
        runBlocking {
            graph.loginRepository.login(RegistrationRequest("ann", "secret"))
            val cards = graph.serviceGenerator.getService(LuckyCardApi::class)
            for (bet in bets) {
                cards.makeBetGame(graph.userSession.getToken(), LuckyCardRequest(bet, graph.userSession.userId(), 0, BonusType.ALL, "en")).unwrap()
            }
        }
        return graph
    }

    /** Starts the program, presses the account tab's history button; gives the history's list. */
    private fun openHistory(app: android.app.Application): () -> RecyclerView? {
        val main = openAccountTab(app)
        val history = app.getString(R.string.history)
        val button = { composeNodes(main.requireView()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == history } } }
        idleUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        return { generateSequence(listOf<Fragment>(main)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<TransactionHistoryFragment>().singleOrNull()?.view?.findViewById(R.id.historyList) }
    }

    @Test
    fun theAccountTabsHistoryButtonListsTheBets() {
        val list = openHistory(placeBets(listOf(5.0, 7.0)).application)
        val rows = { list()?.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }.orEmpty() }
        idleUntil { rows().isNotEmpty() }

        assertEquals(listOf("-7.0", "-5.0"), rows().map { it.substringBefore(' ') })

        // To the home tab and back: the rows are still shown.
        val tabs = list()!!.rootView.findViewById<android.view.ViewGroup>(R.id.navigationTabContainer)!!
        for (tab in listOf(0, 4)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tabs.getChildAt(tab).performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("-7.0", "-5.0"), rows().map { it.substringBefore(' ') })
    }

    @Test
    fun theLoadMoreRowReadsTheOlderBets() {
        val list = openHistory(placeBets((1..21).map { it.toDouble() }).application)
        val rows = { list()?.let { l -> l.measure(0, 0); l.layout(0, 0, 1000, 3000); (0 until l.childCount).map { l.getChildAt(it) as TextView } }.orEmpty() }
        // A full page (20 bets) ends in the load-more row, which reads the page after it: the first bet.
        idleUntil { rows().size == 21 }
        rows().last().performClick()
        idleUntil { rows().last().text.startsWith("-1.0") }
        assertEquals((21 downTo 1).map { "-$it.0" }, rows().map { it.text.toString().substringBefore(' ') })
    }

}
