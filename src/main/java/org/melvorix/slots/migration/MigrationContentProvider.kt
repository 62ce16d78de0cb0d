/*
 * Answers a query from one allowed caller package with an encrypted JSON snapshot of this app's
 * shared preferences. query resolves the caller, opens each named preferences file, tags every
 * value with its type and groups the entries under the file's name in one JSON object. That object
 * is encrypted with a key from Crypto and returned in a one-row cursor. Insert, update, delete and
 * getType change nothing.
 */
package org.melvorix.slots.migration

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Binder
import app.core.securePreferences
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class MigrationContentProvider : ContentProvider() {

    /**
     * Lazy, so Crypto is only built when the first query reaches the encryption step.
     */
    private val crypto by lazy { Crypto() }

    override fun onCreate(): Boolean = true

    @Suppress("TooGenericExceptionCaught")
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // Without a context no preferences can be opened, so the query returns no cursor.
        val context = context ?: return null

        // Falls back to the package of the calling uid when the provider does not know the caller
        val callingPackage = this.callingPackage
            ?: this.context?.packageManager?.getPackagesForUid(Binder.getCallingUid())?.firstOrNull()
        // Any other caller, including one whose package can't be resolved, gets null.
        if (callingPackage != "com.xslots.client") return null

        val packageName = context.packageName
        // Names are the package name joined to a suffix with no separator; for package p the first
        // is pSECURE_SHARED_PREFERENCES.
        val sharedPreferencesNames = listOf(
            packageName + "SECURE_SHARED_PREFERENCES",
            packageName + "PUBLIC_SHARED_PREFERENCES",
            packageName + "SECURE_SHARED_PREFERENCES_PASS",
            packageName + "SECURE_SHARED_PREFERENCES_TEMPORARY_CREDENTIALS",
            packageName + "SECURE_SHARED_PREFERENCES_UNCLEARABLE",
            packageName + "UNSECURE_SHARED_PREFERENCES",
            packageName + "SECRET_SHARED_PREFERENCES"
        )

        val prefsMap = JSONObject()
        for (sharedPreferencesName in sharedPreferencesNames) {
            try {
                // Five names start with SECURE or SECRET after the package and go through
                // securePreferences. PUBLIC and UNSECURE fail both prefix checks and use plain
                // getSharedPreferences.
                val sharedPreferences = if (sharedPreferencesName.startsWith(packageName + "SECURE") ||
                    sharedPreferencesName.startsWith(packageName + "SECRET")
                ) {
                    context.securePreferences(sharedPreferencesName)
                } else {
                    context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                }
                val prefMap = JSONObject()
                for ((key, value) in sharedPreferences.all) {
                    // Keys are matched by prefix, so a key such as dictionary_update_x is skipped
                    // too.
                    if (excludedKeys.any { key.startsWith(it) }) continue
                    // Each value is prefixed with a tag of its type
                    when (value) {
                        is String -> prefMap.put(key, "X_S:$value")
                        is Int -> prefMap.put(key, "X_I:$value")
                        is Long -> prefMap.put(key, "X_L:$value")
                        is Float -> prefMap.put(key, "X_F:$value")
                        is Boolean -> prefMap.put(key, "X_B:$value")
                        is Set<*> -> prefMap.put(key, JSONArray(value))
                    }
                }

                prefsMap.put(sharedPreferencesName, prefMap)
            } catch (ignore: Exception) {
            }
        }

        // runBlocking waits for the Crypto calls on the binder thread. Any failure, including a
        // null from encrypt turned into an exception by !!, makes encrypted an empty string.
        val encrypted = runCatching {
            runBlocking(EmptyCoroutineContext) {
                val key = crypto.keyEncrypt()
                crypto.encrypt(prefsMap.toString(), key)!!
            }
        }.getOrNull() ?: ""

        // The caller always gets exactly one row in the encrypted_data column, which is empty if
        // encryption failed.
        return MatrixCursor(arrayOf("encrypted_data")).apply {
            addRow(arrayOf(encrypted))
        }
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Writes are refused: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    companion object {
        private val excludedKeys = listOf(
            "dictionaries_last_lng_update",
            "dictionary_update"
        )
    }
}
