package app.core

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens
import com.xslots.client.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The lucky card screen, opened through the app's router: a card tapped plays a round at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LuckyCardScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTappedCardPlaysARoundAndStaysChosen() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 100.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val activity = launchApp().get()

        activity.getRouter().navigateTo(OneXGamesScreens.LuckyCardScreen(BetData.EMPTY, GameFilterEvent(CasinoCategory.CATALOG, "", 0)))
        val game = { activity.supportFragmentManager.fragments.filterIsInstance<LuckyCardHostFragment>().flatMap { it.childFragmentManager.fragments }.filterIsInstance<LuckyCardFragment>().singleOrNull()?.view }
        idleUntil { game() != null }
        val view = game()!!
        val at = { id: Int -> view.findViewById<android.view.View>(id)!! }
        // The six choices side by side are told apart by colour, and the colour bets show their colour.
        val colour = { id: Int -> when (val d = ((at(id) as ViewGroup).getChildAt(0) as ImageView).drawable) { is ColorDrawable -> d.color; else -> (d as BitmapDrawable).bitmap.getPixel(0, 0) } }
        val colours = listOf(R.id.spades, R.id.clubs, R.id.hearts, R.id.diamonds, R.id.black, R.id.red).map(colour)
        for (i in colours.indices) for (j in 0 until i) assertTrue(listOf(Color::red, Color::green, Color::blue).sumOf { Math.abs(it(colours[i]) - it(colours[j])) } >= 48)
        assertTrue(Color.red(colour(R.id.black)) + Color.green(colour(R.id.black)) + Color.blue(colour(R.id.black)) < 96)
        assertTrue(Color.red(colour(R.id.red)) > 2 * maxOf(Color.green(colour(R.id.red)), Color.blue(colour(R.id.red))))
        at(R.id.red).performClick()
        at(R.id.red).performClick() // during the round: ignored
        idleUntil { server.balance("ann") != 100.0 && at(R.id.choiceView).isEnabled }
        assertTrue(at(R.id.choiceView).isEnabled)

        // The bet of 1 is taken; red pays 2x.
        assertTrue(server.balance("ann") == 99.0 || server.balance("ann") == 101.0)
        assertEquals(1f, at(R.id.red).alpha)
        assertTrue(at(R.id.spades).alpha < 1f)
        assertFalse(at(R.id.goldCards).isVisible)
    }
}
