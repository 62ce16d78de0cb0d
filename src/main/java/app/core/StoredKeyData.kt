/*
 * Serializable holder for a key pair, encrypted private key and IV, each optional and null by
 * default.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class StoredKeyData(
    val publicKey: String? = null,
    val privateKey: String? = null,
    val encryptedPrivateKey: String? = null,
    val iv: String? = null,
)
