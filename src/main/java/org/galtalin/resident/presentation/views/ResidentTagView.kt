/*
 * Shows a label tilted 29 degrees counter-clockwise, whose text is a formatted string resource
 * built from a language name and a first word.
 */
package org.galtalin.resident.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.ResidentTagBinding
import com.xslots.client.R

class ResidentTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ResidentTagBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        rotation = -29f
    }

    fun setDescription(lang: String?, firstWord: String) {
        // The binding is lazy and init only sets rotation, so the layout is inflated on the first
        // call here.
        binding.description.text = context.getString(R.string.resident_extinguisher_description, lang, firstWord)
    }
}
