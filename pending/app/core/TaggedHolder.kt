/*
 * Bundles many unrelated behaviours into one class, where the integer kind decides how the three
 * untyped slots primary, secondary and tertiary are cast and used. Each constructor sets kind and
 * fills the slots in the layout that one group of methods expects, so calling a method on a holder
 * whose slots were filled for another kind fails with a ClassCastException. The authentication
 * kinds chain holders: kinds 22 and 24 post a request and pass a new kind-21 or kind-23 holder as
 * its callback, and that holder's tertiary points back to its creator, so results and errors
 * return through two slot hops to the original handler and callback. The other groups cover GRS
 * URL lookups, styled attribute reads, vector-to-bitmap transcoding, topic subscription over HTTP,
 * TOTP setup, a refresh scheduler and future completion.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Surface
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.zzahd
import com.google.android.gms.internal.firebase_auth_api.zzaij
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.framework.common.Logger
import com.huawei.hms.framework.common.StringUtils
import com.huawei.hms.framework.network.grs.GrsBaseInfo
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack
import kotlin.ranges.IntRange
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Multi-purpose holder: [kind] selects the behaviour, and the three slots
 * [primary], [secondary] and [tertiary] carry the values that behaviour needs.
 */
open class TaggedHolder : GrsResponseListener, DrawableTranscoder, FutureResultCallback, AuthApiCallback,
    OnCompleteListener<Any?>, Cloneable {

    /**
     * Set exactly once in every constructor. The first constructor, clone, handleAuthResult and
     * onError branch on it, while the other methods assume the slot layout without checking it.
     */
    @JvmField
    val kind: Int
    /**
     * Meaning depends on kind, for example the Context for kind 4, the deque for kind 16, the
     * request for kind 22 and the callback for kind 21.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Often the callback or the second dependency. For kind 16 it is the lock object, and for
     * kinds 21 and 23 it is the holder that created this one.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Often the handler or a provider. For kinds 21 and 23 it is the creating holder, and for kind
     * 4 getFont fills it lazily with a reusable TypedValue.
     */
    @JvmField
    var tertiary: Any? = null

    companion object {
        @JvmField
        var sharedInstance: TaggedHolder? = null

        /**
         * Blocks for up to 30 seconds, so callers only ever see IOException or RuntimeException.
         * Tasks.await itself throws IllegalStateException on the main thread, and that exception
         * passes through uncaught.
         */
        @JvmStatic
        fun awaitTask(task: Task<*>): Any? {
            try {
                return Tasks.await(task, 30L, TimeUnit.SECONDS)
            } catch (e: ExecutionException) {
                // The ExecutionException wrapper is dropped. An IOException or RuntimeException
                // cause is rethrown as is, and any other cause is wrapped in a new IOException.
                val cause = e.cause
                if (cause is IOException) {
                    throw cause
                } else if (cause is RuntimeException) {
                    throw cause
                } else {
                    throw IOException(e)
                }
            } catch (e: InterruptedException) {
                // Interruption and timeout are both reported with the same SERVICE_NOT_AVAILABLE
                // message, so callers cannot tell them apart by the message.
                throw IOException("SERVICE_NOT_AVAILABLE", e)
            } catch (e: TimeoutException) {
                throw IOException("SERVICE_NOT_AVAILABLE", e)
            }
        }

        /**
         * The returned kind-4 holder owns the TypedArray, and the caller must call
         * recycleAttributes once all getters have been used. Note that the two style arguments
         * come before context in the parameter order.
         */
        @JvmStatic
        fun obtainStyledHolder(
            defStyleAttr: Int,
            defStyleRes: Int,
            context: Context,
            set: AttributeSet?,
            attrs: IntArray
        ): TaggedHolder {
            return TaggedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }
    }


    constructor(kind: Int) {
        this.kind = kind
        // Kind 9 gets three empty WeakHashMaps and kind 25 gets two empty TimedValues plus an
        // empty list. Any other kind gets ObjectBuffer(8) in primary and leaves secondary and
        // tertiary null.
        when (kind) {
            9 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }

            25 -> {
                primary = TimedValue("", 0L, null)
                secondary = TimedValue("", 0L, null)
                tertiary = ArrayList<TimedValue>()
            }

            else -> {
                primary = ObjectBuffer(8)
            }
        }
    }

    /**
     * The Boolean only selects this overload and is never read. Note that tertiaryValue comes
     * first. handleAuthResult calls this with (this, callback, this), which makes primary the
     * callback and both secondary and tertiary the creating holder.
     */
    constructor(kind: Int, tertiaryValue: Any?, primaryValue: Any?, secondaryValue: Any?, boolean: Boolean) {
        this.kind = kind
        this.primary = primaryValue
        this.secondary = secondaryValue
        this.tertiary = tertiaryValue
    }

    /**
     * All three slots stay null, so only behaviour that does not read them can be used.
     */
    constructor(kind: Int, boolean: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 18 is the GRS request info. The empty set in tertiary is the explicit query-service
     * list that buildServiceListJson checks first.
     */
    constructor(context: Context, grsBaseInfo: GrsBaseInfo) {
        kind = 18
        tertiary = HashSet<String>()
        primary = grsBaseInfo
        secondary = context
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * The slot order differs from the parameter order: label goes to tertiary and comparable goes
     * to secondary.
     */
    constructor(first: Any?, label: String?, comparable: Comparable<*>?, kind: Int) {
        this.kind = kind
        primary = first
        tertiary = label
        secondary = comparable
    }

    /**
     * Kind 22 is the first step of phone verification. requireNonNull makes a null handler fail
     * here instead of later inside handleAuthResult.
     */
    constructor(handler: AuthRequestHandler, request: PhoneVerificationRequest, callback: AuthResultCallback) {
        kind = 22
        primary = request
        secondary = callback
        tertiary = Objects.requireNonNull(handler)
    }

    /**
     * Kind 20 handles a password sign-in response. Its errors go to errorCallback, and its results
     * go through handler to callback.
     */
    constructor(handler: AuthRequestHandler, callback: AuthResultCallback, errorCallback: AuthErrorCallback) {
        kind = 20
        primary = callback
        secondary = errorCallback
        tertiary = Objects.requireNonNull(handler)
    }

    /**
     * Kind 24 is the first step of the assertion flow. The assertion object is mutated before it
     * is posted.
     */
    constructor(handler: AuthRequestHandler, assertion: zzaij, callback: AuthResultCallback) {
        kind = 24
        primary = assertion
        secondary = callback
        tertiary = Objects.requireNonNull(handler)
    }

    /**
     * Kind 25. secondary starts as value.clone() and tertiary starts as an empty list, the same
     * layout that clone relies on.
     */
    constructor(value: TimedValue) {
        kind = 25
        primary = value
        secondary = value.clone()
        tertiary = ArrayList<TimedValue>()
    }

    /**
     * Kind 11 supplies the two clocks and the scheduler that scheduleRefresh reads.
     */
    constructor(wallClock: WallClock, elapsedClock: ElapsedClock, scheduler: RefreshScheduler) {
        kind = 11
        primary = wallClock
        secondary = elapsedClock
        tertiary = scheduler
    }

    constructor(store: AccountStore, mapper: AccountMapper, dispatchers: DispatcherProvider) {
        kind = 10
        primary = store
        secondary = mapper
        tertiary = dispatchers
    }

    /**
     * Kind 2 keeps the service, store and user id provider together for account operations.
     */
    constructor(service: AccountService, store: AccountStore, userIds: UserIdProvider) {
        kind = 2
        primary = service
        secondary = store
        tertiary = userIds
    }

    /**
     * Kind 7 feeds generateOtpUri and fetchVerificationInfo. The cache may be null, but
     * generateOtpUri casts it as non-null.
     */
    constructor(cache: TotpSetupCache?, holder: ApiHolder?, userIds: UserIdProvider) {
        kind = 7
        primary = cache
        secondary = holder
        tertiary = userIds
    }

    /**
     * Kind 1 serves transformBitmap. Each slot is a Lazy whose value is read only there, and
     * tertiary's factory is given this holder.
     */
    constructor(context: Context, glide: com.bumptech.glide.a_2) {
        kind = 1
        primary = Lazies.of(ValueFactory(glide, 7))
        secondary = Lazies.of(ContextValueFactory(context, 21))
        tertiary = Lazies.of(ValueFactory(this, 8))
    }

    /**
     * Kind 14 keeps an IntRange alongside an optional method array and a single method.
     */
    constructor(range: IntRange, methods: Array<Method>?, method: Method?) {
        kind = 14
        primary = range
        secondary = methods
        tertiary = method
    }

    /**
     * Kind 5. Note that metadata goes to primary and the app instance goes to secondary, which is
     * the slot subscribeToTopic reads.
     */
    constructor(app: AppInstance, messaging: FirebaseMessaging, metadata: MessagingMetadata) {
        kind = 5
        primary = metadata
        secondary = app
        tertiary = messaging
    }

    /**
     * Kind 16. The deque starts with capacity 3, and the plain object in secondary is the lock
     * that removeLastItem synchronises on.
     */
    constructor(owner: PoolOwner) {
        kind = 16
        secondary = Any()
        primary = ArrayDeque<Any>(3)
        tertiary = owner
    }

    constructor(context: Context, attributes: TypedArray) {
        kind = 4
        primary = context
        secondary = attributes
    }

    /**
     * Kind 6 pairs the context and location manager with a fresh ListenerRegistry.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 6
        primary = context
        secondary = locationManager
        tertiary = ListenerRegistry()
    }

    /**
     * Kind 8. tertiary snapshots source.value at construction, and hasActiveChain later compares
     * against this snapshot by identity.
     */
    constructor(source: StateSource, next: TaggedHolder?) {
        kind = 8
        primary = source
        secondary = next
        tertiary = source.value
    }

    /**
     * Prefers the URLs parsed from the server response for the service named in tertiary, then the
     * fallback map in primary, and otherwise fails with -5. Each path calls the callback exactly
     * once. For example, if parsing yields nothing but the fallback map has one entry, that map is
     * passed to onCallBackSuccess.
     */
    override fun fetchUrls(response: GrsResponse) {
        val fallbackUrls = primary as Map<String, String>
        val callback: IQueryUrlsCallBack = secondary as IQueryUrlsCallBack

        val content = response.content
        val serviceName: String = tertiary as String
        val urls = NetworkSupport.parseServiceUrls(content, serviceName)
        if (!urls.isEmpty()) {
            Logger.i("a",
                "GrsClientManager.ayncGetGrsUrls: Get URL from Current Called GRS Server Return [%s] Urls: %s",
                serviceName,
                StringUtils.anonymizeMessage(JSONObject(urls).toString())
            )
            callback.onCallBackSuccess(urls)
            return
        } else if (!fallbackUrls.isEmpty()) {
            Logger.i("a",
                "GrsClientManager.ayncGetGrsUrls: Return [%s][%s] Url: %s",
                serviceName,
                StringUtils.anonymizeMessage(JSONObject(fallbackUrls).toString())
            )
            callback.onCallBackSuccess(fallbackUrls)
            return
        } else {
            Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls is Empty", serviceName)
            callback.onCallBackFail(-5)
            return
        }
    }

    /**
     * Builds a body of the form {"services":[...]}. An empty string means there is nothing to send
     * or JSON building failed. Items come from a HashSet, so their order in the array is not
     * fixed.
     */
    fun buildServiceListJson(): String {
        val queryServices = tertiary as HashSet<String>
        // The explicit query set in tertiary takes priority. Only when it is empty are the
        // services configured for the app's package used.
        if (queryServices.size == 0) {
            // No explicit query services: fall back to the services configured for the app package.
            val services: HashSet<String> = GrsConfigRegistry.forPackage((secondary as Context).packageName).appConfig.services
            if (services.isEmpty()) {
                return ""
            }
            val json = JSONObject()
            val array = JSONArray()
            for (service in services) {
                array.put(service)
            }
            try {
                json.put("services", array)
            } catch (e: JSONException) {
                return ""
            }
            Logger.d("GrsRequestInfo", "post service list is:%s", json.toString())
            return json.toString()
        }
        Logger.v("GrsRequestInfo", "getGeoipService enter")
        val queryJson = JSONObject()
        val queryArray = JSONArray()
        for (service in queryServices) {
            queryArray.put(service)
        }
        try {
            queryJson.put("services", queryArray)
        } catch (e: JSONException) {
            return ""
        }
        Logger.v("GrsRequestInfo", "post query service list is:%s", queryJson.toString())
        return queryJson.toString()
    }

    /**
     * Copies only kind-25 holders. The result is built from a clone of primary, so its secondary
     * is a clone of that clone rather than a copy of this holder's secondary. Each list entry is
     * cloned individually.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return when (kind) {
            25 -> {
                val result = TaggedHolder((primary as TimedValue).clone())
                for (value in (tertiary as ArrayList<TimedValue>)) {
                    (result.tertiary as ArrayList<Any>).add(value.clone())
                }
                result
            }

            // Only the kind-25 holder supports copying.
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * The deque is read under the lock held in secondary, so concurrent callers cannot interleave.
     * ArrayDeque.removeLast throws NoSuchElementException when the deque is empty.
     */
    fun removeLastItem(): Any {
        synchronized(secondary!!) {
            return (primary as ArrayDeque<Any>).removeLast()
        }
    }

    /**
     * Routes a network response by kind. Kinds 22 and 24 send a follow-up request, while kinds 20,
     * 21 and 23 finish the flow through AuthRequestHandler.
     */
    override fun handleAuthResult(response: AuthApiResponse) {
        when (kind) {

            // A non-empty temporaryProof means the number belongs to another account. The callback
            // then receives status 17025 and a credential carrying the number and proof instead of
            // a sign-in.
            21 -> {
                val callback = primary as AuthResultCallback
                val phoneResponse = response as PhoneVerificationResponse
                if (!TextUtils.isEmpty(phoneResponse.temporaryProof)) {
                    callback.onCredentialConflict(
                        Status(17025, null, null, null),
                        PhoneAuthCredential(true,
                            null as String?,
                            null as String?,
                            phoneResponse.phoneNumber,
                            phoneResponse.temporaryProof))
                    return
                } else {
                    val idToken = phoneResponse.idToken
                    val refreshToken = phoneResponse.refreshToken
                    val expiresIn = phoneResponse.expiresIn
                    // The arguments are passed in the order expiresIn, idToken, refreshToken.
                    val tokens = zzahd(expiresIn, idToken, refreshToken)
                    (((tertiary as TaggedHolder)).tertiary as AuthRequestHandler).handleTokens(
                        tokens,
                        null as (List<String?>?),
                        "phone",
                        phoneResponse.isNewUser,
                        null as String?,
                        callback,
                        secondary as TaggedHolder)
                }
            }

            // Password sign-ins always report false for the new-user flag.
            20 -> {
                val passwordResponse = response as PasswordAuthResponse
                val tokens = zzahd(passwordResponse.expiresIn, passwordResponse.idToken, passwordResponse.refreshToken)
                (tertiary as AuthRequestHandler).handleTokens(
                    tokens,
                    null as (List<String?>?),
                    "password",
                    java.lang.Boolean.FALSE,
                    null as String?,
                    primary as AuthResultCallback,
                    this)
            }

            // Copies field b of the response into request.idToken before the request is posted, so
            // the verification request carries it.
            22 -> {
                val tokens = response as zzahd
                val request = primary as PhoneVerificationRequest
                request.idToken = tokens.b

                val client = (tertiary as AuthRequestHandler).apiClient as AuthApiClient
                val callback = secondary as AuthResultCallback
                // A kind-21 holder handles the reply. Through its secondary and tertiary, both set
                // to this holder, it reaches the handler and routes errors back via onError.
                val next = TaggedHolder(21, this, callback, this, false)
                val urls = client.urlProvider as IdentityToolkitUrls
                val url = urls.buildUrl("/verifyPhoneNumber", client.apiKey as String)
                val support = urls.networkSupport as NetworkSupport
                JsonApiRequests.post(url, request, next, PhoneVerificationResponse(), support)
            }

            // As with kind 21, the handler is two hops away through the creating kind-24 holder.
            23 -> {
                val assertionResponse = response as AssertionResponse
                AuthRequestHandler.handleAssertionResponse(
                    ((tertiary as TaggedHolder)).tertiary as AuthRequestHandler,
                    assertionResponse,
                    primary as AuthResultCallback,
                    this)
            }

            else -> {
                // This branch also covers any kind not listed above. checkNotEmpty runs before b
                // is assigned, so an empty value never reaches the assertion.
                val tokens = response as zzahd
                val assertion = primary as zzaij
                assertion.o = true
                val idToken = tokens.b
                Checks.checkNotEmpty(idToken)
                assertion.b = idToken
                val client = (tertiary as AuthRequestHandler).apiClient as AuthApiClient
                val callback = secondary as AuthResultCallback
                // A kind-23 holder handles the /verifyAssertion reply, wired the same way as the
                // kind-21 holder in the phone flow.
                val next = TaggedHolder(23, this, callback, this, false)
                val urls = client.urlProvider as IdentityToolkitUrls
                val url = urls.buildUrl("/verifyAssertion", client.apiKey as String)
                val support = urls.networkSupport as NetworkSupport
                JsonApiRequests.post(url, assertion, next, AssertionResponse(), support)
            }
        }
    }

    /**
     * Resolves the resource id through ColorResources with the context first. It falls back to the
     * TypedArray's own value when the attribute is missing, the id is 0 (for example an inline
     * colour) or the lookup returns null.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(i)) {
            val resourceId = attributes.getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList =
                    ColorResources.getColorStateList(resourceId, primary as Context)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return attributes.getColorStateList(i)
    }

    /**
     * If the resource is a vector resource and the options carry a ScalingStrategy, the document's
     * size is scaled in place before rendering. For example, if scaleFactor returns 2, a 100 x 50
     * document becomes 200 x 100.
     */
    override fun transformBitmap(resource: ImageResource, options: DecodeOptions): ImageResource {
        val source = with(resource) {
            if (this is VectorImageResource) {
                val strategy = options.get(ScalingStrategy.OPTION) as ScalingStrategy?
                if (strategy != null) {
                    val vectorResource = this
                    val document = vectorResource.document
                    val width = vectorResource.requestedWidth
                    val height = vectorResource.requestedHeight
                    val scale = strategy.scaleFactor(
                        Rounding.round(document.getDocumentWidth()),
                        Rounding.round(document.getDocumentHeight()),
                        width,
                        height
                    )
                    document.setDocumentWidth(scale * document.getDocumentWidth())
                    document.setDocumentHeight(scale * document.getDocumentHeight())
                }
            }
            this
        }

        val document = source.get() as VectorDocument
        val bitmapSource = (tertiary as kotlin.Lazy<*>).value as BitmapSource
        val colorDepth = options.get(DecodeKeys.COLOR_DEPTH) as ColorDepth?
        val config: Bitmap.Config = if (colorDepth == null) {
            Bitmap.Config.ARGB_8888
        } else {
            when (colorDepth.ordinal) {
                1 -> Bitmap.Config.RGB_565
                else -> Bitmap.Config.ARGB_8888
            }
        }
        // The bitmap is taken from the pool at the rounded document size, which already includes
        // any scaling applied above.
        val width = Rounding.round(document.getDocumentWidth())
        val height = Rounding.round(document.getDocumentHeight())
        val bitmap = bitmapSource.pool.obtain(width, height, config)
        document.renderToCanvas(Canvas(bitmap), null)
        val resources = (secondary as kotlin.Lazy<*>).value as Resources
        val recycler = (primary as kotlin.Lazy<*>).value as BitmapRecycler
        // The bitmap is first wrapped with the recycler, and that wrapper is then wrapped again
        // with the Resources.
        val bitmapResource = BitmapResourceHolder(recycler, bitmap)
        return BitmapResourceHolder(resources, bitmapResource)
    }

    /**
     * Uses CompatSupport when the attribute has a non-zero resource id. Otherwise it reads the
     * drawable directly from the TypedArray.
     */
    fun getDrawable(i: Int): Drawable? {
        val attributes = secondary as TypedArray
        if (!attributes.hasValue(i)) {
            return attributes.getDrawable(i)
        }
        val resourceId = attributes.getResourceId(i, 0)
        return if (resourceId != 0) CompatSupport.getDrawable(resourceId, primary as Context) else attributes.getDrawable(i)
    }

    /**
     * Returns null when the attribute is missing or has no resource id. The lookup runs while
     * holding the shared DrawableManager's lock.
     */
    fun getThemedDrawable(i: Int): Drawable? {
        val drawable: Drawable? = null
        val attributes = secondary as TypedArray
        if (!attributes.hasValue(i)) {
            return drawable
        }
        val resourceId = attributes.getResourceId(i, 0)
        if (resourceId != 0) {
            val manager: DrawableManager = DrawableManager.get()
            val context: Context = primary as Context
            synchronized(manager) { return manager.resourceManager.getDrawable(context, resourceId, true) }
        }
        return drawable
    }

    /**
     * Returns null when there is no resource id or the context is restricted. The TypedValue is
     * created on first use and kept in tertiary for later calls.
     */
    fun getFont(i: Int, style: Int, callback: FontCallback): Typeface? {
        val typeface: Typeface? = null
        val resourceId: Int = (secondary as TypedArray).getResourceId(i, 0)
        if (resourceId != 0) {
            if (tertiary == null) {
                tertiary = TypedValue()
            }
            val context: Context = primary as Context
            val typedValue = tertiary as TypedValue
            val typedValueCache = FontResources.typedValueCache
            return if (context.isRestricted) {
                typeface
            } else {
                FontResources.loadFont(context, resourceId, typedValue, style, callback, true, false)
            }
        }
        return typeface
    }

    /**
     * Both clocks are read before the active-job check, so a launched job receives the time of
     * this call. The elapsed clock is read first, then the wall clock.
     */
    fun scheduleRefresh() {
        val elapsed = (secondary as ElapsedClock).now()
        val scheduler = tertiary as RefreshScheduler
        val wallTime = (primary as WallClock).now()
        val job = scheduler.refreshJob
        // Only one refresh job runs at a time.
        if (job != null && job.isActive) {
            return
        }
        scheduler.refreshJob = Launcher.launch(
            scheduler.scope,
            RefreshErrorHandler(scheduler, 29),
            null,
            null,
            RefreshWork(scheduler, wallTime, elapsed, null, 2),
            14)
    }

    /**
     * After this call the TypedArray must not be read again, so the getters on this holder can no
     * longer be used.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Returns true when the source's value is no longer the snapshot (compared by identity). If it
     * is unchanged, the result comes from the next holder in secondary, recursively. For example,
     * if A is unchanged and its next holder B has changed, A returns true. The result is false
     * only when the chain ends with every source unchanged.
     */
    fun hasActiveChain(): Boolean {
        if ((primary as ValueSource<*>).value === tertiary) {
            val next: TaggedHolder? = secondary as TaggedHolder?
            if (next == null || !next.hasActiveChain()) {
                return false
            }
        }
        return true
    }

    /**
     * Requires a non-null auth token, installation id and project id, and calls IoErrors.fail when
     * any is missing. checkNotDeleted runs before each read of the app's options.
     */
    fun subscribeToTopic(topic: String?, authToken: String?, installationId: String?, action: String?) {
        val app = secondary as AppInstance
        if (authToken != null && installationId != null) {
            app.checkNotDeleted()
            val options = app.options
            val projectId: String? = options.projectId
            app.checkNotDeleted()
            val apiKey: String? = options.apiKey
            if (projectId != null) {
                // The endpoint path is built from projectId, installationId, topic and action,
                // with action appended after a colon.
                val url = URL(
                    BuilderStrings.appendAndBuild(
                        StringBuilders.of(
                            "https://fcmregistrations.googleapis.com/v1/projects/",
                            projectId,
                            "/registrations/",
                            installationId,
                            "/topicSubscriptions/"
                        ),
                        topic,
                        ":",
                        action
                    )
                )
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d(
                        "FirebaseMessaging",
                        StringBuilders.of("Topic ", action, " for: ", topic, " with url: ").append(url).toString()
                    )
                }
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("x-goog-api-key", apiKey)
                connection.setRequestProperty("x-goog-firebase-installations-auth", authToken)
                connection.doOutput = false
                // The connection is disconnected in the finally block whether or not reading the
                // status code succeeds. An IOException here is reported as SERVICE_NOT_AVAILABLE.
                val responseCode: Int = try {
                    connection.responseCode
                } catch (e: IOException) {
                    throw IOException("SERVICE_NOT_AVAILABLE", e)
                } finally {
                    connection.disconnect()
                }
                // Any 2xx status counts as success.
                if (responseCode in 200..299) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d(
                            "FirebaseMessaging",
                            com.appsflyer.internal.e.b("Topic ", action, " for: ", topic, " succeeded.")
                        )
                    }
                    return
                }
                // 403 and 404 throw with the server's response message. Other codes below 500
                // throw with the numeric status, and codes of 500 and above go to IoErrors.fail.
                if (responseCode != 404 && responseCode != 403) {
                    if (responseCode < 500) {
                        throw IOException("Topic $action failed with status: $responseCode")
                    }
                    IoErrors.fail("INTERNAL_SERVER_ERROR")
                    return
                }
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d(
                        "FirebaseMessaging",
                        MessageBuilders.of("Topic ", action, " failed: ").append(connection.responseMessage).toString()
                    )
                }
                throw IOException(
                    MessageBuilders.of("Topic ", action, " failed: ").append(connection.responseMessage).toString()
                )
            }
            IoErrors.fail("Project ID or API Key is missing")
            return
        }
        IoErrors.fail("FIS auth token or FIS ID is empty")
    }

    /**
     * Uses the same fallback order as fetchUrls, minus the server result. Failing with -3 instead
     * of -5 lets the callback tell "no response" apart from "empty response".
     */
    override fun onNoResponse() {
        val callback: IQueryUrlsCallBack = secondary as IQueryUrlsCallBack
        val serviceName: String = tertiary as String
        val fallbackUrls = primary as Map<String, String>
        if (!fallbackUrls.isEmpty()) {
            Logger.i(
                "a",
                "GrsClientManager.ayncGetGrsUrls: Return [%s] Urls: %s",
                serviceName,
                StringUtils.anonymizeMessage(JSONObject(fallbackUrls).toString())
            )
            callback.onCallBackSuccess(fallbackUrls)
        } else {
            Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls is Empty", serviceName)
            callback.onCallBackFail(-3)
        }
    }

    /**
     * Creates the API through the factory on every call and verifies the code for the current user
     * id. The response body is wrapped in a VerificationOutcome.
     */
    suspend fun fetchVerificationInfo(code: String): Any {
        val otpCode = OtpCode(code)
        val request = OtpVerificationRequest(otpCode)
        val holder = secondary as ApiHolder
        val userId: String = (tertiary as UserIdProvider).userId()
        val result = ((holder.factory as ApiFactory).invoke() as TotpApi).verify(userId, request)
        val verification = (result as ApiResult<*>).body() as VerificationResult
        return VerificationOutcome(verification)
    }

    suspend fun generateOtpUri(accountId: Long): Any {
        val cache = primary as TotpSetupCache
        return cache.cached ?: run {
            val holder = secondary as ApiHolder
            val userId: String = (tertiary as UserIdProvider).userId()
            val result = ((holder.factory as ApiFactory).invoke() as TotpApi).createSecret(userId)
            val response = (result as ApiResult<*>).body() as TotpSecretResponse

            // If issuer, secret or sessionInfo is missing, these non-null checks throw before
            // anything is cached, so the next call requests a new secret.
            val issuer = response.issuer!!
            val secret = response.secret!!
            // otpauth:// URI understood by authenticator apps.
            val uri = String.format(
                Locale.ENGLISH,
                "otpauth://totp/%s:%s?secret=%s&issuer=%s",
                issuer, accountId, secret, issuer)
            val sessionInfo = response.sessionInfo!!
            val expiryState = ExpiryState(response.expiry, false)

            TotpSetup(uri, sessionInfo, expiryState).also { cache.cached = it }
        }
    }

    /**
     * Runs whatever the task's outcome. The key is removed from the pending map under that map's
     * lock, and the timeout is then cancelled without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker: RequestTracker = primary as RequestTracker
        val key = tertiary as String
        val timeout = secondary as ScheduledFuture<*>

        synchronized(tracker.pending) {
            tracker.pending.remove(key)
        }

        timeout.cancel(false)
    }

    /**
     * Kinds 21 and 23 forward the error to their creating holder, which for kinds 22 and 24 turns
     * the message into a Status for the callback. Kind 20 passes the raw message to its error
     * callback.
     */
    override fun onError(s: String) {
        when (kind) {
            20 -> (secondary as AuthErrorCallback).onError(s)
            21 -> (secondary as TaggedHolder).onError(s)
            22 -> {
                val status = StatusErrors.toStatus(s)
                (secondary as AuthResultCallback).onFailure(status)
            }
            23 -> (secondary as TaggedHolder).onError(s)
            else -> {
                val status = StatusErrors.toStatus(s)
                (secondary as AuthResultCallback).onFailure(status)
            }
        }
    }

    /**
     * A cancellation completes the future in secondary exceptionally, with a message built from
     * the name in tertiary. Any other failure completes it with null.
     */
    override fun onFailure(e: Throwable) {
        if (e is CancellationException) {
            Conditions.check(
                null,
                (secondary as FutureCompleter).setException(
                    CancelledOperationException("${(tertiary as String)} cancelled.", e)))
        } else {
            (secondary as FutureCompleter).set(null)
        }
    }

    /**
     * The result must be a Surface, or the cast throws. The future in primary is then propagated
     * into the completer in secondary on a direct executor.
     */
    override fun onSuccess(result: Any?) {
        val surface: Surface = result as Surface
        FutureChains.propagate(
            true,
            primary as ListenableFuture<*>,
            secondary as FutureCompleter,
            CompatSupport.directExecutor())
    }

}
