package org.galtalin.uikit.components.buttons

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsButtonTest {
    @Test
    fun loadingHidesLabelAndShowsItAgainAfterwards() {
        val button = DsButton(RuntimeEnvironment.getApplication())
        button.text = "Get cashback"
        val label = button.findViewWithTag<View>("DsButtonTextView")

        button.setLoading(true)
        assertEquals(View.INVISIBLE, label.visibility)
        assertFalse(button.isClickable)

        button.setLoading(false)
        assertEquals(View.VISIBLE, label.visibility)
    }
}
