package app.core

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.galtalin.consultantchat.presentation.dialogs.file.model.FileBottomDialogResult
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** The support menu, opened by the account tab's support button through the app's router: its chat entry opens the consultant chat, which sends the typed message to the stand-in and shows the consultant's answer; its call-back entry shows the call-back pager, whose order page orders a call-back on the stand-in (behind its captcha) and turns to the history page listing it; its contacts entry shows the stand-in's contacts page. */
@RunWith(RobolectricTestRunner::class)
class SupportMenuTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() {
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theCallBackEntryOrdersACallBackAndTheHistoryListsIt() {
        val graph = server.connectApplication()
        // The order goes behind the server's captcha (AddUserCall), solved on the device.
        server.requireCaptcha()
        val (activity, menu) = openMenu(graph)
        // Signed in: the chat, call-back, contacts, then the payments consultant.
        assertEquals(4, menu()!!.childCount)
        menu()!!.getChildAt(1).performClick()

        // The entry shows the call-back pager on its order page.
        val pager = { fragments(activity).filterIsInstance<CallOfBackFragment>().singleOrNull()?.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager) }
        val order = { fragments(activity).filterIsInstance<OrderCallFragment>().singleOrNull()?.view }
        idleUntil { order() != null }
        assertEquals(0, pager()!!.currentItem)
        (order()!!.findViewById<DsPhoneTextField>(R.id.phoneField)!!.getChildAt(1) as EditText).setText("+7 (900) 123-45-67")
        order()!!.findViewById<android.view.View>(R.id.button)!!.performClick()

