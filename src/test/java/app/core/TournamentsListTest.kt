package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import com.xslots.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** Tournaments list: with no tournaments on the stand-in, the page the app's tournaments link opens shows its placeholder, and after a failed load its try-again button lists them (DeepLinkTest and StocksTabTest list them); a card's take-part button enrols. */
@RunWith(RobolectricTestRunner::class)
class TournamentsListTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    /** Opens the tournaments page by its link; gives a reader of the page, null while it has no view. */
    private fun openTournaments(controller: org.robolectric.android.controller.ActivityController<org.melvorix.slots.presentation.main.ApplicationActivity>): () -> CasinoTournamentsFragment? {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/casino?section=tournaments")))
        val main = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
        return { ((main.childFragmentManager.findFragmentByTag("STOCKS")?.childFragmentManager?.findFragmentById(R.id.container) as? NavigationStocksFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<CasinoTournamentsFragment>()?.singleOrNull())?.takeIf { it.view != null } }
    }

    @Test
    fun noTournamentsShowThePlaceholder() {
        val controller = server.launchSignedIn()

        val page = openTournaments(controller)
        idleUntil { page()?.viewModel?.state?.value != null && page()!!.binding.placeholderView.visibility == View.VISIBLE }

        val viewModel = page()!!.viewModel
        assertEquals(emptyList<TournamentInfo>(), viewModel.state.value)
        assertEquals(R.string.tournaments_placeholder, viewModel.placeholder.value!!.message)
        assertEquals(View.VISIBLE, page()!!.binding.placeholderView.visibility)
        assertEquals(0, page()!!.binding.recyclerView.childCount)
    }

    @Test
    fun theTryAgainButtonAfterAFailedLoadListsTheTournaments() {
        server.addTournament(3, "Spring Cup", 1, 500.0)
        val controller = server.launchSignedIn()
        val app = controller.get().application

        // The connection is gone when the player opens the tournaments: the page shows the error and its try-again button.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork!!, null)
        val page = openTournaments(controller)
        val button = { page()?.binding?.placeholderView?.let { it.getChildAt(it.childCount - 1) as org.galtalin.uikit.components.buttons.DsButton }?.takeIf { it.isShown } }
        idleUntil { button() != null }
        assertEquals(R.string.data_retrieval_error, page()!!.viewModel.placeholder.value!!.message)

        // It is back: the button loads the list again.
        goOnline()
        button()!!.performClick()
        idleUntil { page()!!.binding.placeholderView.visibility == View.GONE && page()!!.binding.recyclerView.childCount > 0 }
        assertEquals(listOf(3L), page()!!.viewModel.state.value?.map { it.id })
        assertEquals(View.GONE, page()!!.binding.placeholderView.visibility)
    }

    @Test
    fun aCardsTakePartButtonEnrolsThePlayer() {
        server.addTournament(3, "Spring Cup", 1, 500.0)
        val controller = server.launchSignedIn()
        val page = openTournaments(controller)
        idleUntil { page()?.binding?.recyclerView?.childCount == 1 }

        // The card's take-part button enrols her: the tournament screen's dialog shows and the card shows her place.
        val button = arrayListOf<View>().apply { page()!!.binding.recyclerView.getChildAt(0).findViewsWithText(this, page()!!.getString(R.string.tournament_participate), View.FIND_VIEWS_WITH_TEXT) }
        button.single().performClick()
        val dialog = { page()!!.childFragmentManager.fragments.filterIsInstance<GameConstants>().singleOrNull()?.takeIf { it.dialog != null } }
        idleUntil { dialog() != null }
        assertEquals(listOf(page()!!.getString(R.string.app_win_congratulations), page()!!.getString(R.string.tournamnet_enrolled_success)),
            dialog()!!.dialogFields.let { listOf(it.title.toString(), it.message.toString()) })
        val place = { page()!!.binding.recyclerView.getChildAt(0).findViewById<android.widget.TextView>(R.id.place)!!.text.toString() }
        idleUntil { place() == "1" }
        assertEquals("1", place())
    }
}
