/*
 * Parcelable UI model for one document choice. Equality, hashCode and copy cover all four fields.
 */
package org.galtalin.personal.impl.presentation.documentchoice.models

import android.os.Parcelable
import app.core.UiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalDocumentRedesignUiModel(
    val documentId: Int,
    val documentTitle: String,
    val isSelected: Boolean,
    val textColor: Int,
) : UiModel, Parcelable