        var ordered = emptyList<CallbackHistoryItem>()
        idleUntil { ordered = runBlocking { graph.callbackRepository.getHistory() }; ordered.isNotEmpty() }
        assertEquals(listOf("79001234567"), ordered.map { (it as CallbackHistoryItem.Callback).title })
        // The ordered call-back turns the pager to its history page, which lists the player's call-backs.
        idleUntil { pager()!!.currentItem == 1 }
        assertEquals(1, pager()!!.currentItem)
        val history = { fragments(activity).filterIsInstance<CallbackHistoryFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rvCallbackHistory) }
        idleUntil { (history()?.childCount ?: 0) > 0 }
        assertEquals("79001234567", (history()!!.getChildAt(0) as android.widget.TextView).text)
        // A reload answered with an HTTP error (a host that serves no such path) is the error state, not a crash.
        DomainConfig.currentDomain = server.domain() + "/gone"
        val historyModel = androidx.lifecycle.ViewModelProvider(fragments(activity).filterIsInstance<CallbackHistoryFragment>().single())[CallbackHistoryViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CallbackHistoryViewModel.UPDATE_PERIOD_MS))
        idleUntil { historyModel.uiState.value is CallbackHistoryUiState.Error }
        assertEquals(CallbackHistoryUiState.Error("HTTP 404 Not Found"), historyModel.uiState.value)
        DomainConfig.currentDomain = server.domain()
        // The call-back screen took the menu's place in the account tab: Back shows the account screen again.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { fragments(activity).none { it is CallOfBackFragment } }
        assertEquals(true, fragments(activity).any { it is RulesFragment2 && it.isVisible })
    }

    @Test
    fun theContactsEntryShowsTheContactsPageInTheAppsLanguage() {
        val graph = server.connectApplication()
        graph.preferences.putString("APP_LANGUAGE", "de")
        server.publishContacts(graph.appSettings.language, "<p>Call <a href=\"tel:+100\">+100</a></p>")
        server.publishContacts("xx", "<p>Other language</p>")
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(2).performClick()

        val contacts = { fragments(activity).filterIsInstance<ContactsFragment>().singleOrNull()?.view as android.widget.TextView? }
        idleUntil { contacts()?.text?.isNotEmpty() == true }
        assertEquals("Call +100", contacts()!!.text.toString().trim())
        // Opened again with the page answered by an HTTP error (a host that serves no such path), it shows the error's text.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { contacts() == null && (menu()?.childCount ?: 0) > 0 }
        DomainConfig.currentDomain = server.domain() + "/gone"
        menu()!!.getChildAt(2).performClick()
        idleUntil { contacts()?.text?.isNotEmpty() == true }
        assertTrue(contacts()!!.text.toString(), contacts()!!.text.startsWith("HTTP 4"))
    }

    @Test
    fun aContactsLinkOpensTheInfoWebPageAndAPhoneLinkTheDialer() {
        val graph = server.connectApplication()
        server.publishContacts(graph.appSettings.language, "<a href=\"tel:+100\">+100</a> <a href=\"https://help.example/faq\">FAQ</a>")
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(2).performClick()
        val contacts = { fragments(activity).filterIsInstance<ContactsFragment>().singleOrNull()?.view as android.widget.TextView? }
        idleUntil { contacts()?.text?.isNotEmpty() == true }
        val links = (contacts()!!.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.URLSpan::class.java) }

        // A phone link goes to the system's dialer; any other link opens the app's info web page, which loads it.
        links[0].onClick(contacts()!!)
        assertEquals(android.net.Uri.parse("tel:+100"), shadowOf(activity).nextStartedActivity.data)
        links[1].onClick(contacts()!!)
        val page = { fragments(activity).filterIsInstance<InfoWebFragment>().singleOrNull()?.view?.findViewById<android.webkit.WebView>(R.id.webView) }
        idleUntil { page()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://help.example/faq", shadowOf(page()!!).lastLoadedUrl)
    }

    @Test
    fun thePaymentsConsultantEntryLoadsThePlayersConsultantPage() {
        val graph = server.connectApplication()
        graph.preferences.putString("APP_LANGUAGE", "de")
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(3).performClick()

        val page = { fragments(activity).filterIsInstance<PaymentConsultantFragment>().singleOrNull()?.view?.findViewById<android.webkit.WebView>(R.id.webViewContainer) }
        idleUntil { page()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(server.domain() + "/paymentconsultant/1?lng=" + graph.appSettings.language, shadowOf(page()!!).lastLoadedUrl)
        assertEquals(graph.userSession.provide(), shadowOf(page()!!).lastAdditionalHttpHeaders["X-Auth"])
        // The toolbar's back arrow shows the menu again.
        navigationButton(fragments(activity).filterIsInstance<PaymentConsultantFragment>().single().requireView().findViewById<android.view.ViewGroup>(R.id.toolbar)!!)!!.performClick()
        idleUntil { fragments(activity).none { it is PaymentConsultantFragment } && (menu()?.childCount ?: 0) > 0 }
        assertEquals(4, menu()!!.childCount)
    }

    @Test
    fun theChatEntrySendsAMessageToTheConsultantAndShowsTheAnswer() {
        val graph = server.connectApplication()
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(0).performClick()

        val chat = { fragments(activity).filterIsInstance<ConsultantChatFragment>().singleOrNull()?.view }
        idleUntil { chat() != null }
        // With nothing typed or attached there is nothing to send: the send button is off until a text is typed.
        val send = { chat()!!.findViewById<View>(R.id.sendButton)!! }
        idleUntil { !send().isEnabled }
        assertEquals(false, send().isEnabled)
        chat()!!.findViewById<EditText>(R.id.messageInput)!!.setText("Where is my deposit?")
        idleUntil { send().isEnabled }
        assertEquals(true, send().isEnabled)
        chat()!!.findViewById<View>(R.id.sendButton)!!.performClick()
        // The message shows once the stand-in has kept it.
        val shown = { chat()!!.findViewById<RecyclerView>(R.id.messagesList)!!.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as android.widget.TextView).text.toString() } } }
        idleUntil { shown().isNotEmpty() }
        assertEquals(listOf("user: Where is my deposit?"), server.chat("ann"))

        server.postConsultantMessage("ann", "It is on its way")
        idleUntil { shown().size == 2 }
        assertEquals(listOf("Where is my deposit?", "It is on its way"), shown())

        // A message sent while the one before still waits for the server's reply goes as well, and both join the chat.
        chat()!!.findViewById<EditText>(R.id.messageInput)!!.setText("Any news?")
        chat()!!.findViewById<View>(R.id.sendButton)!!.performClick()
        chat()!!.findViewById<EditText>(R.id.messageInput)!!.setText("Please check")
        chat()!!.findViewById<View>(R.id.sendButton)!!.performClick()
        idleUntil { shown().size == 4 }
        assertEquals(setOf("user: Any news?", "user: Please check"), server.chat("ann").drop(2).toSet())
        assertEquals(setOf("Any news?", "Please check"), shown().drop(2).toSet())
        // The toolbar's back arrow leaves the chat for the menu.
        navigationButton(chat()!!.findViewById<android.view.ViewGroup>(R.id.toolbar)!!)!!.performClick()
        idleUntil { chat() == null && (menu()?.childCount ?: 0) > 0 }
        assertEquals(4, menu()!!.childCount)
    }

    @Test
    fun theChatOpensTheRateSheetTheServerAsksForAndSendsTheRating() {
        val graph = server.connectApplication()
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(0).performClick()
        idleUntil { fragments(activity).any { it is ConsultantChatFragment } }

        // The consultant's session ends: once the chat's socket is open the server asks for a rating.
        idleUntil { server.requestConsultantRating("ann") }
        val sheet = { fragments(activity).filterIsInstance<RateConsultantDialog>().singleOrNull()?.binding }
        // The sheet opens 350 ms after the request, once the keyboard is hidden.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); sheet()?.root?.isAttachedToWindow == true }
        sheet()!!.ratingStars.getChildAt(3).performClick()
        sheet()!!.resolvedButton.performClick()
        // The chosen stars and answer look other than the rest.
        val tint = { v: View -> (if (v is android.widget.ImageView) v.imageTintList else v.backgroundTintList)!!.getColorForState(v.drawableState, 0) }
        assertNotEquals(tint(sheet()!!.ratingStars.getChildAt(3)), tint(sheet()!!.ratingStars.getChildAt(4)))
        assertNotEquals(tint(sheet()!!.resolvedButton), tint(sheet()!!.notResolvedButton))
        sheet()!!.sendButton.performClick()
        idleUntil { server.chatRating("ann") != null }
        assertEquals("4 resolved", server.chatRating("ann"))
        idleUntil { fragments(activity).none { it is RateConsultantDialog } }
        assertEquals(true, fragments(activity).none { it is RateConsultantDialog })
    }

    @Test
    fun aFilePickedInTheAttachSheetIsUploadedByTheWorkerAndShowsWithTheMessage() {
        startWorkManager()
        val graph = server.connectApplication()
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(0).performClick()
        val chat = { fragments(activity).filterIsInstance<ConsultantChatFragment>().singleOrNull() }
        idleUntil { chat()?.view != null }

        // The attach button opens the attach sheet; its file row opens the system's document picker.
        chat()!!.requireView().findViewById<View>(R.id.attachButton)!!.performClick()
        val sheet = { fragments(activity).filterIsInstance<ConsultantFilePickerDialog>().singleOrNull()?.view }
        idleUntil { sheet()?.isAttachedToWindow == true }
        sheet()!!.findViewById<View>(R.id.fileItem)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The picked file comes back to the sheet, which checks it and attaches it to the chat's message.
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "report.txt").apply { writeText("deposit receipt") }
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        idleUntil { sheet() == null }
        assertEquals("report.txt", chat()!!.requireView().findViewById<android.widget.TextView>(R.id.attachedFileName)!!.text.toString())
        chat()!!.requireView().findViewById<EditText>(R.id.messageInput)!!.setText("Here it is")
        chat()!!.requireView().findViewById<View>(R.id.sendButton)!!.performClick()

        // UploadWorker uploads the file to the stand-in, which keeps it; then the message goes with its media id.
        idleUntil { server.chat("ann").isNotEmpty() }
        assertEquals(listOf("user: Here it is [report.txt]"), server.chat("ann"))
        val list = { chat()!!.requireView().findViewById<RecyclerView>(R.id.messagesList)!! }
        idleUntil { list().childCount == 1 }
        assertEquals("Here it is\nreport.txt", (list().getChildAt(0) as android.widget.TextView).text.toString())
        // The sent file has left the attachments panel.
        assertEquals(View.GONE, chat()!!.requireView().findViewById<View>(R.id.attachmentsContainer)!!.visibility)
    }

    @Test
    fun anImageRemovedFromTheAttachmentsRowIsNotSent() {
        startWorkManager()
        val graph = server.connectApplication()
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(0).performClick()
        val chat = { fragments(activity).filterIsInstance<ConsultantChatFragment>().singleOrNull() }
        idleUntil { chat()?.view != null }

        // Two images come back from the attach sheet and show in the row; the first one's remove button drops it.
        val images = listOf("front.png", "back.png").map { java.io.File(RuntimeEnvironment.getApplication().cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        chat()!!.childFragmentManager.setFragmentResult("FILE_DIALOG_RESULT_REQUEST_KEY",
            androidx.core.os.bundleOf("FILE_DIALOG_RESULT_RESULT_KEY" to FileBottomDialogResult.ImageResult(images)))
        val row = { chat()!!.requireView().findViewById<RecyclerView>(R.id.attachmentsList)!! }
        idleUntil { row().childCount == 2 }
        row().getChildAt(0).findViewById<View>(R.id.imgCancelAttach)!!.performClick()
        idleUntil { row().childCount == 1 }
        assertEquals(1, row().childCount)
        chat()!!.requireView().findViewById<View>(R.id.sendButton)!!.performClick()

        idleUntil { server.chat("ann").isNotEmpty() }
        assertEquals(listOf("user:  [back.png]"), server.chat("ann"))
    }

    @Test
    fun theChatWarnsOfTooManyImagesAndOfAFileTheUploadRefuses() {
        startWorkManager()
        val graph = server.connectApplication()
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(0).performClick()
        val chat = { fragments(activity).filterIsInstance<ConsultantChatFragment>().singleOrNull() }
        idleUntil { chat()?.view != null }
        val messages = { chat()!!.childFragmentManager.fragments.filterIsInstance<GameConstants>().map { it.dialogFields.message.toString() } }

        // Eleven images are one more than the chat takes: the ten first stay and the limit shows.
        val images = (1..11).map { java.io.File(RuntimeEnvironment.getApplication().cacheDir, "page$it.png").apply { writeBytes(byteArrayOf(1)) } }
        chat()!!.childFragmentManager.setFragmentResult("FILE_DIALOG_RESULT_REQUEST_KEY",
            androidx.core.os.bundleOf("FILE_DIALOG_RESULT_RESULT_KEY" to FileBottomDialogResult.ImageResult(images)))
        idleUntil { messages().isNotEmpty() }
        assertEquals(listOf(String.format(chat()!!.getString(R.string.consultant_limit_attached_files_exceeded_text), 10)), messages())

        // A file over the chat's 20 MB is refused by the upload's check, which the chat shows; nothing is sent.
        val big = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "scan.pdf").apply { java.io.RandomAccessFile(this, "rw").use { it.setLength(21L * 1024 * 1024) } }
        chat()!!.childFragmentManager.setFragmentResult("FILE_DIALOG_RESULT_REQUEST_KEY",
            androidx.core.os.bundleOf("FILE_DIALOG_RESULT_RESULT_KEY" to FileBottomDialogResult.FileResult(big)))
        chat()!!.requireView().findViewById<View>(R.id.sendButton)!!.performClick()
        idleUntil { messages().size == 2 }
        assertEquals(chat()!!.getString(R.string.file_size_exceeds_limit), messages()[1])
        assertEquals(emptyList<String>(), server.chat("ann"))
    }

    @Test
    fun tappingAnAttachedFileDownloadsItThroughTheWorker() {
        startWorkManager()
        val graph = server.connectApplication()
        val (activity, menu) = openMenu(graph)
        menu()!!.getChildAt(0).performClick()
        val list = { fragments(activity).filterIsInstance<ConsultantChatFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.messagesList) }
        // The chat's socket is set before it connects: the answer goes out only once the stand-in holds the open socket.
        idleUntil { server.chat("ann").isEmpty() && server.chatOpen("ann") }

        server.postConsultantMessage("ann", "Your statement", "statement.txt", "balance 10".toByteArray())
        idleUntil { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick()
        // DownloadWorker fetches the file from the stand-in into the chat's files.
        idleUntil { graph.consultantChatRepository.fileStates.value.isNotEmpty() }
        val state = graph.consultantChatRepository.fileStates.value.values.single() as FileResultSuccess
        assertEquals("statement.txt" to "balance 10", state.file.name to state.file.readText())
    }

    /** What the manifest's androidx.startup provider does (Robolectric starts none), as `AuthenticatorConfirmationTest`, but
     * on this test's application: a new WorkManager stands in for the one the tests share statically, and is let go after. */
    private fun startWorkManager() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, androidx.work.Configuration.Builder().setDefaultProcessName(app.packageName).build()))
    }

    /** Signs a player in, starts the app and opens the support menu from the account tab; gives the menu's list. */
    private fun openMenu(graph: AppComponent): Pair<ApplicationActivity, () -> RecyclerView?> {
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = RuntimeEnvironment.getApplication()
        val main = openAccountTab(app)
        val activity = main.requireActivity() as ApplicationActivity
        // The account tab's support button opens the menu through the app's router.
        val support = app.getString(R.string.support)
        val button = { composeNodes(main.requireView()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == support } } }
        idleUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        val menu = { fragments(activity).filterIsInstance<SupportMenuFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (menu()?.childCount ?: 0) > 0 }
        return activity to menu
    }

    /** The activity's fragments, with those of the tabs' containers. */
    private fun fragments(activity: ApplicationActivity) =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten()

}
