/*
 * Pairs an optional error with the AuthDataModel it belongs to, so both can travel in a Parcel.
 * writeToParcel puts the throwable first as a Serializable and then the model with its class name,
 * and CREATOR reads them back in that same order.
 */
package org.galtalin.login.impl.presentation.auth_login.models

import android.os.Parcel
import android.os.Parcelable

internal data class AuthDataErrorModel(
    val throwable: Throwable?,
    val authDataModel: AuthDataModel
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthDataErrorModel> = object : Parcelable.Creator<AuthDataErrorModel> {
            override fun createFromParcel(parcel: Parcel): AuthDataErrorModel =
                AuthDataErrorModel(
                    throwable = parcel.readSerializable() as? Throwable,
                    authDataModel = parcel.readParcelable(AuthDataModel::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<AuthDataErrorModel?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(throwable)
            writeParcelable(authDataModel, flags)
        }
    }
}
