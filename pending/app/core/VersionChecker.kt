/*
 * Holds several unrelated operations behind six untyped fields, and each method casts the fields
 * to the types it needs. The operations are a release-version check deciding whether an update is
 * forced or optional, a session report, a listener swap on a RecyclerView, and a cached
 * config-task fetch. Which constructor or factory filled the fields decides which methods can run.
 * Calling a method on an instance built for another one fails with a ClassCastException.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

// The fields hold different objects depending on which constructor built the instance.
class VersionChecker {
    @JvmField var json: Any? = null
    @JvmField var client: Any? = null
    @JvmField var config: Any? = null
    @JvmField var auth: Any? = null
    @JvmField var factory: Any? = null
    @JvmField var fetcher: Any? = null

    /**
     * auth receives a Lazy wrapping action 0, so that action runs only when the Lazy's value is
     * first read, not during construction.
     */
    constructor(json: ScheduleOptions, client: Function0<Any?>, config: Function0<Any?>) {
        this.json = json
        this.client = client
        this.config = config
        this.auth = kotlin.lazy(VersionCheckerAction(this, 0))
        this.factory = VersionCheckerAction(this, 1)
    }

    constructor(json: Any?, client: Any?, config: Any?, fetcher: Any?, auth: Any?, factory: Any?) {
        this.json = json
        this.client = client
        this.config = config
        this.fetcher = fetcher
        this.auth = auth
        this.factory = factory
    }

    constructor(
        json: JsonCodec,
        client: RequestHolder,
        config: AppInfo,
        fetcher: PreferenceStore,
        auth: UpdatePreferences,
        factory: UpdateScope
    ) {
        this.json = json
        this.client = client
        this.config = config
        this.fetcher = fetcher
        this.auth = auth
        this.factory = factory
    }

    constructor()

    /**
     * Any listener stored in fetcher by an earlier call is handed to view.j0 before the new
     * listener goes to view.j. fetcher then keeps the new listener so the next call can pass it to
     * j0.
     */
    fun attach(
        view: RecyclerView,
        appName: String,
        description: String?,
        method: String,
        layout: LayoutSpec,
        callback: Function1<Any?, Unit>?
    ) {
        val previous = fetcher as TrackingListener?
        if (previous != null) {
            view.j0(previous)
        }

        val first = VersionCheckerAction(this, 2)
        val second = VersionCheckerAction(this, 3)
        val listener = TrackingListener(appName, description, method, layout, callback, first, second)
        view.j(listener)
        fetcher = listener
    }

    /**
     * A non-empty cachedBody skips the download. The text then passes through the preference
     * store's resolve before decoding, and absent fields default to version 0.0.0, an empty link
     * or empty lists.
     */
    suspend fun checkVersion(
        showOptional: Boolean,
        checkMinor: Boolean,
        cachedBody: String,
        baseUrl: String?,
        id: Int
    ): AppUpdateModel {
        val appInfo = config as AppInfo
        val url = baseUrl + "/releases_android/SampleApp/ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val body: String
        if (cachedBody.length != 0) {
            body = cachedBody
        } else {
            val requests = client as RequestHolder
            body = (requests.serviceProvider.invoke() as ReleaseService).fetch(url).string()
        }

        val store = fetcher as PreferenceStore
        val text = store.resolve(body, false)
        val parser = json as JsonCodec
        val response = parser.decode(ResolveVersionResponse.Companion.serializer(), text) as ResolveVersionResponse
        val raw = response.versionV2Response
        var valid: ResolveVersionValidResponse?
        if (raw != null) {
            val rawMin = raw.minVersion
            val minVersion = if (rawMin != null) Versions.parse(rawMin) else Versions.parse("0.0.0")
            val rawActual = raw.actualVersion
            val actualVersion = if (rawActual != null) Versions.parse(rawActual) else Versions.parse("0.0.0")
            val link = raw.link ?: ""
            val forced = raw.forcedVersions ?: emptyList()
            val forcedVersions = forced.map { Versions.parse(it) }
            val rawOverrides = raw.overrides
            val overrides = if (rawOverrides != null) {
                rawOverrides.map { UpdateOverride(it.ids ?: emptyList(), it.link ?: "") }
            } else {
                emptyList()
            }
            valid = ResolveVersionValidResponse(minVersion, actualVersion, link, forcedVersions, overrides)
        } else {
            valid = null
        }
        if (valid == null) {
            // A missing versionV2Response yields this all-default record, so every check below
            // compares against 0.0.0.
            valid = ResolveVersionValidResponse(Versions.parse("0.0.0"), Versions.parse("0.0.0"), "", emptyList(), emptyList())
        }

        val current = AppInfo.currentVersion()
        val isForced = valid.forcedVersions.contains(current)
        val overrides = valid.overrides
        val actual = valid.actualVersion
        val actualMajor = actual.major
        var link = valid.link
        // Only the first override whose id list contains id replaces the link, and later matches
        // are ignored.
        val match = overrides.firstOrNull { it.ids.contains(id) }
        if (match != null) {
            link = match.link
        }

        // 58 is the version number this build compares the remote versions against.
        if (isForced && 58 == actualMajor) {
            // The update is forced only when the current version is listed as forced and the
            // remote actual major equals 58.
            return AppUpdateModel(link, actual.toString(), true, showOptional)
        }

        // For example, minVersion 59.0.0 forces the update whatever the actual version is.
        if (58 < valid.minVersion.major) {
            return AppUpdateModel(link, actual.toString(), true, showOptional)
        }

        // With checkMinor set, actual 58.1 enters here (1 >= 1) but 58.3 does not. Here the model
        // is optional when showOptional is true, and otherwise is an empty 0.0.0 model.
        if (58 >= actualMajor && (!checkMinor || 1 >= actual.minor || 58 != actualMajor)) {
            if (showOptional) {
                return AppUpdateModel(link, actual.toString(), false, true)
            }
            return AppUpdateModel("", "0.0.0", false, false)
        }

        // This is reached when the actual major exceeds 58, or equals it with a minor above 1
        // while checkMinor is set. The update is not forced, and the optional flag follows
        // showOptional.
        return AppUpdateModel(link, actual.toString(), false, showOptional)
    }

    suspend fun report(payload: ReportPayload?) {
        val reporter = auth as SessionReporter
        val device = (config as DeviceInfoSource).current()
        val amount = (json as AmountProvider).value()
        // With no current session, this throws before any report is built or event sent.
        val session = (client as SessionStore).current() ?: throw AppException(2, false)
        val sessionId = session.id
        val timestamp = (factory as TimeSource).clock.now().millis
        val report = reporter.createReport(device, amount, sessionId, payload, timestamp)
        val channel = fetcher as EventChannel
        // The refresh event goes out before the report is completed.
        channel.send(RefreshEvent)
        reporter.complete(report)
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchToken(key: String?, forceRefresh: Boolean?, action: RecaptchaAction?): Task<*> {
        var resolvedKey = "*"
        var scope = key
        if (scope == null || scope.isEmpty()) {
            scope = "*"
        }

        var task: Task<*>? = getCached(scope)
        if (forceRefresh!! || task == null) {
            if (!scope.isEmpty()) {
                resolvedKey = scope
            }

            var refetch = forceRefresh
            if (!refetch) {
                task = getCached(resolvedKey)
                refetch = task == null
            }
            if (refetch) {
                val firebaseAuth = auth as FirebaseAuth
                val apiClient = firebaseAuth.e
                val tenantId = firebaseAuth.i
                task = apiClient.requestConfig(ConfigRequest(tenantId, 1))
                    .continueWithTask(CacheConfigContinuation(this, resolvedKey))
            }
        }

        val handler = RecaptchaTokenHandler()
        handler.action = action
        return (task as Task<Any?>).continueWithTask(handler)
    }

    /**
     * client is read as a HashMap from key to Task while holding json's monitor, so json must be
     * non-null.
     */
    fun getCached(key: String?): Task<*>? {
        synchronized(json!!) {
            return (client as HashMap<*, *>)[key] as Task<*>?
        }
    }

    companion object {
        /**
         * A RAW prefix type must come without an id, and any other type, null included, must have
         * one. A violation is reported through KeyErrors.fail and yields null. Otherwise the
         * fields hold the key string, its object identifier, the value, material kind, prefix type
         * and id.
         */
        @JvmStatic
        fun create(
            json: String?,
            config: KeyValue?,
            fetcher: KeyMaterialKind?,
            auth: PrefixType?,
            factory: Int?
        ): VersionChecker? {
            if (auth == PrefixType.RAW) {
                if (factory != null) {
                    KeyErrors.fail("Keys with output prefix type raw should not have an id requirement.")
                    return null
                }
            } else if (factory == null) {
                KeyErrors.fail("Keys with output prefix type different from raw should have an id requirement.")
                return null
            }

            val checker = VersionChecker()
            checker.json = json
            checker.client = ObjectIdentifiers.of(json)
            checker.config = config
            checker.fetcher = fetcher
            checker.auth = auth
            checker.factory = factory
            return checker
        }
    }
}
