package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class ErrorHandler3Test {
    private fun activity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun handler(activity: FragmentActivity) = ErrorHandler3(
        ConnectionDialogController().apply {
            activityRef = WeakReference(activity)
            snackbarManager = SnackbarLauncher { null }
        },
        ContextResourceProvider(activity),
        {},
        {},
    )

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sessionTimeOverShowsServerTextInSnackbar() {
        val activity = activity()

        handler(activity).handleError(TimeIsEndException("Your playing time is over"))
        // Still up well past a timed bar's 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))

        assertTrue(texts(activity.window.decorView).contains("Your playing time is over"))
        // It reads on the bar's colour.
        fun title(view: View): TextView? = if (view is TextView && view.text.toString() == "Your playing time is over") view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { title(g.getChildAt(it)) } }
        val text = title(activity.window.decorView)!!
        val bar = generateSequence(text as View) { it.parent as? View }.firstNotNullOf { it.backgroundTintList?.defaultColor }
        assertTrue(ColorUtils.calculateContrast(text.currentTextColor, bar) >= 3.0)
        // The bar stays up until the player closes it, so its close button shows a glyph.
        assertNotNull(activity.window.decorView.findViewById<ImageView>(R.id.cancelIcon)!!.drawable)
    }

    @Test
    fun bindPhoneErrorReachesScreenWithGenericTextOnly() {
        val activity = activity()
        val error = ApiErrorException("Bind your phone first").apply { errorType = ApiError.NeedBindPhoneBetError }
        var shown: Pair<Throwable, String>? = null

        handler(activity).handleError(error) { e, text -> shown = e to text }

        val generic = activity.getString(R.string.error_something_went_wrong)
        assertEquals(generic, shown!!.second)
        assertEquals(generic, shown!!.first.message)
        assertEquals(ApiError.NeedBindPhoneBetError, (shown!!.first as ApiErrorException).errorType)
    }
}
