package app.core

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import android.content.Intent
import android.net.Uri
import com.xslots.client.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** The news screen, opened by its deep link (`NEWS_MAIN`) through the deep-link router, shows the linked banner from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> {
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The texts [view] shows once its Compose content is drawn: Compose recomposes on frames, which come as
     * the looper's clock moves on, and measures new content when drawn; Robolectric does not draw by itself.
     */
    private fun drawnTexts(view: View?): List<String>? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view?.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        return view?.let(::composeTexts)
    }

    @Test
    fun theNewsScreenShowsTheOpenedBanner() {
        server.connectApplication()
        server.publishBanner(1, "Cashback week", 9)
        server.publishBanner(2, "Welcome pack", 5)
        val controller = launchApp()
        val activity = controller.get()

        // The banner with its kind; the position the link gives is only the fallback for a banner the server no longer holds.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/NEWS_MAIN?PARAMETER_KEY_BANNER_ID=2&PARAMETER_KEY_POSITION=0&PARAMETER_KEY_BANNER_TYPE=5")))
        // It opens in the shown tab, the home tab.
        fun news() = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment).childFragmentManager
            .findFragmentByTag("HOME")?.childFragmentManager?.findFragmentById(R.id.container) as? NewsFragment
        idleUntil { drawnTexts(news()?.view) == listOf("Welcome pack") }

        assertEquals(listOf("Welcome pack"), drawnTexts(news()!!.view))
        // Over the shown tab's root.
        assertEquals(1, news()!!.parentFragmentManager.backStackEntryCount)
    }

    @Test
    fun aNewsLinkWithABlankPositionOpensTheBanner() {
        server.connectApplication()
        server.publishBanner(2, "Welcome pack", 5)
        val controller = launchApp()

        // A link that leaves its position empty; the banner is found by its id.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/NEWS_MAIN?PARAMETER_KEY_BANNER_ID=2&PARAMETER_KEY_POSITION=&PARAMETER_KEY_BANNER_TYPE=5")))
        val news = { homeScreen(controller.get()) as? NewsFragment }
        idleUntil { drawnTexts(news()?.view) == listOf("Welcome pack") }

        assertEquals(listOf("Welcome pack"), drawnTexts(news()!!.view))
    }

    /** The home tab's shown screen. */
    private fun homeScreen(activity: ApplicationActivity) = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? MainFragment)
        ?.childFragmentManager?.findFragmentByTag("HOME")?.childFragmentManager?.findFragmentById(R.id.container)

    @Test
    fun aBannersPageLinkShowsItsTitleAndTheTextTheServerHoldsForIt() {
        val graph = server.connectApplication()
        server.publishRule("banner_cashback", graph.appSettings.language, "Ten percent back every week")
        val controller = launchApp()

        // The link a tapped banner sends (`BannerDeeplinkMapper.createNewsPagerIntent`), for a page open to all.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/NEWS_PAGER?PARAMETER_KEY_NEED_AUTH=false&PARAMETER_KEY_BANNER_TRANSLATE_ID=banner_cashback&PARAMETER_KEY_BANNER_TITLE=Cashback%20week&PARAMETER_KEY_BANNER_ACTION_TYPE=0&PARAMETER_KEY_BANNER_PRIZE_FLAG=0")))
        val page = { homeScreen(controller.get()) as? NewsPagerFragment }
        idleUntil { drawnTexts(page()?.view) == listOf("Cashback week", "Ten percent back every week") }

        assertEquals(listOf("Cashback week", "Ten percent back every week"), drawnTexts(page()!!.view))
    }

    @Test
    fun aPageThatNeedsSigningInOpensTheSignInScreenForAGuest() {
        val graph = server.connectApplication()
        server.publishRule("banner_lottery", graph.appSettings.language, "Tickets for every deposit")
        val controller = launchApp()

        // No PARAMETER_KEY_NEED_AUTH: the page needs a signed-in player.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xslots://open/NEWS_PAGER?PARAMETER_KEY_BANNER_TRANSLATE_ID=banner_lottery&PARAMETER_KEY_BANNER_TITLE=Lottery")))
        // It opens in the shown tab, as the "login" link does.
        idleUntil { homeScreen(controller.get()) is AuthLoginFragment }

        assertTrue(homeScreen(controller.get()) is AuthLoginFragment)
    }
}
