package app.core

/** One of the user's accounts (wallets): its id, the money on it and its currency. */
data class AccountInfo(
    @JvmField val id: Long,
    @JvmField val balance: Double,
    @JvmField val currency: String = "",
    @JvmField val name: String = "",
) : java.io.Serializable
