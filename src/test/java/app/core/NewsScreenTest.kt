package app.core

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.galtalin.news.impl.navigation.NewsMainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.CasinoServer

/** The news screen, opened by the app's router as the banner deep link (`DeepLinkRouter.openBanner`) opens it, shows that banner from the stand-in. */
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

    @Test
    fun theNewsScreenShowsTheOpenedBanner() {
        val graph = server.connectApplication()
        server.publishBanner(1, "Cashback week", 9)
        server.publishBanner(2, "Welcome pack", 5)
        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, graph.application.packageManager.getLaunchIntentForPackage(graph.application.packageName)).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }

        // openBanner: the banner with its index among the banners and its kind.
        activity.getRouter().navigateTo(NewsMainScreen(2, 1, 5))
        idleUntil { (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? NewsFragment)?.view?.let(::composeTexts) == listOf("Welcome pack") }

        assertEquals(listOf("Welcome pack"), composeTexts((activity.supportFragmentManager.findFragmentById(android.R.id.content) as NewsFragment).requireView()))
    }
}
