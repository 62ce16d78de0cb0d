package app.core

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xslots.client.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.CasinoServer

/** Messages: the screen, opened from the account tab, and its view model, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** Ann, signed in, with two messages. */
    private fun signIn(): AppComponent {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.sendMessage("ann", "Welcome", "Your bonus waits")
        server.sendMessage("ann", "Cashback", "Cashback is paid")
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        return graph
    }

    private fun titles(viewModel: CasinoMessagesViewModel) =
        (viewModel.uiState.value as? MessagesUiState.Content)?.messages?.map { it.title }

    @Test
    fun theTrashButtonDeletesAllOnceConfirmed() {
        val screen = openMessages(signIn())
        idleUntil { screen()?.view != null }
        val viewModel = screen()!!.viewModel
        idleUntil { titles(viewModel) != null }

        // The trash button asks first; the question's confirm deletes every message.
        screen()!!.binding.navigationBar.findButtonByIconId("DELETE_BUTTON")!!.performClick()
        val question = { screen()!!.childFragmentManager.fragments.filterIsInstance<GameConstants>().singleOrNull()?.dialog }
        idleUntil { question() != null }
        (question()!!.findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
        idleUntil { viewModel.uiState.value == MessagesUiState.Empty }

        assertEquals(MessagesUiState.Empty, viewModel.uiState.value)
    }

    /** The merged Compose nodes of a view tree. */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(view.semanticsOwner.rootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the program, presses the account tab's messages button; gives the shown messages screen. */
    private fun openMessages(graph: AppComponent): () -> MessagesFragment? {
        val app = graph.application
        val main = openAccountTab(app)
        val button = { composeNodes(main.requireView()).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.messages_title)) } }
        idleUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        return { main.childFragmentManager.findFragmentByTag("ACCOUNT_GAMES")!!.childFragmentManager.fragments.filterIsInstance<MessagesFragment>().singleOrNull() }
    }

    @Test
    fun theAccountTabsMessagesButtonListsTheMessagesAndASwipeDeletesOne() {
        val graph = signIn()
        val screen = openMessages(graph)
        val list = { screen()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val rows = { list()?.let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }.orEmpty() }
        idleUntil { rows().size == 2 }
        assertEquals(listOf("Welcome\nYour bonus waits", "Cashback\nCashback is paid"), rows())

        // A swipe to the left over the first row deletes it on the server.
        val row = list()!!.getChildAt(0)
        val y = row.top + row.height / 2f
        val width = list()!!.width.toFloat()
        val start = SystemClock.uptimeMillis()
        list()!!.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, width - 5, y, 0))
        for (step in 1..10) list()!!.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, width - 5 - step * (width - 10) / 10, y, 0))
        list()!!.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, 5f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { rows() == listOf("Cashback\nCashback is paid") }
        assertEquals(listOf("Cashback\nCashback is paid"), rows())

        assertEquals(listOf("Cashback"), runBlocking { graph.messagesRepository.getMessages() }.map { it.title })
    }

    @Test
    fun aMessagesGiftsActionOpensTheGiftsScreenThatTellsARefusedCode() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        server.sendMessage("ann", "A gift", "Take it", 5, "GIFT10")
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val screen = openMessages(graph)
        idleUntil { screen()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 1 }
        val tab = screen()!!.parentFragmentManager

        // A tap on the message opens the gifts screen with the code the message's action carries.
        screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0).performClick()
        val gifts = { tab.fragments.filterIsInstance<GiftsAndBonusesFragment>().singleOrNull()?.view }
        idleUntil { gifts() != null }
        assertEquals("GIFT10", gifts()!!.findViewById<TextView>(R.id.promocodeEditText)!!.text.toString())

        // The server knows no such code: its refusal is told.
        gifts()!!.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        idleUntil { ShadowToast.showedToast("Unknown promo code") }
        assertEquals("Unknown promo code", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPullToRefreshThatReadsTheSameListEndsItsSpinner() {
        val screen = openMessages(signIn())
        idleUntil { screen()?.adapter?.items?.size == 2 }
        val refresh = screen()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshView)!!
        pullToRefresh(refresh)
        idleUntil { !refresh.isRefreshing }

        assertEquals(false, refresh.isRefreshing)
        assertEquals(2, screen()!!.adapter.items.size)
    }
}
