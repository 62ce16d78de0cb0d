package org.galtalin.uikit.components.lottie_empty

import android.os.Looper
import android.view.View
import app.core.ColorScheme2
import app.core.LottieEmptyConfig
import app.core.LottieEmptyStyleType
import com.xslots.client.R
import java.time.Duration
import org.galtalin.uikit.components.buttons.DsButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DsLottieEmptyTest {

    @Test
    fun configShowsTextsAndCountdownHoldsTheButtonUntilItEndsThenClicksReachTheHandler() {
        val context = RuntimeEnvironment.getApplication()
        var clicks = 0
        val config = LottieEmptyConfig(
            LottieEmptyStyleType.ICON, ColorScheme2.THEME, 0, R.drawable.apple_cell,
            R.string.no_available_tasks_slots, R.string.take_part_in_another_activities_slots,
            R.string.achievements_empty_history_button_slots, { clicks++ },
        )
        val empty = DsLottieEmpty(context)
        DsLottieEmpty.updateWithCountdown(empty, config, 3000L)

        val children = (0 until empty.childCount).map { empty.getChildAt(it) }
        val button = children.filterIsInstance<DsButton>().single()
        assertEquals(context.getString(R.string.no_available_tasks_slots), (children[1] as android.widget.TextView).text.toString())
        assertEquals(View.VISIBLE, empty.getSubtitle().visibility)
        assertEquals(context.getString(R.string.achievements_empty_history_button_slots), button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(button.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(button.isEnabled)

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, empty.getCaption().visibility)
    }
}
