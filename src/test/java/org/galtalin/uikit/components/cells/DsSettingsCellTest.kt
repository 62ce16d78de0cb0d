package org.galtalin.uikit.components.cells

import android.view.LayoutInflater
import com.xslots.client.R
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DsSettingsCellTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cellFindsItsPartsAndItsHeightNeverDropsBelowTheStyledMinimum() {
        val cell = LayoutInflater.from(context).inflate(R.layout.item_agreement_field, null) as DsSettingsCell
        assertTrue(cell.getCellMiddleView() is DsCellMiddleTitle)
        assertNull(cell.getCellRightView())

        val styled = DsSettingsCell(
            context,
            Robolectric.buildAttributeSet().addAttribute(android.R.attr.minHeight, "56px").build(),
        )
        styled.setCellHeight(40)
        assertEquals(56, styled.minHeight)
        styled.setCellHeight(72)
        assertEquals(72, styled.minHeight)
    }
}
