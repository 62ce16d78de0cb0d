/*
 * Runs a login through the SDK's `OkAuthActivity` from an invisible dialog fragment.
 * `onAfterViewCreated` builds a `CheckSession` from the configured id and key, then starts the
 * auth activity once. `onActivityResult` turns the reply into the success, cancel or error
 * callbacks of the lazily built `AuthResult`. A token login also reloads the saved transaction
 * queue from preferences and flushes it. Events on `uiEvents` then either report an exit error to
 * the parent and dismiss, or load the user profile on an IO scope that `onDestroy` cancels.
 */
package app.core

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import java.io.Serializable
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.galtalin.ui_core.databinding.EmptyFrameLayoutBinding
import ru.ok.android.sdk.OkAuthActivity

class OkAuthFragment : BaseToolbarFragment<EmptyFrameLayoutBinding>() {

    /**
     * The initial plain `SocialData` matches neither branch in `onAfterViewCreated`, so nothing
     * happens until a `SocialFail` or `SocialSuccess` is emitted.
     */
    val uiEvents = MutableStateFlow(SocialData())

    private val binding by viewBinding(EmptyFrameLayoutBinding::bind)

    private val okId by PropertyDelegate("OK_ID_KEY")
    private val okKey by PropertyDelegate("OK_KEY_KEY")

    /**
     * Restored in `onCreate` so that a recreated fragment does not start the auth activity a
     * second time.
     */
    var hasBeenRequested = false
    var authClient: CheckSession? = null
    /**
     * Holds the scope of the latest profile load; `onDestroy` cancels and clears it.
     */
    var pickerJob: CoroutineScope? = null
    /**
     * When the factory yields null, `onActivityResult` drops auth results without calling any
     * callback.
     */
    private val authResult: AuthResult? by lazy(AuthResultFactory(this))

    fun initAuthClient() {
        // Without an attached context no client is built. A blank id or key also leaves
        // `authClient` null after logging, and every caller checks for that.
        val context = context ?: return
        val appId = okId
        val appKey = okKey
        if (appId.isBlank() || appKey.isBlank()) {
            CoroutineErrors.log(context.getString(R.string.no_application_data))
            return
        }

        authClient = CheckSession(context.applicationContext, appId, appKey)
    }

    fun showExitError() {
        // The parent listens under the key "ERROR_SOCIAL", and the bundle carries the localized
        // message under that same key.
        parentFragmentManager.setFragmentResult(
            "ERROR_SOCIAL",
            bundleOf("ERROR_SOCIAL" to getString(R.string.exit_from_social))
        )
        dismiss()
    }

