package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer
import java.time.Duration

/** From the program's start: the home lobby's "Popular" title opens the slots category screen in the tab, listing the stand-in's slots. */
@RunWith(RobolectricTestRunner::class)
class SlotsCategoryTabTest {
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

    @Test
    fun thePopularTitleOpensTheSlotsCategoryWithTheServersGames() {
        server.connectApplication()
        // Each test has a new Application; androidx's shared AndroidViewModelFactory keeps the first.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val tab = { (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)?.childFragmentManager?.findFragmentByTag("HOME") as? TabContainerFragment }

        val popular = await {
            tab()?.childFragmentManager?.fragments?.filterIsInstance<HomeSlotsFragment>()?.singleOrNull()?.let { home ->
                views(home.binding.recyclerView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Popular" }
            }
        }!!
        popular.performClick()

        val shown = await {
            tab()?.childFragmentManager?.fragments?.filterIsInstance<SlotsCategoryFragment>()?.singleOrNull()?.let { category ->
                views(category.binding.recyclerView).filterIsInstance<TextView>().map { it.text.toString() }.takeIf { it.isNotEmpty() }
            }
        }
        assertTrue(shown.toString(), shown.orEmpty().containsAll(listOf("Lucky Card", "Wheel of Fortune")))
        // The bar shows the category under its title: all slots, as the title opens no named category.
        val bar = tab()!!.childFragmentManager.fragments.filterIsInstance<SlotsCategoryFragment>().single().binding.navigationBar
        val barTexts = views(bar).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(barTexts.toString(), barTexts.containsAll(listOf(app.getString(com.xslots.client.R.string.bottom_label_main_slots), app.getString(com.xslots.client.R.string.all_slots))))
    }
}
