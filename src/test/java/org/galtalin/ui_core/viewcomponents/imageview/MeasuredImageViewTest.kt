package org.galtalin.ui_core.viewcomponents.imageview

import android.view.View.MeasureSpec
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeasuredImageViewTest {

    private fun measuredHeight(view: MeasuredImageView, width: Int): Int {
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST)
        )
        return view.measuredHeight
    }

    @Test
    fun heightFollowsTheWidthByTheStyledAspectRatio() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.aspectRatio, "0.75").build()

        // The ratio comes from the app's attribute; the incoming height limit is ignored.
        assertEquals(750, measuredHeight(MeasuredImageView(context, attrs), 1000))
        // Without the attribute the default ratio 0.5322 applies.
        assertEquals(532, measuredHeight(MeasuredImageView(context), 1000))
    }
}
