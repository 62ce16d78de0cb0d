package app.core

import android.os.Looper
import com.xslots.client.R
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.galtalin.callback.impl.navigation.CallbackScreen
import org.galtalin.callback.impl.navigation.CallbackScreenParams
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Ordering a call-back and its history: the view models, made by the call-back screen's order page (opened on the app's router) and by the Application's root graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallbackTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** From the program's start as "ann", opens the call-back screen on the app's router; gives the graph and its order page. */
    private fun openOrderPage(): Pair<AppComponent, OrderCallFragment> {
        val activity = server.launchSignedIn().get()
        val graph = (activity.application as ApplicationLoader).appComponent()
        graph.cicerone.router.navigateTo(CallbackScreen(CallbackScreenParams(false)))
        val order = { (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? CallOfBackFragment)?.childFragmentManager?.fragments?.filterIsInstance<OrderCallFragment>()?.singleOrNull() }
        idleUntil { order()?.view != null }
        return graph to order()!!
    }

    @Test
    fun orderedCallBackIsListedAndASecondOrderIsRefused() {
        val (graph, order) = openOrderPage()
        // A view model from the factory the order page's attach built (the page's own one consumes its events).
        val store = ViewModelStore()
        val call = ViewModelProvider(store, order.dependencies)[CallViewModel::class.java]

        call.makeCall(null, "+7", " (900) 123-45-67")
        idleUntil { call.eventFlow.value != null }
        assertEquals(CallbackOrdered::class.java, call.eventFlow.value?.javaClass)

        val history = ViewModelProvider(store, graph.callbackHistoryViewModelFactory)[CallbackHistoryViewModel::class.java]
        history.startUpdates()
        idleUntil { history.uiState.value is CallbackHistoryUiState.History }
        val items = (history.uiState.value as CallbackHistoryUiState.History).data.items
        assertEquals(listOf("79001234567"), items?.map { (it as CallbackHistoryItem.Callback).title })
        history.stopUpdates()

        call.eventFlow.value = null
        call.makeCall(null, "+7", "9001234567")
        idleUntil { call.eventFlow.value != null }
        assertEquals(MessageErrorState("A call-back to 79001234567 is already ordered"), call.eventFlow.value)
        assertEquals(false, call.uiState.value.loading)

        // An unreachable server gives the history's error state (not an uncaught failure of the screen's reload).
        server.stop()
        history.startUpdates()
        idleUntil { history.uiState.value is CallbackHistoryUiState.Error }
        assertEquals(CallbackHistoryUiState.Error::class.java, history.uiState.value.javaClass)
    }

    @Test
    fun theOrderBarMakesRoomForAnOpenedKeyboard() {
        val (_, order) = openOrderPage()
        val page = order.requireView()
        val bottomBar = page.findViewById<android.view.View>(R.id.bottomBar)!!

        // The keyboard opens over the page: its insets come with an IME bottom of 800 px.
        ViewCompat.dispatchApplyWindowInsets(page, WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 800)).build())
        assertTrue((bottomBar.layoutParams as android.view.ViewGroup.MarginLayoutParams).bottomMargin > 0)
    }

    @Test
    fun theOrderButtonShowsLoadingWhileTheOrderIsSent() {
        val (_, order) = openOrderPage()
        val activity = order.requireActivity()
        val page = order.requireView()
        page.findViewById<android.view.ViewGroup>(R.id.phoneField)!!.getChildAt(1).let { (it as android.widget.EditText).setText("9001234567") }
        val button = page.findViewById<android.view.View>(R.id.button)!!
        val label = button.findViewWithTag<android.view.View>("DsButtonTextView")!!

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.INVISIBLE, label.visibility)
        assertEquals(false, button.isClickable)

        // The order is answered: the label is back and the button takes clicks again.
        idleUntil { label.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, label.visibility)
        assertEquals(true, button.isClickable)
        // It was ordered: the page turns to the history.
        idleUntil { (activity.supportFragmentManager.findFragmentById(android.R.id.content) as CallOfBackFragment).binding.viewPager.currentItem == 1 }
        assertEquals(1, (activity.supportFragmentManager.findFragmentById(android.R.id.content) as CallOfBackFragment).binding.viewPager.currentItem)
    }
}
