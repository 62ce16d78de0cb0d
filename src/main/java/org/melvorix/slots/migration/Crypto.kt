package org.melvorix.slots.migration

import android.content.pm.PackageManager
import android.util.Base64
import org.melvorix.slots.presentation.application.ApplicationLoader
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the preferences handed over by [MigrationContentProvider]: AES-GCM under a key that the
 * app and the app it migrates to both derive from their common signing certificate.
 */
class Crypto {

    /** SHA-256 of the app's signing certificates, as an AES-256 key. */
    @Suppress("DEPRECATION")
    fun keyEncrypt(): SecretKey {
        val context = ApplicationLoader.instance
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val digest = MessageDigest.getInstance("SHA-256")
        info.signatures?.forEach { digest.update(it.toByteArray()) }
        return SecretKeySpec(digest.digest(), "AES")
    }

    /** Base64 of the 12-byte IV followed by the cipher text with its tag; null if encryption fails. */
    fun encrypt(data: String, key: SecretKey): String? = runCatching {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        Base64.encodeToString(cipher.iv + cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }.getOrNull()
}
