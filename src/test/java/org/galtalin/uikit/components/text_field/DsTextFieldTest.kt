package org.galtalin.uikit.components.text_field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.view.ContextThemeWrapper
import org.galtalin.picker.impl.databinding.DialogPickerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DsTextFieldTest {

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun errorTextShowsOnlyInErrorState() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppCompatR.style.Theme_AppCompat)
        val field = DialogPickerBinding.inflate(LayoutInflater.from(context)).textField

        field.setErrorText("Wrong code")
        assertTrue("Wrong code" !in visibleTexts(field))

        field.setErrorState(true)
        assertTrue("Wrong code" in visibleTexts(field))

        field.showError(false)
        assertTrue("Wrong code" !in visibleTexts(field))
    }

    @Test
    fun ignoredSpacesAreLeftOutOfTheText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppCompatR.style.Theme_AppCompat)
        val field = DialogPickerBinding.inflate(LayoutInflater.from(context)).textField
        field.setText("user @mail.test ")
        field.setIgnoreTextSpaces(true)
        assertEquals("user@mail.test", field.text)
    }
}
