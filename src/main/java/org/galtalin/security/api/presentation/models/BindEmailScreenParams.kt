package org.galtalin.security.api.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.galtalin.security.api.navigation.EndFlowNavigation

/**
 * What the e-mail binding screen is opened with (written from its callers, `ParcelableCreator2` and
 * `ConsentSettingsViewModel`; no file holds it): where the flow ends ([source], read back as
 * `params.source`) and the flag the first commit passes second (false from the mailing settings; no
 * caller reads it, its name is a choice).
 */
@Parcelize
data class BindEmailScreenParams(val source: EndFlowNavigation, val required: Boolean) : Parcelable
