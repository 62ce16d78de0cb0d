package com.evvelio.ui_core.view

import android.view.ContextThemeWrapper
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppTextInputLayoutTest {

    @Test
    fun passwordToggleShowsOnlyForNonBlankTextAndTypingAfterATouchClearsTheError() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val layout = AppTextInputLayout(context).apply {
            addView(TextInputEditText(context))
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
        layout.setText("   ")
        layout.endIconAlwaysVisible = false
        assertFalse(layout.isEndIconVisible)

        layout.error = "wrong"
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        layout.setText("secret")
        assertTrue(layout.isEndIconVisible)
        assertNull(layout.error)
    }
}
