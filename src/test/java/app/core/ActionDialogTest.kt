package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionDialogTest {
    class HostFragment : Fragment() {
        var confirmed = 0
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            setDialogResultListener("DELETE_KEY") { confirmed++ }
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    @Test
    fun dialogShownByAScreenShowsItsTextsAndDeliversTheButtonClick() {
        for (style in listOf("native", "custom")) {
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            val activity = controller.setup().get()
            val host = HostFragment()
            activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

            val fields = DialogFields("Delete all?", "Favourites will be cleared", "Delete", "Cancel", requestKey = "DELETE_KEY")
            DialogStyleHelper { style }.createAndShow(fields, host.childFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()

            val dialog = host.childFragmentManager.fragments.single() as GameConstants
            val root: View = dialog.requireDialog().findViewById<View>(R.id.alertDialogRoot)!!
            val shown = texts(root)
            assertTrue("$style: $shown", shown.containsAll(listOf("Delete all?", "Favourites will be cleared", "Delete", "Cancel")))

            // The second button posts under its own key, which the screen does not listen to; a click closes the dialog.
            (root as DialogView2).negativeButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, host.confirmed)
            assertTrue(host.childFragmentManager.fragments.isEmpty())
            DialogStyleHelper { style }.createAndShow(fields, host.childFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()
            val again = (host.childFragmentManager.fragments.single() as GameConstants).requireDialog()
            (again.findViewById<View>(R.id.alertDialogRoot) as DialogView2).positiveButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(style, 1, host.confirmed)
            controller.destroy()
        }
    }
}
