package org.galtalin.ui_core.viewcomponents.loader

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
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
class LoaderViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loaderOnlyPinsTheSpinnerToTheTopAndLoadingTogglesTheOverlay() {
        val loader = LoaderView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.loaderOnly, "true").build())
        val container = loader.findViewById<View>(R.id.container)!!
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, (container.layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.space_32), container.paddingTop)
        assertEquals(View.VISIBLE, loader.visibility)

        loader.loading = false
        assertEquals(View.GONE, loader.visibility)
        loader.loading = true
        assertEquals(View.VISIBLE, loader.visibility)
    }
}
