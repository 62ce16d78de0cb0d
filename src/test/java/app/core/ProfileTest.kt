package app.core

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The account tab's personal-data button opens ProfileFragment, which lists the player's data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePersonalDataButtonShowsThePlayersData() {
        val graph = server.connectApplication()
        val ann = server.register("ann", "secret", 1.0)
        server.secure("ann", "+100200300", "ann@example.org", false)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application
        val main = openAccountTab(app)

        val label = app.getString(R.string.personal_data)
        val button = { composeNodes(main.requireView()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } } }
        idleUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        val rows = {
            val screen = generateSequence(listOf<androidx.fragment.app.Fragment>(main)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
                .flatten().filterIsInstance<ProfileFragment>().singleOrNull()
            val list = screen?.view?.findViewById<RecyclerView>(R.id.rvPersonalInfoList)
            (0 until (list?.childCount ?: 0)).associate { i ->
                list!!.getChildAt(i).let { it.findViewById<TextView>(R.id.name)!!.text.toString() to it.findViewById<TextView>(R.id.description)!!.text.toString() }
            }
        }
        idleUntil { rows().size >= 4 }

        assertEquals(mapOf(app.getString(R.string.user_id) to ann.id.toString(), app.getString(R.string.name) to "ann",
            app.getString(R.string.phone) to "+100200300", app.getString(R.string.email_address) to "ann@example.org"), rows())
    }
}
