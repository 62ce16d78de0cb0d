/*
 * Models the credentials for a login attempt: either a user with login, password and phone parts,
 * or a social account with its token data. Being sealed, it limits callers to exactly these two
 * Parcelable cases. Each variant writes its fields in a fixed order and its CREATOR reads them
 * back in that same order, so a new field must be added at the same position on both sides.
 */
package org.galtalin.login.impl.presentation.auth_login.models

import android.os.Parcel
import android.os.Parcelable

internal sealed interface AuthDataModel : Parcelable {

    data class User(
        val login: String,
        val password: String,
        val phoneCode: String,
        val phoneBody: String
    ) : AuthDataModel {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                // Each string is read with !!, so a null string in the parcel throws instead of
                // producing a User. writeToParcel writes only non-null properties, so a parcel it
                // wrote reads back in full.
                override fun createFromParcel(parcel: Parcel): User? = User(
                    login = parcel.readString()!!,
                    password = parcel.readString()!!,
                    phoneCode = parcel.readString()!!,
                    phoneBody = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<User?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(login)
                writeString(password)
                writeString(phoneCode)
                writeString(phoneBody)
            }
        }
    }

    data class Social(
        val userSocialId: String,
        val social: Int,
        val socialToken: String,
        val socialTokenSecret: String,
        val socialAppKey: String
    ) : AuthDataModel {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Social> = object : Parcelable.Creator<Social> {
                override fun createFromParcel(parcel: Parcel): Social? =
                    Social(
                        userSocialId = parcel.readString()!!,
                        social = parcel.readInt(),
                        socialToken = parcel.readString()!!,
                        socialTokenSecret = parcel.readString()!!,
                        socialAppKey = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<Social?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(userSocialId)
                // The Social CREATOR expects this int second, so keep this position if fields are
                // added.
                writeInt(social)
                writeString(socialToken)
                writeString(socialTokenSecret)
                writeString(socialAppKey)
            }
        }
    }
}
