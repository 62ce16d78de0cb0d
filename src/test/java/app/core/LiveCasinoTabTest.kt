package app.core

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CasinoServer

/** The live casino lobby from the program's start: the casino link opens the LIVE_CASINO tab, whose root lists the stand-in's live games. */
@RunWith(RobolectricTestRunner::class)
class LiveCasinoTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCasinoLinkOpensTheLiveCasinoLobby() {
        server.connectApplication()
        server.addGame(7, "Roulette Royale", 0, PartitionCategory.ROULETTE.id.toLong())
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idleUntil { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val lobby = { main.childFragmentManager.findFragmentByTag("LIVE_CASINO")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment>()?.singleOrNull() }
        val list = { lobby()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.xslots.client.R.id.recyclerView) }
        idleUntil { (list()?.childCount ?: 0) > 0 }

        assertEquals("Roulette Royale", (list()!!.getChildAt(0) as TextView).text.toString())
    }
}
