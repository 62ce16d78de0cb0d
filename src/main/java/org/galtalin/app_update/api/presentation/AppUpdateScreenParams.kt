/*
 * Parcelable parameters for the app update screen: the update URL, the app version, whether the
 * update is forced, and a test flag.
 */
package org.galtalin.app_update.api.presentation

import android.os.Parcel
import android.os.Parcelable

data class AppUpdateScreenParams(
    val updateUrl: String,
    val appVersion: String,
    val forceUpdate: Boolean,
    val forTest: Boolean,
) : Parcelable {
    companion object {

        /**
         * Fields are read in the order writeToParcel writes them (URL, force flag, version, test
         * flag), which is not the constructor's order. The !! makes a null string in the parcel
         * throw.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppUpdateScreenParams> {
            // Case 8 of the shared ParcelableCreator2 (pending): text, flag, text, flag.
            override fun createFromParcel(parcel: Parcel): AppUpdateScreenParams {
                val updateUrl = parcel.readString()!!
                val forceUpdate = parcel.readInt() != 0
                val appVersion = parcel.readString()!!
                return AppUpdateScreenParams(updateUrl, appVersion, forceUpdate, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AppUpdateScreenParams?> = arrayOfNulls(size)
        }
    }

    /**
     * Combines all four properties in parcel order, multiplying by 31 at each step, so params that
     * are equal also have equal hashes.
     */
    override fun hashCode(): Int {
        var result = updateUrl.hashCode()
        result = result * 31 + forceUpdate.hashCode()
        result = result * 31 + appVersion.hashCode()
        return result * 31 + forTest.hashCode()
    }

    override fun toString(): String =
        "AppUpdateScreenParams(updateUrl=$updateUrl, forceUpdate=$forceUpdate, appVersion=$appVersion, forTest=$forTest)"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(updateUrl)
        // Booleans are written as 1 or 0, and the creator reads any nonzero value back as true.
        writeInt(if (forceUpdate) 1 else 0)
        writeString(appVersion)
        writeInt(if (forTest) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
