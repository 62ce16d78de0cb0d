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

    class PageFragment : Fragment()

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
}
