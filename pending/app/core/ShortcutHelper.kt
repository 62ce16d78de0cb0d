/*
 * Wraps one backend object behind many unrelated operations: scroll decay, menu panels, window
 * insets, version fetching and event logging, proto writing, frame metrics, depth-sorted nodes,
 * byte reading and sign-in storage. Each constructor stores its backend in mediaItemBackend along
 * with a shortcutType tag. Each method casts that backend to the one type it needs, so calling a
 * method on an instance built for a different backend throws a ClassCastException. The version
 * methods share state through the VersionCache: logEvent calls fetchAndStoreVersion first, so
 * currentId and apiFactory are set before its request is built.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.io.IOException
import java.lang.ref.Reference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import org.json.JSONException

/**
 * mediaItemBackend is a var because the arc-segment constructor passes null and assigns the built
 * arrays afterwards; shortcutType is read only by toString.
 */
open class ShortcutHelper(
    private var mediaItemBackend: Any?,
    private val shortcutType: Int
) :
    ScrollApproach, Chainable, InsetsListener, ByteSource {

    /**
     * The backend comes from makeTarget, so the tag decides which methods work: 18 gives the
     * NodeDepthSet used by addNode, removeNode and toString, and 22 gives the FrameMetricsRecorder
     * used by unregisterActivity.
     */
    constructor(shortcutType: Int) : this(makeTarget(shortcutType), shortcutType)

    /**
     * The backend is the SignInStore singleton, tagged 0. An empty account id skips the options
     * lookup and a null options string skips parsing. A JSONException is swallowed, so
     * construction still completes.
     */
    constructor(context: Context) : this(SignInStore.getInstance(context), 0) {
        val store = mediaItemBackend as SignInStore
        store.loadDefaultAccount()
        val accountId = store.readValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val optionsJson = store.readValue(SignInStore.keyFor("googleSignInOptions", accountId))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.j(optionsJson)
                } catch (e: JSONException) {
                }
            }
        }
    }

    constructor(navigationHost: NavigationHost) : this(navigationHost, 12)

    constructor(controllerCb: Analytics) : this(controllerCb, 25)

    constructor(repository: ContentRepository) : this(repository, 29)

    constructor(walletConnectUseCase: SearchContext) : this(walletConnectUseCase, 26)

    constructor(fortuneWheelManager: AnalyticsLogger2) : this(fortuneWheelManager, 8)

    constructor(cacheCleaner: PreferencesStore) : this(cacheCleaner, 3)

    constructor(fortuneWheelManager: VersionChecker) : this(fortuneWheelManager, 24)

    /**
     * Tag 23 wraps the locator in a ServiceFactory built with 29, and every other tag uses 13; the
     * given tag is kept either way.
     */
    constructor(serviceLocator: ServiceLocator, shortcutType: Int) : this(
        when (shortcutType) {
            23 -> ServiceFactory(serviceLocator, 29)
            else -> ServiceFactory(serviceLocator, 13)
        },
        shortcutType
    )

    constructor(config: ClientConfig) : this(null, 6)

    constructor(playerListener: VersionCache, config: VersionConfig) : this(playerListener, 15)

    /**
     * When built here, output.writer is this helper, and writeMessage later hands that writer to
     * the schema.
     */
    constructor(output: ProtoOutput) : this(output, 13) {
        Checks.notNull(output, "output")
        output.writer = this
    }

    constructor(mediaController: SnackbarLauncher, host: SnackbarHost) : this(mediaController, 10)

    // Builds one arc segment per coordinate pair between consecutive key times.
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(null, 5) {
        // times must not be empty, since a size of 0 makes segmentCount negative and arrayOfNulls
        // throws; one key time builds no segments. modes needs segmentCount entries and points
        // needs segmentCount + 1.
        val segmentCount = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        // lastMode remembers the last 1 or 2 so that mode 3 alternates between them. A value
        // outside 0 to 5 keeps the previous mode. Trace: modes 3, 3, 0 give 2, 1, 3.
        var lastMode = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val from = points[index]
            val to = points[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // This is half the coordinate count, rounded up, so 4 values give 2 segments; each
            // segment reads the value at an even index and the one after it, from both points.
            val pairCount = from.size / 2 + from.size % 2
            arcs[index] = Array(pairCount) { pair ->
                val x = pair * 2
                ArcSegment(mode, startTime, endTime, from[x], from[x + 1], to[x], to[x + 1])
            }
        }
        mediaItemBackend = arcs
    }

    constructor(source: TextView) : this(TextViewWrapper(source), 20)

    constructor(buffer: ByteBuffer) : this(buffer, 17) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    override suspend fun animateScroll(scope: Source, offset: Float, velocity: Float, function: (Float) -> Unit): AnimationOutcome {
        return SnapAnimations.animateDecay(
            scope,
            offset,
            AnimationStateFactory.create(0f, velocity, 28),
            mediaItemBackend as DecaySpec,
            function
        )
    }

    fun addNode(node: FrameDispatcher) {
        // Failures.illegalState is reached only for a node that isn't attached, and the set is
        // touched only after this check.
        if (!node.isAttached()) { // node must be attached
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
        }
        val a = mediaItemBackend as NodeDepthSet
        a.add(node)
    }

    override fun selectMenuItem(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate: WindowDelegate = mediaItemBackend as WindowDelegate
        // A submenu is resolved to its root, because panels are matched against the top-level menu
        // object by identity.
        val rootMenu = menu.rootMenu()
        val isSubMenu = rootMenu !== menu
        val targetMenu = if (isSubMenu) rootMenu else menu
        val panels: Array<PanelState?>? = delegate.panels
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        var index = 0
        // The scan stops at the first panel whose menu is targetMenu. A null panels array gives a
        // count of 0, so no panel matches and nothing closes.
        while (true) {
            if (index >= count) {
                break
            }
            val candidate: PanelState? = panels!![index]
            if (candidate != null && candidate.menu === targetMenu) {
                panel = candidate
                break
            }
            index++
        }
        if (panel != null) {
            // For a submenu, the delegate is notified with the root menu and closePanel receives
            // true whatever allMenusAreClosing is; only a root menu passes that flag through.
            if (isSubMenu) {
                delegate.notifyPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val delegate = mediaItemBackend as WindowDelegate
        // Only a root menu with an action bar is forwarded to the window callback, and only while
        // the delegate isn't destroyed; the method returns true in every case.
        if (menu === menu.rootMenu() && delegate.hasActionBar) {
            val callback = delegate.window.callback
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    suspend fun fetchAndStoreVersion() {
        val cache = mediaItemBackend as VersionCache
        // A non-empty currentId counts as already fetched, so the network call runs only while it
        // is empty.
        if (cache.currentId.isNotEmpty())
            return

        val version = fetchVersionInfo().id
        // An empty fetched id is not stored, so the next call fetches again. A new id also
        // rebuilds apiFactory around the cache.
        if (version != cache.currentId && version.isNotEmpty()) {
            cache.currentId = version
            cache.apiFactory = ApiProvider(cache, 1)
        }
    }

    @Throws(EndOfDataException::class)
    override fun readInt(): Int {
        // Two one-byte reads are combined big-endian: 0x12 then 0x34 give 0x1200 or 0x34 = 0x1234.
        // Either read can throw EndOfDataException.
        val high = readShort().toInt() shl 8
        return readShort().toInt() or high
    }

    suspend fun fetchVersionInfo(): VersionInfo {
        val cache = mediaItemBackend as VersionCache
        val response = (cache.apiFactory.invoke() as VersionApi).fetch(cache.endpoint(), RequestHeaders()) as VersionResponse
        // Null response fields become 0 or empty strings.
        return VersionInfo(response.code ?: 0, response.id ?: "", response.label ?: "")
    }

    fun showSelectorDialog(fragment: androidx.fragment.app.Fragment, selectorDialogRequest: PartitionFilter, gameId: Long) {
        // Registers a SelectorResultListener holding the request and gameId under this key. It
        // then launches a coroutine in the scope of the fragment's lifecycle owner that passes
        // eventStream to a SuspendActionHandler.
        fragment.q().j0(
            "REQUEST_ACTION_SELECTOR_DIALOG_KEY", fragment, SelectorResultListener(selectorDialogRequest, gameId))

        val flow2 = selectorDialogRequest.eventStream
        val listener = SuspendActionHandler(this, fragment, selectorDialogRequest, null, 0)
        val until = androidx.lifecycle.Lifecycle.State.DESTROYED
        val lifecycle = LifecycleOwners.ownerOf(fragment)
        CoroutineLauncher.launch(
            AppComponentHolder.scopeOf(lifecycle.provideState()),
            null,
            null,
            CameraSuspendLambda(
                flow2,
                lifecycle,
                listener,
                null
            ),
            3
        )
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val screenModelToDto: Fragment = mediaItemBackend as ConfirmationNewPlaceFragment
        val rootView = screenModelToDto.d0()
        val impl = insets.impl

        val systemBarInsets = impl.getInsets(1)

        val context = screenModelToDto.Z()
        val keyboardHeight = ScreenMetrics.bottomInset(context)

        // A positive ScreenMetrics bottom inset replaces the gesture inset with 0.
        val gestureInsetBottom = if (keyboardHeight > 0) {
            0
        } else {
            impl.getInsets(2).bottom
        }

        val imeBottom = impl.getInsets(8).bottom

        // With the IME visible, the bottom padding is its inset minus keyboardHeight, so 900 and
        // 120 give 780. A hidden or zero IME inset falls back to the gesture value.
        val imeInsetBottom = if (impl.isVisible(8) && imeBottom > 0) {
            imeBottom - keyboardHeight
        } else {
            gestureInsetBottom
        }
        // Pads the fragment's own view, not the view passed in.
        ViewPadding.update(
            rootView,
            0,
            systemBarInsets.top,
            0,
            imeInsetBottom,
            5
        )
        // Returns CONSUMED instead of the insets it received.
        return InsetsSnapshot.CONSUMED
    }

    suspend fun logEvent(gameId: Long, localization: String): Any? {
        // This must run first, so that currentId and apiFactory are ready for the request.
        fetchAndStoreVersion()
        val cache = mediaItemBackend as VersionCache
        // The time is in whole seconds: 1_700_000_000_123 ms becomes 1_700_000_000.
        val eventTime = System.currentTimeMillis() / 1000L
        val userData = EventPayload(localization, eventTime)
        val request = EventRequest(userData)
        return (cache.apiFactory.invoke() as VersionApi).submit(cache.endpoint(), gameId.toString(), request, RequestHeaders())
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any, schema: MessageSchema) {
        val output = mediaItemBackend as ProtoOutput
        val message = value as ProtoMessage
        // Tags of wire type 3 and 4 on the same field number bracket the message in protobuf group
        // style, so a closing tag marks its end instead of a length prefix.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    fun unregisterActivity(activity: Activity) {
        val recorder = mediaItemBackend as FrameMetricsRecorder

        // Only the first reference whose referent is this exact activity is removed. The listener
        // is removed from the window whether or not a match was found.
        val iterator = (recorder.activities as ArrayList<Reference<Activity>>).iterator()
        while (iterator.hasNext()) {
            val ref = iterator.next()
            if (ref.get() === activity) {
                iterator.remove()
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(recorder.listener as FrameMetricsListener)
    }

    fun removeNode(node: FrameDispatcher): Boolean {
        // This is the same attached check as in addNode; the set's removal result is returned.
        if (!node.isAttached()) { // node must be attached
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        val a = mediaItemBackend as NodeDepthSet
        return a.remove(node)
    }

    @Throws(EndOfDataException::class)
    override fun readShort(): Short {
        val buffer = mediaItemBackend as ByteBuffer

        if (buffer.remaining() < 1) {
            throw EndOfDataException()
        }

        // Reads one byte and masks it to 0 to 255, so 0xFF yields 255, not -1.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun read(byteCount: Int, bytes: ByteArray): Int {
        val buffer = mediaItemBackend as ByteBuffer
        // Copies at most the remaining bytes, so asking for 10 with 4 left copies and returns 4. A
        // result of 0, from an exhausted buffer or a byteCount of 0, returns -1.
        val iMin = minOf(byteCount, buffer.remaining())

        if (iMin == 0) {
            return -1
        }

        buffer.get(bytes, 0, iMin)

        return iMin
    }

    override fun skip(count: Long): Long {
        val buffer = mediaItemBackend as ByteBuffer
        // Moves by the smaller of count and remaining and returns that amount, so skipping 100
        // with 30 left returns 30.
        val i = minOf(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + i)
        return i.toLong()
    }

    @Synchronized
    fun clearPreferences() {
        val store = mediaItemBackend as SignInStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun toString(): String {
        // Only tag 18 prints its NodeDepthSet; every other tag uses the inherited toString.
        if (shortcutType == 18) {
           return  ((mediaItemBackend as NodeDepthSet).toString())
        }
        return super.toString()
    }

    suspend fun requestVersion(isEmulator: Boolean, hasShownReview: Boolean, userEmail: String, countryCode: String, installSource: Int): AppUpdateModel {
        val checker = mediaItemBackend as VersionChecker
        // Resolves the update, then runs a MultiActionSuspendLambda on its versionResponse through
        // the checker's dispatcher before returning the same model.
        val update = checker.resolveVersion(isEmulator, hasShownReview, userEmail, countryCode, installSource) as AppUpdateModel
        val apiVersionResponse = update.versionResponse

        CoroutineLauncher.switchContext((checker.factory as DispatcherProvider).dispatcher(), MultiActionSuspendLambda(checker, apiVersionResponse, null, 8))
        return update
    }

    companion object {

        /**
         * Every LoginParamsMapper that makeTarget builds in its default case shares this one lock.
         */
        private val sharedLock = LoaderCompanion(3)

        private var instance: ShortcutHelper? = null

        /**
         * Locks both the companion and the class object. The first call builds the instance
         * through the Context constructor from the application context, and later calls return it
         * whatever context they pass.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ShortcutHelper {
            val applicationContext = context.applicationContext
            synchronized(ShortcutHelper::class.java) {
                return instance ?: ShortcutHelper(applicationContext).also {
                    instance = it
                }
            }
        }

        @JvmStatic
        fun containsId(fragment: androidx.fragment.app.Fragment, id: Long): Boolean {
            // Returns false when fragment.r() is null or no test accounts load. Ids are compared
            // as strings, so 42 matches "42" but not "042".
            val context = fragment.r()
            if (context != null) {
                val accounts = TestAccounts.load(context)
                if (!accounts.isEmpty()) {
                    val it = accounts.iterator()
                    while (it.hasNext()) {
                        if ((it.next() as TestAccount).id == id.toString())
                            return true
                    }
                }
            }

            return false
        }

        private fun makeTarget(type: Int): Any {
            return when (type) {
                // The recorder starts with 9 empty metric slots, an empty activity list and a
                // listener bound to itself; unregisterActivity later removes that listener from
                // windows.
                22 -> FrameMetricsRecorder().apply {
                    metrics = arrayOfNulls<SparseIntArray>(9)
                    activities = ArrayList<Reference<Activity>>()
                    listener = FrameMetricsListener(this)
                    trackingFlags = 1
                }

                18 -> NodeDepthSet(AppComponentHolder.depthComparator)
                2 -> AppContextProvider.get().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                else -> LoginParamsMapper(arrayOf(ViewTextHelper.SEVENTH_INSTANCE, sharedLock), 26)
            }
        }
    }
}
