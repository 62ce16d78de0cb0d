package app.core

/** The short-lived token the server hands out while a code confirmation ([guid]) is pending. */
@kotlinx.parcelize.Parcelize
data class TemporaryToken(val guid: String, val token: String) : android.os.Parcelable
