/*
 * Parcelable UI model for one document choice, with equality over its four fields.
 */
package org.galtalin.personal.impl.presentation.documentchoice.models

import android.os.Parcelable
import app.core.UiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalDocumentUiModel(
    val documentId: Int,
    val documentTitle: String,
    val isSelected: Boolean,
    val textColor: Int,
) : UiModel, Parcelable
