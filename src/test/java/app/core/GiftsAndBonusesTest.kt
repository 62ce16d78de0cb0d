package app.core

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.navigation.GiftsAndBonusesFragmentScreen
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.CasinoServer

/** Gifts and bonuses: the screen, opened on the account tab's router, and its view model, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftsAndBonusesTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun signIn(): AppComponent {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        return graph
    }

    private fun signedInViewModel(): CasinoNavigator {
        signIn()
        val gifts = (RuntimeEnvironment.getApplication() as GiftsComponentProvider).giftsComponent()
        return ViewModelProvider(ViewModelStore(), gifts.routerProvider.get())[CasinoNavigator::class.java]
    }

    /**
     * Starts the program, opens the account tab and sends the gifts screen with [promocode] on that tab's router,
     * as the first commit's openers send it (the messages screen's gifts action opens it too: MessagesTest), after [beforeSending]; gives the shown gifts screen.
     */
    private fun openGifts(graph: AppComponent, promocode: String, beforeSending: () -> Unit = {}): () -> GiftsAndBonusesFragment? {
        val app = graph.application
        val main = openAccountTab(app)
        val account = { main.childFragmentManager.findFragmentByTag("ACCOUNT_GAMES")?.childFragmentManager?.fragments.orEmpty() }
        idleUntil { account().isNotEmpty() }
        beforeSending()
        FragmentUtils.findRouter(account().first()).processCommand(EventNames, ScreenCommand(GiftsAndBonusesFragmentScreen(promocode)))
        return { account().filterIsInstance<GiftsAndBonusesFragment>().singleOrNull() }
    }

    @Test
    fun theGiftsScreenListsTheBonusesAndAppliesThePromoCodeItOpensWith() {
        val graph = signIn()
        val freeBet = server.grantBonus("ann", 1, BetAvailability.FREE_BET.ordinal, "Free bet in Lucky Card")
        server.addPromocode("GIFT10", 3, BetAvailability.FREE_SPIN.ordinal, "Ten free spins")
        val screen = openGifts(graph, "GIFT10")
        val view = { screen()?.view }
        val list = { view()!!.findViewById<RecyclerView>(R.id.recyclerView)!! }
        val rows = { view()?.let { (0 until list().childCount).map { ((list().getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() } }.orEmpty() }
        idleUntil { rows().isNotEmpty() }
        assertEquals(listOf("Free bet in Lucky Card"), rows())

        // The code the screen was opened with is in the field; its end icon applies it and the list reloads.
        val code = view()!!.findViewById<TextView>(R.id.promocodeEditText)!!
        assertEquals("GIFT10", code.text.toString())
        view()!!.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        idleUntil { rows().size == 2 }

        assertEquals(listOf("Free bet in Lucky Card", "Ten free spins"), rows())

        // A second code with the same answer reloads the list too.
        server.addPromocode("GIFT20", 4, BetAvailability.FREE_SPIN.ordinal, "Ten free spins")
        code.text = "GIFT20"
        view()!!.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        idleUntil { rows().size == 3 }
        assertEquals(3, rows().size)

        // A row's take button takes its bonus; its delete button asks first, the question's first button refuses it.
        list().getChildAt(0).findViewById<View>(R.id.activate)!!.performClick()
        idleUntil { server.bonusStatus("ann", freeBet) == 1 }
        assertEquals(1, server.bonusStatus("ann", freeBet))
        list().getChildAt(0).findViewById<View>(R.id.bonus_delete)!!.performClick()
        val question = { screen()!!.childFragmentManager.fragments.filterIsInstance<GameConstants>().singleOrNull()?.dialog }
        idleUntil { question() != null }
        (question()!!.findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
        idleUntil { rows().size == 2 }
        assertNull(server.bonusStatus("ann", freeBet))
        assertEquals(listOf("Ten free spins", "Ten free spins"), rows())
    }

    @Test
    fun thePromoCodeFieldTellsTheKeyboardItTakesText() {
        val screen = openGifts(signIn(), "")
        val code = { screen()?.view?.findViewById<TextView>(R.id.promocodeEditText) }
        idleUntil { code() != null }
        val editor = EditorInfo()
        assertNotNull(code()!!.onCreateInputConnection(editor))

        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            editor.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION))
    }

    @Test
    fun theGiftsScreenShowsTheErrorWhenTheBonusesCannotBeLoaded() {
        val graph = signIn()
        // The server goes out of reach once the program has started.
        val screen = openGifts(graph, "") { server.stop() }
        val empty = { screen()?.view?.findViewById<View>(R.id.emptyView) }
        idleUntil { empty()?.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, empty()!!.visibility)
        assertEquals(View.GONE, screen()!!.requireView().findViewById<View>(R.id.recyclerView)!!.visibility)
        // The load's progress ends with the error.
        assertEquals(View.GONE, screen()!!.requireView().findViewById<View>(R.id.progressContainer)!!.visibility)
    }

    @Test
    fun aPromoCodeIsRefusedTheSecondTime() {
        val viewModel = signedInViewModel()
        server.addPromocode("GIFT10", 3, BetAvailability.FREE_SPIN.ordinal, "Ten free spins")

        viewModel.activatePromocode("GIFT10")
        idleUntil { viewModel.usePromoFlow.value != LoadStateUsePromocode.Initial }
        assertEquals(PromocodeResult("Ten free spins"), (viewModel.usePromoFlow.value as LoadStateUsePromocode.Success).result)

        viewModel.activatePromocode("GIFT10")
        idleUntil { viewModel.usePromoFlow.value is LoadStateUsePromocode.Error }
        assertEquals(LoadStateUsePromocode.Error("The promo code was already used"), viewModel.usePromoFlow.value)

        // An HTTP error (a host that serves no such path) ends in an error state too.
        DomainConfig.currentDomain = server.domain() + "/gone"
        viewModel.activatePromocode("GIFT10")
        idleUntil { viewModel.usePromoFlow.value != LoadStateUsePromocode.Error("The promo code was already used") }
        assertEquals(LoadStateUsePromocode.Error("HTTP 404 Not Found"), viewModel.usePromoFlow.value)

        // With the server out of reach the code's state ends in an error, as a refusal's does.
        val refused = viewModel.usePromoFlow.value
        server.stop()
        viewModel.activatePromocode("GIFT10")
        idleUntil { viewModel.usePromoFlow.value != refused }
        assertTrue(viewModel.usePromoFlow.value.let { it is LoadStateUsePromocode.Error && it != refused })
    }
}
