package org.galtalin.uikit.components.navigation_bar

import android.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.core.view.isVisible
import app.core.NavigationBarButtonModel
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DsNavigationBarTest {

    @Test
    fun settingButtonsAgainReplacesThemAndHidingHidesEveryButton() {
        val bar = DsNavigationBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        var deleted = 0
        bar.setNavigationBarButtons(arrayListOf(NavigationBarButtonModel(R.drawable.ic_filter, "FILTERS_BUTTON") { }))
        bar.setNavigationBarButtons(arrayListOf(NavigationBarButtonModel(R.drawable.ic_trash, "DELETE_BUTTON") { deleted++ }))

        assertNull(bar.findButtonByIconId("FILTERS_BUTTON"))
        bar.findButtonByIconId("DELETE_BUTTON")!!.performClick()
        assertEquals(1, deleted)

        bar.setTitle("Filters")
        assertEquals(true, bar.children.filterIsInstance<app.core.MiddleNavigationBarContainer>().single().titleView.isVisible)

        bar.hideAllButtons()
        assertFalse(bar.findButtonByIconId("DELETE_BUTTON")!!.isVisible)
    }
}
