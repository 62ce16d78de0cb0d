package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CasinoServer

/** Achievements (job 27): the `challenges` link opens the achievements screen, which lists the player's tasks. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /**
     * Signs "ann" in (the tasks [server] holds for her are given by the caller first), starts the program, runs
     * [beforeLink], sends the `challenges` link and gives the texts the achievements screen shows.
     */
    private fun openChallenges(beforeLink: () -> Unit = {}): () -> List<String> {
        val graph = server.connectApplication()
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idleUntil { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }
        beforeLink()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/challenges")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        val texts = { generateSequence(listOf<Fragment>(main)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<ComposeBalanceFragment>().singleOrNull()?.view?.let(::composeNodes).orEmpty()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        idleUntil { texts().isNotEmpty() }
        return texts
    }

    @Test
    fun theChallengesLinkListsThePlayersTasks() {
        server.register("ann", "secret", 10.0)
        server.giveTask("ann", "Spin 10 times", 3, 10)
        val texts = openChallenges()

        assertTrue(texts().containsAll(listOf("Spin 10 times", "3/10")))
    }

    @Test
    fun aFailedLoadShowsItsErrorText() {
        server.register("ann", "secret", 10.0)
        val texts = openChallenges(beforeLink = { server.stop() })

        // The one text is the failed load's message (the client's, which names the closed port).
        assertTrue(texts().single().contains("Failed to connect"))
    }
}
