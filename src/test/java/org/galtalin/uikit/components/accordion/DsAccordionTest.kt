package org.galtalin.uikit.components.accordion

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.xslots.client.R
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
class DsAccordionTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun accordion(style: Int) = DsAccordion(
        context,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.accordionBackgroundStyle, style.toString())
            .addAttribute(R.attr.accordionExpanded, "true")
            .build(),
    )

    @Test
    fun expandedStateReachesTheDrawableStateAndOnlyTheClearStyleStaysWithoutBackground() {
        val accordion = accordion(0)
        assertTrue(accordion.drawableState.contains(android.R.attr.state_expanded))
        accordion.expanded = false
        assertTrue(accordion.drawableState.contains(-android.R.attr.state_expanded))

        accordion.setAccordionBackgroundColor(Color.RED)
        val background = accordion.findViewById<View>(R.id.background)!!.background as GradientDrawable
        assertEquals(Color.RED, background.color!!.defaultColor)

        val clear = accordion(2)
        clear.setAccordionBackgroundColor(Color.RED)
        assertNull(clear.findViewById<View>(R.id.background)!!.background)
    }
}
