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
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The security settings' secret-question row opens the secret question screen; its choice sheet gives the question, and the screen saves it. */
@RunWith(RobolectricTestRunner::class)
class SecretQuestionTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private inline fun <reified T> shown(main: MainFragment): T? =
        generateSequence(listOf<androidx.fragment.app.Fragment>(main)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().singleOrNull()

    /** The rows of the list [id] on the fragment's view, by the text of their [textId] view. */
    private fun rows(view: View?, id: Int, textId: Int): Map<String, View> {
        val list = view?.findViewById<RecyclerView>(id)
        return (0 until (list?.childCount ?: 0)).associate { i -> list!!.getChildAt(i).let { it.findViewById<TextView>(textId)!!.text.toString() to it } }
    }

    @Test
    fun theSecretQuestionRowSavesTheOwnQuestionAndAnswer() {
        server.secretQuestions[1] = "First pet"
        server.secretQuestions[2] = "Home town"
        val graph = server.connectApplication()
        server.register("ann", "secret", 1.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = graph.application

        // From the program's start, the account tab's security button opens the security settings.
        val main = openAccountTab(app)
        val security = app.getString(R.string.security_slots)
        val button = { composeNodes(main.requireView()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == security } } }
        idleUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()

        val settings = { rows(shown<SecuritySectionFragment>(main)?.view, R.id.recycler_view, R.id.name) }
        val title = app.getString(R.string.security_secret_question_title_slots)
        idleUntil { settings()[title]?.isEnabled == true }
        settings()[title]!!.performClick()

        // The question field opens the choice sheet, which lists the offered questions and the player's own.
        val screen = { shown<SecretQuestionFragment>(main)?.view }
        idleUntil { screen() != null }
        screen()!!.requireViewById<View>(R.id.textQuestion).performClick()
        val questions = { rows(shown<SecretQuestionPresenter>(main)?.view, R.id.rvSecretQuestions, R.id.questionText) }
        val own = app.getString(R.string.secret_question_own)
        idleUntil { questions().size == 3 }
        assertEquals(setOf("First pet", "Home town", own), questions().keys)
        questions()[own]!!.performClick()
        idleUntil { shown<SecretQuestionPresenter>(main) == null && screen()!!.requireViewById<View>(R.id.textFieldOwnQuestion).visibility == View.VISIBLE }
        assertEquals(own, screen()!!.requireViewById<TextView>(R.id.textQuestion).text.toString())
        assertEquals(View.VISIBLE, screen()!!.requireViewById<View>(R.id.textFieldOwnQuestion).visibility)
        screen()!!.requireViewById<DsTextField>(R.id.textFieldOwnQuestion).text = "Favourite book"
        screen()!!.requireViewById<DsTextField>(R.id.textFieldAnswer).text = "Dune"
        screen()!!.requireViewById<DsBottomBar>(R.id.btnSave).getChildAt(0).performClick()

        // Saved, the way goes back to the security settings, which show the question set.
        val state = { settings()[title]?.findViewById<TextView>(R.id.description)?.text?.toString() }
        idleUntil { state() == app.getString(R.string.security_secret_question_state_true_slots) }
        assertEquals(app.getString(R.string.security_secret_question_state_true_slots), state())
        assertEquals(listOf("Favourite book", "Dune"), server.secretAnswers["ann"]!!.toList())

        // Opened again, an offered question is saved with the answer.
        settings()[title]!!.performClick()
        idleUntil { screen() != null }
        screen()!!.requireViewById<View>(R.id.textQuestion).performClick()
        idleUntil { questions().size == 3 }
        questions()["Home town"]!!.performClick()
        idleUntil { shown<SecretQuestionPresenter>(main) == null }
        screen()!!.requireViewById<DsTextField>(R.id.textFieldAnswer).text = "Leeds"
        screen()!!.requireViewById<DsBottomBar>(R.id.btnSave).getChildAt(0).performClick()
        idleUntil { server.secretAnswers["ann"]!![1] == "Leeds" }
        assertEquals(listOf("Home town", "Leeds"), server.secretAnswers["ann"]!!.toList())
    }
}
