package app.core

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
        val language = graph.appSettings.language
        server.publishRule("rule_vip_cash_back_short", language, "Cashback is paid weekly")
        server.publishRule("rule_vip_cash_back_short", "xx", "Other language")
        server.publishRule("doc/1", language, "Privacy policy")

        val rules = runBlocking { graph.rulesRepository.loadRules("rule_vip_cash_back_short,rule_missing") }
        val document = runBlocking { graph.rulesRepository.loadRulesFile(DocRulesType.PRIVACY_POLICY_DOC_RULES) }

        assertEquals(mapOf("rule_vip_cash_back_short" to "Cashback is paid weekly"), rules)
        assertEquals("Privacy policy", String(document))
    }
}
