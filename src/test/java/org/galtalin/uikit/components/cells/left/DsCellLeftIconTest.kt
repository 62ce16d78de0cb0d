package org.galtalin.uikit.components.cells.left

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import app.core.BadgeView
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DsCellLeftIconTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun styledTintAndBottomIconPlacementComeFromTheAttributes() {
        val icon = DsCellLeftIcon(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cellIconTint, "#FF00FF00")
                // top|start, pushed 4 px left and 3 px up
                .addAttribute(R.attr.dsCellLeftIconBottomIconGravity, (0x30 or 0x800003).toString())
                .addAttribute(R.attr.dsCellLeftIconBottomIconHorizontalOffset, "4px")
                .addAttribute(R.attr.dsCellLeftIconBottomIconVerticalOffset, "3px")
                .build(),
        )
        assertEquals(Color.GREEN, icon.imageTintList!!.defaultColor)

        val parent = FrameLayout(context).apply { addView(icon, FrameLayout.LayoutParams(40, 40)) }
        icon.setBottomIcon(ColorDrawable(Color.RED))
        parent.measure(0, 0)
        parent.layout(0, 0, 100, 100)
        val badge = (0 until parent.childCount).map(parent::getChildAt).filterIsInstance<BadgeView>().single()
        assertEquals(-4f, badge.x)
        assertEquals(-3f, badge.y)

        icon.setBottomIcon(null)
        assertNull(badge.parent)
    }
}
