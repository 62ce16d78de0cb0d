package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the SMS code check confirms (written from `ConfirmPhoneNumberBySmsFragmentScreen`; no file holds it):
 * the [phone] the code went to and the server's [guid] for that sending.
 */
@Parcelize
data class ConfirmSmsParams(val phone: String, val guid: String) : Parcelable
