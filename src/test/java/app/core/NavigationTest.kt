package app.core

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    class HostActivity : AppCompatActivity(), RouterProvider {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getRouter(): AppRouter = ApplicationLoader.INSTANCE.cicerone.router
    }

    /** A tab-like container with its own router, shown in its own view. */
    class ContainerFragment : Fragment(), RouterProvider {
        val cicerone = CiceroneHolder()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER_ID }

        override fun onResume() {
            super.onResume()
            cicerone.getNavigatorHolder()
                .setNavigator(ScreenNavigator(requireActivity(), CONTAINER_ID, childFragmentManager))
        }

        override fun getRouter(): AppRouter = cicerone.router
    }

    class PageFragment : Fragment()

    @Test
    fun fragmentInAContainerNavigatesWithTheContainersRouter() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val container = ContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        val first = PageFragment()
        container.childFragmentManager.beginTransaction().add(CONTAINER_ID, first).commitNow()

        val router = FragmentUtils.findRouter(first)
        assertSame(container.cicerone.router, router)
        assertSame(activity.getRouter(), FragmentUtils.findRouter(container))

        val commands = commandQueueOf(router)
        commands.add(EventEntry(EventNames, ScreenCommand(FragmentScreen("page") { PageFragment() })))
        for (entry in commands) router.processCommand(entry.name, entry.command)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, container.childFragmentManager.backStackEntryCount)
        assertEquals("page", container.childFragmentManager.findFragmentById(CONTAINER_ID)?.tag)
        assertNull(activity.supportFragmentManager.findFragmentByTag("page"))

        router.processCommand(EventNames, BackCommand)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, container.childFragmentManager.backStackEntryCount)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun screenRouterCommandsRunInTheirOrderOnTheHostRouter() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ApplicationLoader.INSTANCE.cicerone.getNavigatorHolder().setNavigator(ScreenNavigator(activity))

        val screenRouter = ScreenRouter(activity.getRouter())
        screenRouter.navigateTo(FragmentScreen("list") { PageFragment() })
        screenRouter.navigateTo(FragmentScreen("details") { PageFragment() })
        screenRouter.replaceScreen(FragmentScreen("game") { PageFragment() })
        for (entry in screenRouter.commands) screenRouter.host.processCommand(entry.name, entry.command)
        shadowOf(Looper.getMainLooper()).idle()

        val fragments = activity.supportFragmentManager
        assertEquals(2, fragments.backStackEntryCount)
        assertEquals("game", fragments.findFragmentById(android.R.id.content)?.tag)
    }

    private companion object {
        const val CONTAINER_ID = 0x7f0a7001
    }
}
