package app.core

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** A slots category's games and its provider filters, from the root graph's view model through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CategoryFiltersTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun <T> SlotsCategoryViewModel.awaitGames(expected: T, read: (List<GameItemResponse>) -> T): T {
        val end = System.currentTimeMillis() + 10_000
        while (read(gamesState.value.games) != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read(gamesState.value.games)
    }

    @Test
    fun checkingAProviderAsksForTheCategorysGamesOfThatProviderOnly() {
        server.addGame(4L, "Owl Cards", 2L, 5L)
        val graph = server.connectApplication()
        val viewModel = ViewModelProvider(ViewModelStore(), graph.slotsCategoryFactory(AppRouter(), 1L, 5))[SlotsCategoryViewModel::class.java]
        val names = { games: List<GameItemResponse> -> games.map { it.name } }
        assertEquals(listOf("Lucky Card", "Wheel of Fortune", "Owl Cards"), viewModel.awaitGames(listOf("Lucky Card", "Wheel of Fortune", "Owl Cards"), names))

        val providers = viewModel.filtersState.value.filtersList.single { it.type == FilterCategoryType.PROVIDERS }
        val blueOwl = providers.filtersList.filterIsInstance<FilterItemUi>().single { it.name == "Blue Owl" }
        viewModel.onFilterClicked(providers.id, blueOwl)
        assertEquals(listOf("Wheel of Fortune", "Owl Cards"), viewModel.awaitGames(listOf("Wheel of Fortune", "Owl Cards"), names))
    }
}