    fun loadUserProfile(accessToken: String) {
        // Only one profile load runs at a time; a second call while the previous load is still
        // running is dropped.
        val job = pickerJob
        // A load counts as running only while the scope is active and its job has an active child.
        if (job != null && job.isActive &&
            job.coroutineContext[Job]?.children?.any { it.isActive } == true
        ) {
            return
        }

        val params = hashMapOf("fields" to "uid, name, last_name")

        // Each load gets a fresh scope that replaces the reference in `pickerJob`. `SupervisorJob`
        // keeps a failing child from cancelling the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        pickerJob = scope
        scope.launch(
            onError = CallbackLambda(this),
            backgroundTask = BackgroundTaskCoroutine(this, params, accessToken),
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // `authClient` is not saved in the bundle. After recreation it is rebuilt here, and if
        // that fails the result is ignored.
        if (authClient == null) {
            initAuthClient()
        }
        val authClient = authClient ?: return

        // All four request codes enter this branch, but only `AUTH_REQUEST_CODE` leads to a
        // callback. Any other code goes to the superclass.
        when (requestCode) {
            AUTH_REQUEST_CODE,
            PAYMENT_REQUEST_CODE,
            PUBLISH_REQUEST_CODE,
            PUBLISH_MEDIA_CONFIRM_CODE,
            -> {
                // The callbacks need the context behind `contextRef`. If it has been cleared, each
                // branch returns without reporting anything.
                val lambdaAuthResult = authResult ?: return

                val success = lambdaAuthResult.onSuccess
                val fail = lambdaAuthResult.onCancel
                val error = lambdaAuthResult.onError
                val context = lambdaAuthResult.contextRef

                if (requestCode == AUTH_REQUEST_CODE) {
                    // A missing intent is reported as an error whose text is the result code, for
                    // example {"activity_result":0}.
                    if (data == null) {
                        error(
                            context.get() ?: return,
                            JSONObject()
                                .put("activity_result", resultCode)
                                .toString(),
                        )
                        return
                    }

                    val code = data.getStringExtra("code")
                    val accessToken = data.getStringExtra("access_token")
                    val sessionSecretKey =
                        data.getStringExtra("session_secret_key") ?: data.getStringExtra(
                            "refresh_token"
                        )

                    // A non-blank `code` wins. Otherwise an access token plus a secret is needed,
                    // with `refresh_token` used when `session_secret_key` is absent. Anything else
                    // ends in cancel or error.
                    if (!code.isNullOrBlank()) {
                        success(
                            context.get() ?: return,
                            JSONObject().put("code", code)
                        )
                    } else if (accessToken != null && sessionSecretKey != null) {
                        val expiresIn = data.getLongExtra("expires_in", 0L)

                        // Authenticated successfully
                        authClient.accessToken = accessToken
                        authClient.sessionSecretKey = sessionSecretKey
                        // Restore the transactions queued before authentication and flush them

                        val tokenProvider = authClient.tokenStore as TokenStore

                        val actionQueue = tokenProvider.queue
                        val preferences = tokenProvider.preferences as SharedPreferences

                        val amounts: ConcurrentLinkedQueue<TrxQueueItem> =
                            actionQueue as ConcurrentLinkedQueue<TrxQueueItem>

                        // Entries already in memory are discarded and replaced by the queue saved
                        // under "queue" in preferences.
                        amounts.clear()
                        val savedQueue = preferences.getString("queue", null)
                        val list = mutableListOf<TrxQueueItem>()

                        if (!savedQueue.isNullOrEmpty()) {
                            try {
                                val array = JSONArray(savedQueue)
                                // Each entry needs `id`, `amount` and `currency`, while `tries`
                                // defaults to 0. A malformed entry stops parsing, but entries read
                                // before it are still added below.
                                for (index in 0 until array.length()) {
                                    val saved = array.getJSONObject(index)
                                    val transaction = TrxQueueItem()
                                    transaction.id = saved.getString("id")
                                    transaction.amount = saved.getString("amount")
                                    transaction.currency = saved.getString("currency")
                                    transaction.tries = saved.optInt("tries")
                                    list.add(transaction)
                                }
                            } catch (e: JSONException) {
                                Log.e(
                                    "ok_android_sdk",
                                    "Reading TRX queue from $savedQueue: ${e.message}",
                                    e
                                )
                            }

                        }
                        amounts += list

                        // The flush runs only when at least one transaction was restored.
                        if (amounts.isNotEmpty()) {
                            QueueFlushTask(tokenProvider).execute()
                        }

                        val objJSON = JSONObject()
                            .put("access_token", authClient.accessToken as String?)
                            .put("session_secret_key", authClient.sessionSecretKey as String?)
                        if (expiresIn > 0) {
                            objJSON.put("expires_in", expiresIn)
                        }
                        success(
                            context.get() ?: return,
                            objJSON
                        )
                    } else {
                        val errorMessage = data.getStringExtra("error")
                        // Result code 3 is reported as a cancel, and any other code as an error.
                        // Both pass the "error" extra, which may be null.
                        if (resultCode == 3) {
                            fail(
                                context.get() ?: return,
                                errorMessage,
                            )
                        } else {
                            error(
                                context.get() ?: return,
                                errorMessage,
                            )
                        }
                    }
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            hasBeenRequested = savedInstanceState.getBoolean(HAS_BEEN_REQUESTED_KEY)
        }
    }

    override fun onDestroy() {
        pickerJob?.cancel()
        pickerJob = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Once a client exists, true is saved even if the flag itself is still false.
        outState.putBoolean(HAS_BEEN_REQUESTED_KEY, hasBeenRequested || authClient != null)
        super.onSaveInstanceState(outState)
    }

    override fun createBinding(): ViewBinding = binding

    override fun onAfterViewCreated() {
        // Only `SocialFail` and `SocialSuccess` trigger work; `Lifecycle.State.DESTROYED` is
        // passed to `launchIn`.
        uiEvents.launchIn(Lifecycle.State.DESTROYED) { event: SocialData ->
            when (event) {
                is SocialFail -> {
                    showExitError()
                }

                is SocialSuccess -> {
                    loadUserProfile(event.accessToken)
                }
            }
        }

        // Keeps the dialog window invisible while the external auth screen is shown.
        dialog?.window?.decorView?.visibility = View.INVISIBLE

        // Runs only on the first creation, since after recreation either the flag or the client is
        // already set.
        if (!hasBeenRequested && authClient == null) {
            initAuthClient()
            authClient?.let {
                val authType = AuthMode.ANY
                val scopes = arrayOf("VALUABLE_ACCESS")
                val intent = Intent(context, OkAuthActivity::class.java)
                    .putExtra("client_id", it.clientId as String?)
                    .putExtra("application_key", it.applicationKey as String?)
                    .putExtra("auth_type", authType)
                    .putExtra("scopes", scopes)
                    .putExtra("alert_style", null as Serializable?)
                // The reply comes back to `onActivityResult` under `AUTH_REQUEST_CODE`.
                startActivityForResult(intent, AUTH_REQUEST_CODE)
            }
        }
    }

    companion object {
        internal const val HAS_BEEN_REQUESTED_KEY = "HAS_BEEN_REQUESTED"

        /**
         * These four consecutive codes are the ones matched together in `onActivityResult`.
         */
        private const val AUTH_REQUEST_CODE = 22890
        private const val PAYMENT_REQUEST_CODE = 22891
        private const val PUBLISH_REQUEST_CODE = 22892
        private const val PUBLISH_MEDIA_CONFIRM_CODE = 22893
    }
}
