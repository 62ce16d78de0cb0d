/*
 * Parcelable holder of social sign-in data for registration state: network and app ids, auth code,
 * tokens, and the user's name, email and phone.
 */
package org.galtalin.registration.impl.presentation.registration.state.models.fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialStateModel(
    val id: Int,
    val authCode: String,
    val socialNetId: Int,
    val tokenSecret: String,
    val socialAppKey: String,
    val name: String,
    val sureName: String,
    val email: String,
    val phone: String,
    val token: String,
) : Parcelable
