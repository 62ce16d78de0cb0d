package org.melvorix.slots.migration

import android.content.Context
import android.net.Uri
import android.os.Process
import android.util.Base64
import app.core.PreferencesRestorer
import app.core.securePreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/** The migration provider, found through the manifest's authority, hands over the app's preferences encrypted. */
@RunWith(RobolectricTestRunner::class)
class MigrationContentProviderTest {

    private val app = RuntimeEnvironment.getApplication() as ApplicationLoader
    private val uri = Uri.parse("content://com.xslots.client.migration")

    private fun query() = app.contentResolver.query(uri, null, null, null, null)

    @Test
    fun givesTheTaggedPreferencesEncryptedToTheApp() {
        app.securePreferences("com.xslots.clientSECURE_SHARED_PREFERENCES").edit()
            .putString("token", "abc").putInt("user_id", 7).putString("dictionary_update", "x").commit()
        app.getSharedPreferences("com.xslots.clientPUBLIC_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean("dark", true).commit()
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), "com.xslots.client")

        val prefs = JSONObject(handedOver())
        val secure = prefs.getJSONObject("com.xslots.clientSECURE_SHARED_PREFERENCES")
        assertEquals("X_S:abc", secure.getString("token"))
        assertEquals("X_I:7", secure.getString("user_id"))
        assertFalse(secure.has("dictionary_update"))
        assertEquals("X_B:true", prefs.getJSONObject("com.xslots.clientPUBLIC_SHARED_PREFERENCES").getString("dark"))
    }

    /** What the receiving app gets from the provider, decrypted. */
    private fun handedOver(): String {
        val encrypted = query()!!.use { it.moveToFirst(); it.getString(0) }
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, Crypto().keyEncrypt(), GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    @Test
    fun handedOverPreferencesAreRestoredWithTheirTypes() {
        val secure = app.securePreferences("com.xslots.clientSECURE_SHARED_PREFERENCES")
        secure.edit().putLong("since", 5L).putStringSet("tags", setOf("a", "b")).commit()
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), "com.xslots.client")
        val json = handedOver()
        secure.edit().clear().commit()

        assertTrue(PreferencesRestorer.restorePreferences(app, json))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(5L, secure.getLong("since", 0L))
        assertEquals(setOf("a", "b"), secure.getStringSet("tags", null))
        assertFalse(PreferencesRestorer.restorePreferences(app, "{\"f\":{\"n\":\"X_I:x\"}}"))
    }

    @Test
    fun answersNoOtherApp() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), "com.other.app")
        assertNull(query())
    }
}
