package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** From the program's start: the casino link with a game id opens the live casino category screen in the LIVE_CASINO tab; a tapped game there opens in the game screen. */
@RunWith(RobolectricTestRunner::class)
class LiveCasinoCategoryTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCasinoLinkWithAnIdOpensTheCategoryAndATappedGameLaunches() {
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        // The link's game id (8) is no held game, so the category opens without launching one (DeepLinkTest launches one).
        val (controller, list) = openLiveCategory("xslots://open/casino?section=casino&id=8")
        val shown = { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) }
        val game = { list()?.let { texts(it) }?.firstOrNull { it.text.toString() == "Roulette Royale" } }
        idleUntil { game() != null }
        game()!!.performClick()

        val webView = { (shown() as? AggregatorGameFragment)?.view?.let { webViews(it) }?.singleOrNull() }
        idleUntil { webView() != null }
        assertEquals(server.domain() + "/games/play?gameId=7", shadowOf(webView()!!).lastLoadedUrl)
    }

    @Test
    fun aCategoryLinkOfTheLivePartitionListsOnlyThatCategorysGames() {
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        server.addGame(9, "Blackjack Classic", 0, PartitionCategory.CARDS.id.toLong())
        val (_, list) = openLiveCategory("xslots://open/casino?section=categories&filterid=${PartitionCategory.ROULETTE.id}&partId=2")
        val names = { list()?.let { texts(it) }?.map { it.text.toString() }.orEmpty() }
        idleUntil { names().isNotEmpty() }

        assertEquals(listOf("Roulette Royale"), names())
    }

    /** Signs "ann" in, starts the program and sends [link]; gives the activity and the live-casino tab's category list. */
    private fun openLiveCategory(link: String): Pair<ActivityController<ApplicationActivity>, () -> RecyclerView?> {
        val controller = server.launchSignedIn()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        return controller to { main.childFragmentManager.findFragmentByTag("LIVE_CASINO")?.childFragmentManager?.fragments?.filterIsInstance<LiveCasinoCategoryFragment>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
    }

    private fun texts(view: View): List<TextView> = (view as? TextView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    private fun webViews(view: View): List<WebView> = (view as? WebView)?.let { listOf(it) } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()
}
