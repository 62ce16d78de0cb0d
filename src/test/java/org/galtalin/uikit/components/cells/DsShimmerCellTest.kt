package org.galtalin.uikit.components.cells

import android.view.View
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DsShimmerCellTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun styledLongTitleReplacesTheTitleAndTheLastCellDropsItsSeparator() {
        val cell = DsShimmerCell(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cellShimmerShowLongTitle, "true")
                .addAttribute(R.attr.cellShimmerShowSeparator, "true")
                .addAttribute(R.attr.cellShimmerFirst, "true")
                .build(),
        )
        fun visibility(id: Int) = cell.findViewById<View>(id)!!.visibility
        assertEquals(View.VISIBLE, visibility(R.id.longTitle))
        assertEquals(View.GONE, visibility(R.id.title))
        assertEquals(View.VISIBLE, visibility(R.id.separator))
        assertTrue(cell.drawableState.contains(R.attr.order_first))

        cell.setLast(true)
        assertEquals(View.GONE, visibility(R.id.separator))
        assertTrue(cell.drawableState.contains(R.attr.order_last))
    }
}
