package app.core

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The theme selector, built from the Application's graph, shows the themes it is given and returns the one clicked. */
@RunWith(RobolectricTestRunner::class)
class ThemeSelectorTest {
    class HostFragment : Fragment() {
        var chosen: Int? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            childFragmentManager.setFragmentResultListener("THEME_KEY", this) { key, result -> chosen = result.getInt(key) }
        }
    }

    @Test
    fun clickingAThemeReturnsItToTheCallerAndClosesTheSheet() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val themes = arrayListOf(
            ThemeItem(AppCompatDelegate.MODE_NIGHT_NO, "Light", true),
            ThemeItem(AppCompatDelegate.MODE_NIGHT_YES, "Dark", false),
        )
        val sheet = ThemeSelectorFragment().apply {
            arguments = bundleOf("BUNDLE_THEME_ITEMS" to themes, "BUNDLE_RESULT_KEY" to "THEME_KEY")
        }
        sheet.show(host.childFragmentManager, "themes")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as android.widget.RadioButton }
        assertEquals(listOf("Light" to true, "Dark" to false), rows.map { it.text.toString() to it.isChecked })

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, host.chosen)
        assertTrue(host.childFragmentManager.findFragmentByTag("themes") == null)
    }
}
