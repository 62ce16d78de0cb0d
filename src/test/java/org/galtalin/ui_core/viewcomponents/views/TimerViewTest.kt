package org.galtalin.ui_core.viewcomponents.views

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimerViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun TimerView.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun withoutDayFieldTimeUnderADayShiftsIntoTheFirstSlots() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.timerWithDays, "false")
            .addAttribute(R.attr.timerViewShowLabels, "true")
            .build()
        val view = TimerView(context, attrs)
        // 2 h 3 min 4 s (and a half, so a slow start still shows 4 s).
        view.endTimeMillis = Date().time + ((2 * 60 + 3) * 60 + 4) * 1000L + 500
        view.startCountdown({}, hasStub = false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("02", view.text(R.id.dayValue))
        assertEquals("03", view.text(R.id.hourValue))
        assertEquals("04", view.text(R.id.minuteValue))
        assertEquals(context.getString(R.string.timer_hours), view.text(R.id.dayLabel))
        assertEquals(context.getString(R.string.timer_secs), view.text(R.id.minuteLabel))
    }

    @Test
    fun endedTimerWithStubHidesItselfAndReportsTheEnd() {
        val view = TimerView(context)
        var ended = false
        view.endTimeMillis = Date().time - 1000
        view.startCountdown({ ended = true }, hasStub = true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, view.findViewById<View>(R.id.countdownContainer)!!.visibility)
        assertTrue(ended)
    }
}
