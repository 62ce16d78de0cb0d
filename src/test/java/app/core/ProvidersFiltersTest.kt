package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration

/** The slots category screen's filters button opens the partition's filter screen; the providers checked there filter the games. */
@RunWith(RobolectricTestRunner::class)
class ProvidersFiltersTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            value = read()
        }
        return value
    }

    private lateinit var activity: org.melvorix.slots.presentation.main.ApplicationActivity

    /** Starts the app from the launcher at the stand-in; gives the Application. */
    private fun launchAtStandIn(): android.app.Application {
        server.connectApplication()
        activity = launchApp(untilMainScreen = false).get()
        return RuntimeEnvironment.getApplication()
    }

    /** The home tab's screen of [type] that has a view, if shown. */
    private fun <F> shown(type: Class<F>): F? {
        val tab = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)?.childFragmentManager?.findFragmentByTag("HOME") as? TabContainerFragment
        return tab?.childFragmentManager?.fragments?.filterIsInstance(type)?.singleOrNull { (it as androidx.fragment.app.Fragment).view != null }
    }

    /** The home lobby's Popular title, once shown. */
    private fun popularTitle(): TextView = await { shown(HomeSlotsFragment::class.java)?.let { views(it.binding.recyclerView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Popular" } } }!!

    @Test
    fun theCheckedProviderComesBackToTheCategoryScreenAndFiltersItsGames() {
        val app = launchAtStandIn()
        val games = { shown(SlotsCategoryFragment::class.java)?.let { views(it.binding.recyclerView).filterIsInstance<TextView>().map { it.text.toString() } }?.takeIf { it.isNotEmpty() } }

        popularTitle().performClick()
        assertEquals(listOf("Lucky Card", "Wheel of Fortune", "Scratch Card"), await(games))
        // The bar shows the category under its title: all slots, as the title opens no named category.
        val bar = views(shown(SlotsCategoryFragment::class.java)!!.binding.navigationBar).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(bar.toString(), bar.containsAll(listOf(app.getString(com.xslots.client.R.string.bottom_label_main_slots), app.getString(com.xslots.client.R.string.all_slots))))

        shown(SlotsCategoryFragment::class.java)!!.binding.navigationBar.findButtonByIconId("FILTERS_BUTTON")!!.performClick()
        val blueOwl = await { shown(ProvidersFilterFragment::class.java)?.let { views(it.binding.recyclerView).filterIsInstance<CheckBox>().firstOrNull { it.text.toString() == "Blue Owl" } } }!!
        blueOwl.performClick()
        shown(ProvidersFilterFragment::class.java)!!.binding.applyButton.performClick()

        assertEquals(listOf("Wheel of Fortune"), await { games()?.takeIf { it.size == 1 } } ?: games())

        // Opened again, the filter screen starts from the filters applied.
        shown(SlotsCategoryFragment::class.java)!!.binding.navigationBar.findButtonByIconId("FILTERS_BUTTON")!!.performClick()
        assertEquals(true, await { shown(ProvidersFilterFragment::class.java)?.let { views(it.binding.recyclerView).filterIsInstance<CheckBox>().firstOrNull { it.text.toString() == "Blue Owl" } } }!!.isChecked)
    }

    @Test
    fun theCategoryAndItsFilterScreenOpenedOfflineShowTheErrorPlaceholder() {
        val app = launchAtStandIn()
        // The placeholder's shown texts in the screen's view.
        val placeholder = { screen: androidx.fragment.app.Fragment? -> screen?.view?.findViewById<View>(com.xslots.client.R.id.lottieEmptyView)?.takeIf { it.isShown }
            ?.let { views(it).filterIsInstance<TextView>().filter { text -> text.isShown }.map { text -> text.text.toString() } } }
        val popular = popularTitle()

        // The server is gone when the player opens the category, then its filters.
        server.stop()
        popular.performClick()
        assertEquals(listOf(app.getString(com.xslots.client.R.string.data_retrieval_error)), await { placeholder(shown(SlotsCategoryFragment::class.java)) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown(SlotsCategoryFragment::class.java)!!.binding.navigationBar.findButtonByIconId("FILTERS_BUTTON")!!.performClick()
        assertEquals(listOf(app.getString(com.xslots.client.R.string.data_retrieval_error)), await { placeholder(shown(ProvidersFilterFragment::class.java)) })
    }

    @Test
    fun theFilterScreenOpenedBeforeTheCategoryHasItsFiltersAsksTheServerForThem() {
        val graph = server.connectApplication()
        server.stop()
        val category = ViewModelProvider(ViewModelStore(), graph.slotsCategoryFactory(AppRouter(), 1L, 5))[SlotsCategoryViewModel::class.java]
        await { category.loadFailed.value.takeIf { it } }

        // Back online, the player opens the filters while the category screen still shows their placeholder.
        val online = CasinoServer(0).start()
        try {
            online.connectApplication()
            category.onFiltersClicked()
            val viewModel = ViewModelProvider(ViewModelStore(), graph.providersFilterFactory(AppRouter(), 1L))[ProvidersViewModel::class.java]
            val names = { (viewModel.loadState.value as? ProvidersViewModel.LoadStateGetProviders.Loaded)?.categories?.flatMap { it.filtersList }?.map { (it as FilterItemUi).name } }
            assertEquals(listOf("Red Fox", "Blue Owl"), await(names))
        } finally {
            online.stop()
        }
    }

    @Test
    fun theSlotsFiltersLeaveOutAProviderWithOnlyLiveCasinoGames() {
        // Blue Owl's one game is in the live category 1, of the live casino partition.
        server.addGame(2L, "Wheel of Fortune", 2L, 1L)
        val graph = server.connectApplication()
        val viewModel = ViewModelProvider(ViewModelStore(), graph.providersFilterFactory(AppRouter(), 1L))[ProvidersViewModel::class.java]
        val names = { (viewModel.loadState.value as? ProvidersViewModel.LoadStateGetProviders.Loaded)?.categories?.flatMap { it.filtersList }?.map { (it as FilterItemUi).name } }
        assertEquals(listOf("Red Fox"), await(names))
    }

    @Test
    fun sortingOrdersTheProvidersByName() {
        val graph = server.connectApplication()
        val viewModel = ViewModelProvider(ViewModelStore(), graph.providersFilterFactory(AppRouter(), 1L))[ProvidersViewModel::class.java]
        val names = { (viewModel.loadState.value as? ProvidersViewModel.LoadStateGetProviders.Loaded)?.categories?.flatMap { it.filtersList }?.map { (it as FilterItemUi).name } }
        assertEquals(listOf("Red Fox", "Blue Owl"), await(names))

        viewModel.sort(SortOrder.ALPHABETICALLY)
        assertEquals(listOf("Blue Owl", "Red Fox"), names())
    }
}
