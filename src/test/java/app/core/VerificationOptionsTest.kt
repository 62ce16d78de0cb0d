package app.core

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.galtalin.verification.options.impl.navigation.VerificationOptionsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CasinoServer

/** The verification options, opened through the app's router (no first-commit file opens them): the ways the stand-in offers. */
@RunWith(RobolectricTestRunner::class)
class VerificationOptionsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theScreenListsTheWaysTheServerOffers() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.offerVerification(0, "SUM_SUB", "SMART_ID")
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }

        activity.getRouter().navigateTo(VerificationOptionsScreens.VerificationOptionsFragmentScreen(0))
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<VerificationOptionsFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (list()?.childCount ?: 0) == 2 }
        assertEquals(listOf("SUM_SUB", "SMART_ID"), (0 until 2).map { list()!!.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
    }
}
