package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Rules: texts and documents through the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun rulesComeInTheAppsLanguage() {
        val graph = server.connectApplication()
        graph.preferences.putString("APP_LANGUAGE", "de")
        val language = graph.appSettings.language
        server.publishRule("rule_vip_cash_back_short", language, "Cashback is paid weekly")
        server.publishRule("rule_vip_cash_back_short", "xx", "Other language")
        server.publishRule("doc/1", language, "Privacy policy")

        val rules = runBlocking { graph.rulesRepository.loadRules("rule_vip_cash_back_short,rule_missing") }
        val document = runBlocking { graph.rulesRepository.loadRulesFile(DocRulesType.PRIVACY_POLICY_DOC_RULES) }

        assertEquals(mapOf("rule_vip_cash_back_short" to "Cashback is paid weekly"), rules)
        assertEquals("Privacy policy", String(document))
    }

    @Test
    fun theJackpotsRulesButtonOpensTheRulesScreenWithTheServersText() {
        val graph = server.connectApplication()
        server.publishRule("rule_jackpot", graph.appSettings.language, "The jackpot is drawn daily")
        val controller = launchApp()
        val activity = controller.get()
        // The jackpot board, as the app's link opens it (in the games tab).
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/ONE_X_GAMES_JACKPOT")))
        fun <T> shown(type: Class<T>) = generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filter { type.isInstance(it) && it.view != null }.map(type::cast).toList()
        idleUntil { shown(JackpotFragment::class.java).isNotEmpty() }

        val jackpot = shown(JackpotFragment::class.java).single().requireView()
        descendants(jackpot).filterIsInstance<NavigationBarButton>().single().performClick()
        val texts = { shown(RulesFragment::class.java).flatMap { f -> descendants(f.requireView()) }.filterIsInstance<TextView>().map { it.text.toString() } }
        idleUntil { "The jackpot is drawn daily" in texts() }

        assertEquals(listOf("The jackpot is drawn daily"), texts().filter { it.startsWith("The jackpot") })
    }

    private fun descendants(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } }.orEmpty())

}
