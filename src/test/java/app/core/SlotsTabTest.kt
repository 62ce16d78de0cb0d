package app.core

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CasinoServer

/** The slots lobby from the program's start: the slots link opens the SLOTS tab, whose root lists the stand-in's slot games. */
@RunWith(RobolectricTestRunner::class)
class SlotsTabTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSlotsLinkOpensTheSlotsLobby() {
        server.connectApplication()
        server.addGame(11, "Lucky Sevens", 0, 5)
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idleUntil { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/slots")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val list = { main.childFragmentManager.findFragmentByTag("SLOTS")?.childFragmentManager?.fragments?.filterIsInstance<SlotsFragment2>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val names = { (0 until (list()?.childCount ?: 0)).map { (list()!!.getChildAt(it) as TextView).text.toString() } }
        idleUntil { names().isNotEmpty() }

        assertTrue(names().toString(), "Lucky Sevens" in names())
    }
}
