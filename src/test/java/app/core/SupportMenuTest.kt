package app.core

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.galtalin.support.api.navigation.SupportMenuScreenParams
import org.galtalin.support.impl.navigation.SupportMenuScreen
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** The support menu, opened through the app's router as its callers do: its call-back entry orders a call-back on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportMenuTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCallBackEntryOrdersACallBack() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }

        activity.getRouter().navigateTo(SupportMenuScreen(SupportMenuScreenParams(false, SupportChannel.NONE, SupportMenuScreenParams.AdditionalParams.None)))
        val menu = { activity.supportFragmentManager.fragments.filterIsInstance<SupportMenuFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (menu()?.childCount ?: 0) > 0 }
        // Signed in, without a chat site: call-back, then contacts.
        assertEquals(2, menu()!!.childCount)
        menu()!!.getChildAt(0).performClick()

        val order = { activity.supportFragmentManager.fragments.filterIsInstance<OrderCallFragment>().singleOrNull()?.view }
        idleUntil { order() != null }
        (order()!!.findViewById<DsPhoneTextField>(R.id.phoneField)!!.getChildAt(1) as EditText).setText("+7 (900) 123-45-67")
        order()!!.findViewById<android.view.View>(R.id.button)!!.performClick()

        var ordered = emptyList<CallbackHistoryItem>()
        idleUntil { ordered = runBlocking { graph.callbackRepository.getHistory() }; ordered.isNotEmpty() }
        assertEquals(listOf("79001234567"), ordered.map { (it as CallbackHistoryItem.Callback).title })
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
