package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Games search: the search view model's empty, hint and error states (SearchScreenTest lists the games found through the screen). */
@RunWith(RobolectricTestRunner::class)
class GamesSearchTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun viewModel(): SearchSlotsViewModel {
        val graph = server.connectApplication()
        return ViewModelProvider(ViewModelStore(), graph.searchSlotsViewModelFactory)[SearchSlotsViewModel::class.java]
    }

    private fun SearchSlotsViewModel.answerTo(query: String): Any? {
        onSearchQuery(query)
        val end = System.currentTimeMillis() + 10_000
        while ((resultsState.value is SearchLoading || resultsState.value is SearchHint) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return resultsState.value
    }

    @Test
    fun aTextNoGameHoldsShowsTheEmptyState() {
        assertTrue(viewModel().answerTo("poker") is SearchEmpty)
    }

    @Test
    fun aSearchTheServerCannotAnswerShowsTheError() {
        val viewModel = viewModel()
        server.stop()
        assertTrue(viewModel.answerTo("card") is SearchError)
    }

    @Test
    fun aQueryShorterThanThreeSymbolsOnlyShowsTheHint() {
        val viewModel = viewModel()
        viewModel.onSearchQuery(" ca ")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.resultsState.value is SearchHint)
        assertEquals("", viewModel.lastQuery)
    }
}
