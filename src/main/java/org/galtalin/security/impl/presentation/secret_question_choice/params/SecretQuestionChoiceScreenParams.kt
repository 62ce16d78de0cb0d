/*
 * Parcelable arguments for the question choice screen: a request key and the preselected question
 * id.
 */
package org.galtalin.security.impl.presentation.secret_question_choice.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecretQuestionChoiceScreenParams(
    val requestKey: String,
    val selectedQuestionId: Int
) : Parcelable
