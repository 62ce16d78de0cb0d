/*
 * Defines the two parameter sets handed to authorization screens, login and registration, as a
 * sealed Parcelable family sharing an optional analytics notification type. Each writeToParcel
 * flattens its fields by hand in declaration order, encoding booleans as 1 or 0, nullable values
 * behind a 1 or 0 presence marker and the bonus and registration types by name. Whatever reads
 * these parcels must consume the values in exactly that order. Login nests SuccessRegistration by
 * writing its fields inline after a presence marker.
 */
package org.galtalin.core.navigation.authorization.model

import android.os.Parcel
import android.os.Parcelable
import app.core.RegistrationBonus
import app.core.RegistrationType

sealed interface AuthParams : Parcelable {

    /**
     * Nullable, so both writers put a presence marker before it rather than a sentinel number.
     */
    val analyticsTypeNotify: Int?

    data class Registration(
        override val analyticsTypeNotify: Int?,
        val registrationBonus: RegistrationBonus,
        val isPaySystemNext: Boolean,
        val registrationTypes: List<RegistrationType>
    ) : AuthParams {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (analyticsTypeNotify != null) {
                parcel.writeInt(1)
                parcel.writeInt(analyticsTypeNotify)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(registrationBonus.name)
            parcel.writeInt(if (isPaySystemNext) 1 else 0)
            // The list goes out as its size followed by one name per element, so an empty list is
            // a single zero.
            parcel.writeInt(registrationTypes.size)
            registrationTypes.forEach { parcel.writeString(it.name) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Registration> = RegistrationParamsCreator()
        }

    }

    data class Login(


        val registrationBlocked: Boolean,
        val successRegistration: SuccessRegistration?,
        val isAuthenticatorNext: Boolean,
        val isAuthenticatorDeepaliNext: Boolean,
        val isBackToRoot: Boolean,
        val isFromStartScreen: Boolean,
        val isPaySystemNext: Boolean,

        override val analyticsTypeNotify: Int?,

        val registrationBonus: RegistrationBonus,

        ) : AuthParams {

        /**
         * These fields appear inline in the Login parcel, directly after its presence marker of 1.
         */
        data class SuccessRegistration(
            val login: Long,
            val password: String,
            val phoneBody: String,
            val countryId: Int?,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(login)
                parcel.writeString(password)
                parcel.writeString(phoneBody)

                if (countryId != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(countryId)
                } else {
                    parcel.writeInt(0)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SuccessRegistration> = SuccessRegistrationCreator()
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (registrationBlocked) 1 else 0)
            // Written through writeToParcel rather than writeParcelable, so no class name precedes
            // the nested fields; a null value is just the 0 marker.
            if (successRegistration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                successRegistration.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (isAuthenticatorNext) 1 else 0)
            parcel.writeInt(if (isAuthenticatorDeepaliNext) 1 else 0)
            parcel.writeInt(if (isBackToRoot) 1 else 0)
            parcel.writeInt(if (isFromStartScreen) 1 else 0)
            parcel.writeInt(if (isPaySystemNext) 1 else 0)
            if (analyticsTypeNotify != null) {
                parcel.writeInt(1)
                parcel.writeInt(analyticsTypeNotify)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(registrationBonus.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Login> = LoginParamsCreator()
        }
    }
}
