package app.core

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.galtalin.verification.options.impl.navigation.VerificationOptionsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The verification options, opened through the app's router (no first-commit file opens them): the ways the stand-in offers. */
@RunWith(RobolectricTestRunner::class)
class VerificationOptionsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theScreenListsTheWaysTheServerOffers() {
        server.offerVerification(0, "SUM_SUB", "SMART_ID")
        val activity = server.launchSignedIn().get()

        activity.getRouter().navigateTo(VerificationOptionsScreens.VerificationOptionsFragmentScreen(0))
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<VerificationOptionsFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (list()?.childCount ?: 0) == 2 }
        assertEquals(listOf("SUM_SUB", "SMART_ID"), (0 until 2).map { list()!!.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
    }
}
