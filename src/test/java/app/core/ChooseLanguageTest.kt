package app.core

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.galtalin.chooselang.presentation.models.ConfirmLangEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        // A second country of a language listed already: the language shows once.
        server.addCountry("AT", "Austria", "43", "de_AT")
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
    fun aLanguageTheServerRefusesLeavesTheAppsLanguage() {
        val graph = signedIn()
        val before = graph.appSettings.language
        assertEquals(ConfirmLangEvent.ChooseLangDialogEvent, confirm(graph, "xx"))
        assertEquals("", server.language("ann"))
        assertEquals(before, graph.appSettings.language)
    }

    /** Run in the dark theme, which the app takes from the system (its rows must read there too). */
    @Test
    @Config(qualifiers = "night")
    fun aLanguageChosenInTheSheetsBecomesTheAppsLanguage() {
        val graph = signedIn()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.xslots.client.R.style.AppTheme)
        val manager = controller.setup().get().supportFragmentManager
        ChooseLanguageDialog().show(manager, "languages")
        shadowOf(Looper.getMainLooper()).idle()
        val list = manager.findFragmentByTag("languages")!!.requireView().findViewById<RecyclerView>(com.xslots.client.R.id.languageList)!!
        idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, 1000); list.childCount == 3 }
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.xslots.client.R.id.title)!!.text.toString() }
        assertEquals(listOf("Deutsch", "Français", "English"), titles())
        // The rows read on the sheet.
        val sheet = generateSequence(list as View) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color ?: (it.background as? MaterialShapeDrawable)?.fillColor?.defaultColor }
        assertTrue((0 until list.childCount).all { ColorUtils.calculateContrast(list.getChildAt(it).findViewById<TextView>(com.xslots.client.R.id.title)!!.currentTextColor, sheet) >= 3.0 })
        list.rootView.findViewById<org.galtalin.uikit.components.search_field.DsSearchField>(com.xslots.client.R.id.searchField)!!.setText("fren")
        idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, 1000); list.childCount == 1 }
        assertEquals(listOf("Français"), titles())

        list.getChildAt(0).performClick()
        idleUntil { manager.findFragmentByTag("languages") == null }
        val view = manager.findFragmentByTag("ConfirmChooseLanguageDialog")!!.requireView()
        assertEquals("fr", view.findViewById<TextView>(com.xslots.client.R.id.langTv)!!.text.toString())
        // Its two buttons show words.
        assertTrue(listOf(com.xslots.client.R.id.changeLangBt, com.xslots.client.R.id.cancelBt).all { view.findViewById<TextView>(it)!!.text.isNotEmpty() })
        view.findViewById<View>(com.xslots.client.R.id.changeLangBt)!!.performClick()
        idleUntil { manager.findFragmentByTag("ConfirmChooseLanguageDialog") == null }
        assertTrue(manager.findFragmentByTag("ConfirmChooseLanguageDialog") == null)
        assertEquals("fr", server.language("ann"))
        assertEquals("fr", graph.appSettings.language)
    }

}
