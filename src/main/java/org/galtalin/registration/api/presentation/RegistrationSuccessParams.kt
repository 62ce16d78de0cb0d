/*
 * Parcelable bundle of registration values: login, password, phone code and body, country,
 * currency, bonus and promo details, the RegistrationType and an optional analytics integer.
 * writeToParcel and createFromParcel walk all twelve properties in one fixed order. Adding or
 * moving a property therefore means changing both in step.
 */
package org.galtalin.registration.api.presentation

import android.os.Parcel
import android.os.Parcelable
import app.core.RegistrationType

data class RegistrationSuccessParams(
    val login: String,
    val password: String,
    val phoneCode: String,
    val phoneBody: String,
    val countryId: Int?,
    val regType: RegistrationType,
    val countryCode: String,
    val promoCode: String,
    val countryName: String,
    val currencyName: String,
    val bonusName: String,
    val analyticsTypeNotify: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationSuccessParams> = object : Parcelable.Creator<RegistrationSuccessParams> {
            override fun createFromParcel(parcel: Parcel) = RegistrationSuccessParams(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt(),
                RegistrationType.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, if (parcel.readInt() != 0) parcel.readInt() else null,
            )

            override fun newArray(size: Int): Array<RegistrationSuccessParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(password)
        parcel.writeString(phoneCode)
        parcel.writeString(phoneBody)
        // Nullable ints use a presence flag: countryId 42 writes 1 then 42, while null writes only
        // 0.
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId)
        }
        parcel.writeString(regType.name)
        parcel.writeString(countryCode)
        parcel.writeString(promoCode)
        parcel.writeString(countryName)
        parcel.writeString(currencyName)
        parcel.writeString(bonusName)
        // The same flag scheme applies to the trailing analytics value.
        if (analyticsTypeNotify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(analyticsTypeNotify)
        }
    }
}
