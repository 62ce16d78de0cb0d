package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The 1x games jackpot: the board the app's jackpot link opens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class JackpotTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** From the program's start (signed in or not), the state of the board the jackpot link opens. */
    private fun loadedState(signIn: Boolean): JackpotLoadState {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        if (signIn) runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val controller = launchApp()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/ONE_X_GAMES_JACKPOT")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        fun board() = main.childFragmentManager.findFragmentByTag("GAMES")?.childFragmentManager?.findFragmentById(com.xslots.client.R.id.container) as? JackpotFragment
        idleUntil { board()?.view != null }
        // The board's own view model (the one the screen made through the Application's jackpot graph).
        val viewModel = ViewModelProvider(board()!!)[JackpotViewModel::class.java]
        val shown = { board()!!.requireView().findViewById<View>(com.xslots.client.R.id.jackpotView)!!.visibility == View.VISIBLE }
        // Loaded, and the board follows the state (shown only for the sums).
        idleUntil { viewModel.jackpotState.value != JackpotLoadState.Loading && shown() == (viewModel.jackpotState.value is JackpotLoadState.Success) }
        assertEquals(viewModel.jackpotState.value is JackpotLoadState.Success, shown())
        return viewModel.jackpotState.value
    }

    @Test
    fun theJackpotSumsComeFromTheServer() {
        server.setJackpot("120.50", "3400", "25000", "180000")
        assertEquals(JackpotLoadState.Success(JackpotModel("120.50", "3400", "25000", "180000")), loadedState(signIn = true))
    }

    @Test
    fun aSignedOutPlayerGetsNoBoard() {
        assertTrue(loadedState(signIn = false) is JackpotLoadState.Error)
    }

    /** A player who signs in after the app has started gets Play on the board the jackpot link opens. */
    @Test
    fun aPlayerWhoSignsInAfterTheStartGetsPlay() {
        server.setJackpot("120.50", "3400", "25000", "180000")
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        val controller = launchApp()
        // The sign-in the login screen makes (LoginRepository keeps the answered tokens).
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/ONE_X_GAMES_JACKPOT")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        fun board() = main.childFragmentManager.findFragmentByTag("GAMES")?.childFragmentManager?.findFragmentById(com.xslots.client.R.id.container)?.view
        idleUntil { board()?.findViewById<View>(com.xslots.client.R.id.jackpotView)?.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, board()!!.findViewById<View>(com.xslots.client.R.id.jackpotView)!!.visibility)
        assertEquals(View.VISIBLE, board()!!.findViewById<View>(com.xslots.client.R.id.jackpotPlayButton)!!.visibility)

        // The board's back button goes back in its tab, to the tab's root.
        val bar = board()!!.findViewById<android.view.ViewGroup>(com.xslots.client.R.id.navigationBar)!!
        (0 until bar.childCount).map(bar::getChildAt).single { it is BackButtonContainer }.performClick()
        idleUntil { board()?.findViewById<View>(com.xslots.client.R.id.jackpotView) == null }
        assertTrue(board() != null && board()!!.findViewById<View>(com.xslots.client.R.id.jackpotView) == null)
    }
}
