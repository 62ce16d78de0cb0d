package org.melvorix.slots.migration

import android.net.Uri
import android.os.Process
import android.util.Base64
import app.core.PreferencesRestorer
import app.core.connectApplication
import app.core.launchApp
import app.core.signInOnScreen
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
import standin.CasinoServer

/** The migration provider, found through the manifest's authority, hands over the app's preferences encrypted. */
@RunWith(RobolectricTestRunner::class)
class MigrationContentProviderTest {

    private val app = RuntimeEnvironment.getApplication() as ApplicationLoader
    private val uri = Uri.parse("content://com.xslots.client.migration")

    private fun query() = app.contentResolver.query(uri, null, null, null, null)

    @Test
    fun givesWhatTheAppSavedAtASignInOnScreenEncryptedToTheApp() {
        val server = CasinoServer(0).start()
        try {
            server.connectApplication().preferences.putString("dictionary_update", "x")
            server.register("ann", "secret", 10.0)
            signInOnScreen(launchApp().get(), "ann", "secret")
            shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), "com.xslots.client")

            val secure = JSONObject(handedOver()).getJSONObject("com.xslots.clientSECURE_SHARED_PREFERENCES")
            assertEquals("X_S:" + app.appComponent().userSession.provide(), secure.getString("token"))
            assertTrue(secure.getString("refresh_token").startsWith("X_S:"))
            assertEquals("X_S:" + server.domain(), secure.getString("SAFE_DOMAIN"))
            assertFalse(secure.has("dictionary_update"))
        } finally {
            server.stop()
        }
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
