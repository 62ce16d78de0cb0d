package org.galtalin.security.api.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A secret question the player may choose (written from its callers, `SecretQuestionFlowContinuation` and
 * `ParcelCreator`, which read it as id then text; no file holds it). Id 0 is the player's own question.
 */
@Parcelize
data class SecretQuestionModel(val id: Int, val text: String) : Parcelable
