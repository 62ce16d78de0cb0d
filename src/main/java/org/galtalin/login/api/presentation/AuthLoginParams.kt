/*
 * Carries the options for opening the login flow through a Parcel: writeToParcel writes them and
 * the CREATOR objects read them back. The outer writeToParcel first writes a presence int for the
 * nested SuccessRegistration and, when it is present, lets that class write its own fields
 * straight after; the outer CREATOR calls the nested CREATOR at that same point. Nullable ints get
 * a 0/1 marker before the value, and booleans are stored as 0 or 1, so every read must follow the
 * write order exactly.
 */
package org.galtalin.login.api.presentation

import android.os.Parcel
import android.os.Parcelable

public data class AuthLoginParams(
    val successRegistration: SuccessRegistration?,
    val isAuthenticatorDeeplinkNext: Boolean,
    val analyticsTypeNotify: Int?,
    val registrationBlocked: Boolean,
    val isBackToRoot: Boolean,
    val isPaySystemNext: Boolean
) : Parcelable {

    public data class SuccessRegistration(
        val login: Long,
        val password: String,
        val phoneBody: String,
        val countryId: Int?
    ) : Parcelable {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<SuccessRegistration> = object : Parcelable.Creator<SuccessRegistration> {
                // Reads fields in the order writeToParcel writes them. A null string read back
                // becomes an empty string, and countryId is read only after a nonzero marker, so a
                // parcel holding 1 then 7 yields countryId 7.
                override fun createFromParcel(parcel: Parcel): SuccessRegistration? =
                    SuccessRegistration(
                        login = parcel.readLong(),
                        password = parcel.readString() ?: "",
                        phoneBody = parcel.readString() ?: "",
                        countryId = if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                override fun newArray(size: Int): Array<SuccessRegistration?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeLong(login)
                writeString(password)
                writeString(phoneBody)
                if (countryId == null) {
                    writeInt(0)
                } else {
                    // presence marker followed by the value
                    writeInt(1)
                    writeInt(countryId)
                }
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AuthLoginParams> = object : Parcelable.Creator<AuthLoginParams> {
            override fun createFromParcel(parcel: Parcel): AuthLoginParams? =
                AuthLoginParams(
                    successRegistration = parcel.readInt().takeIf { it != 0 }?.let {
                        SuccessRegistration.CREATOR.createFromParcel(parcel)
                    },
                    isAuthenticatorDeeplinkNext = parcel.readInt().takeIf { it != 0 } != null,
                    analyticsTypeNotify = if (parcel.readInt() == 0) null else parcel.readInt(),
                    registrationBlocked = parcel.readInt().takeIf { it != 0 } != null,
                    isBackToRoot = parcel.readInt().takeIf { it != 0 } != null,
                    isPaySystemNext = parcel.readInt().takeIf { it != 0 } != null
                )

            override fun newArray(size: Int): Array<AuthLoginParams?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (successRegistration != null) 1 else 0)
            // Nothing is written when this is null, which matches the 0 marker written just above.
            successRegistration?.writeToParcel(parcel, flags)
            writeInt(if (isAuthenticatorDeeplinkNext) 1 else 0)
            if (analyticsTypeNotify == null) {
                writeInt(0)
            } else {
                // presence marker followed by the value
                writeInt(1)
                writeInt(analyticsTypeNotify)
            }
            writeInt(if (registrationBlocked) 1 else 0)
            writeInt(if (isBackToRoot) 1 else 0)
            writeInt(if (isPaySystemNext) 1 else 0)
        }
    }
}
