package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Achievements (job 27): the `challenges` link opens the achievements screen, which lists the player's tasks. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /**
     * Signs "ann" in and starts the program, runs [beforeLink], sends the `challenges` link and gives the texts the
     * achievements screen shows.
     */
    private fun openChallenges(beforeLink: () -> Unit): () -> List<String> {
        val controller = server.launchSignedIn()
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
        val texts = openChallenges(beforeLink = { server.giveTask("ann", "Spin 10 times", 3, 10) })

        assertTrue(texts().containsAll(listOf("Spin 10 times", "3/10")))
    }

    @Test
    fun aFailedLoadShowsItsErrorText() {
        val texts = openChallenges(beforeLink = { server.stop() })

        // The one text is the failed load's message (the client's, which names the closed port).
        assertTrue(texts().single().contains("Failed to connect"))
    }

    @Test
    fun afterASignInOnScreenBackFromTheAchievementsShowsTheAccountScreenTheLinkOpenedThemOver() {
        server.connectApplication()
        server.register("ann", "secret", 10.0)
        val controller = launchApp()
        signInOnScreen(controller.get(), "ann", "secret")

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/challenges")))
        val home = { (controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment).childFragmentManager.findFragmentByTag("HOME")!!.childFragmentManager }
        idleUntil { home().findFragmentById(com.xslots.client.R.id.container) is ComposeBalanceFragment }
        controller.get().onBackPressedDispatcher.onBackPressed()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(home().findFragmentById(com.xslots.client.R.id.container) is RulesFragment2)
    }
}
