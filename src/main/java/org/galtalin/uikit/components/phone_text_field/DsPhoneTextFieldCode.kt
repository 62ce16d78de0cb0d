package org.galtalin.uikit.components.phone_text_field

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

// The dialling-code part of [DsPhoneTextField] (its first child), as the call-order screen uses it.

private val DsPhoneTextField.codeView get() = getChildAt(0) as TextView

/** A tap on the dialling code (it opens the country choice). */
fun DsPhoneTextField.setCodeClickListener(listener: () -> Unit) = codeView.setOnClickListener { listener() }

fun DsPhoneTextField.clearCode() {
    codeView.text = null
}

/** Tints the code's start icon with the colour resource [colorRes]; 0 (a theme colour given as a literal, no resource) keeps the tint. */
fun DsPhoneTextField.setCodeStartIconTint(colorRes: Int) {
    if (colorRes != 0) TextViewCompat.setCompoundDrawableTintList(codeView, ContextCompat.getColorStateList(context, colorRes))
}
