package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.galtalin.chooselang.presentation.models.ConfirmLangEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer
import java.util.Locale

/** Changing the app's language through the view models the root graph makes, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChooseLanguageTest {
    private val server = CasinoServer(0).start()
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        server.stop()
        Locale.setDefault(locale)
    }

    private fun signedIn(): AppComponent {
        val graph = server.connectApplication()
        server.addCountry("DE", "Germany", "49", "de_DE")
        server.addCountry("FR", "France", "33", "fr_FR", "en_GB")
        server.register("ann", "secret", 0.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        return graph
    }

    private fun confirm(graph: AppComponent, language: String): ConfirmLangEvent {
        val viewModel = ViewModelProvider(ViewModelStore(), graph.chooseLanguageViewModelFactory)[ConfirmChooseLangViewModel::class.java]
        viewModel.changeLanguage(language)
        return runBlocking { withTimeout(10_000) { viewModel.event.first() } }
    }

    @Test
    fun aChosenLanguageGoesToTheServerAndBecomesTheAppsLanguage() {
        val graph = signedIn()
        val viewModel = ViewModelProvider(ViewModelStore(), graph.chooseLanguageViewModelFactory)[ChooseLanguageViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.languages.value.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf("Deutsch", "Français", "English"), viewModel.languages.value.map { it.name })
        viewModel.onQueryChanged("germ")
        val german = viewModel.languages.value.single()
        viewModel.onLanguageClicked(german)
        val action = viewModel.actionFlow.value as ConfirmLanguageAction

        assertEquals(ConfirmLangEvent.NavigateMain, confirm(graph, action.language))
        assertEquals("de", server.language("ann"))
        assertEquals("de", graph.appSettings.language)
    }

    @Test
    fun aLanguageTheServerRefusesLeavesTheAppsLanguage() {
        val graph = signedIn()
        val before = graph.appSettings.language
        assertEquals(ConfirmLangEvent.ChooseLangDialogEvent, confirm(graph, "xx"))
        assertEquals("", server.language("ann"))
        assertEquals(before, graph.appSettings.language)
    }
}
