package app.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The contacts page's HTML through the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun contactsPageComesInTheAppsLanguage() {
        val graph = server.connectApplication()
        server.publishContacts(graph.appSettings.language, "<p>Call <a href=\"tel:+100\">+100</a></p>")
        server.publishContacts("xx", "<p>Other language</p>")

        val html = runBlocking { graph.contactsRepository.getContactsHtml() }

        assertEquals("<p>Call <a href=\"tel:+100\">+100</a></p>", html)
    }
}
