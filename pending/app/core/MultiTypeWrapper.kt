/*
 * Wraps one untyped value together with an integer kind, and each method casts the value to the
 * type it needs, so the kind chosen at construction decides which methods can run without a
 * ClassCastException. Each secondary constructor fixes the kind from its argument type, and the
 * single-argument kind constructor fills in a default container. The map-based methods totalSize,
 * keys, getOrCreateHandler and registerRequests all lock this instance, so they exclude one
 * another. Most ConfigBuilder methods ignore their argument and return this, so a chain of builder
 * calls ends at build, which hands back the wrapped value.
 */
package app.core

import android.content.Context
import android.os.Environment
import android.os.Parcel
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

class MultiTypeWrapper(@JvmField var value: Any?, @JvmField val kind: Int) :
    FutureConverter, InsetsListener, SourceProvider, ConfigBuilder,
    FutureResolver {
    companion object {
        /**
         * Bradford matrix, row by row, held with kind 0.
         */
        @JvmField
        val INSTANCE = MultiTypeWrapper(
            floatArrayOf(
                0.8951F, -0.7502F, 0.0389F,
                0.2664F, 1.7135F, -0.0685F,
                -0.1614F, 0.0367F, 1.0296F
            ), 0
        )

        // Default value for each kind when none is passed in.
        private fun initialValue(kind: Int): Any = when (kind) {
            // Kind 3 starts with an atomic counter at zero.
            3 -> AtomicInteger(0)
            // Kind 16 starts with an empty concurrent map with initial capacity 16.
            16 -> ConcurrentHashMap<Any, Any>(16)
            // Kind 5 starts with an ItemVector backed by 16 empty PendingRequest slots, which is
            // the shape that cancelAll and resumeAll cast the value to.
            5 -> ItemVector(arrayOfNulls<PendingRequest>(16))
            else -> HashMap<Any, Any>()
        }

        /**
         * Creates accessibility collection-item info for a cell at the given row and column spans,
         * with the heading flag off and the given selection state, and holds it with kind 1.
         */
        @JvmStatic
        fun forCollectionItem(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int
        ): MultiTypeWrapper = MultiTypeWrapper(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
            1
        )
    }
    /**
     * Fills the value from initialValue, so any kind not listed there gets a plain HashMap, which
     * the map-based methods expect.
     */
    constructor(kind: Int) : this(initialValue(kind), kind)

    // Leaves the value unset.
    constructor(kind: Int, unused: Boolean) : this(null, kind)

    /**
     * Copies the delegate's HashMap into a new HashMap and wraps it read-only, so later changes to
     * the delegate's map do not show through; the kind is 29.
     */
    constructor(delegate: TypedDelegate) : this(
        Collections.unmodifiableMap(HashMap<Any, Any>(delegate.delegate as HashMap<Any, Any>)),
        29
    )
    /**
     * Each of these constructors stores its argument unchanged with a fixed kind; for example, a
     * RuleSet gets kind 26.
     */
    constructor(rearranged: ChainSource) : this(rearranged, 18)
    constructor(interceptor: ScreenDependencies4) : this(interceptor, 10)
    constructor(parser: Interceptor2) : this(parser, 25)
    constructor(rules: RuleSet) : this(rules, 26)
    constructor(feature: FeatureEntry) : this(feature, 27)
    constructor(binding: ModuleBinding) : this(binding, 6)
    constructor(channel: ChannelSpec) : this(channel, 23)
    constructor(host: HostAdapter) : this(host, 24)
    constructor(queue: QueueHandle) : this(queue, 22)
    /**
     * The descriptor's second argument depends on the kind: for example, kind 12 gives 18, and any
     * other kind, such as 13, gives 14.
     */
    constructor(spec: PathSpec, kind: Int) : this(ValueDescriptor(spec, if (kind == 12) 18 else 14), kind)

    // Writes the unit type as a byte (0, 1 or 2) and then the number unless the type is 0.
    fun writeEncodedFlags(value: Long) {
        // The type value 4294967296 maps to flag 1 and 8589934592 maps to flag 2.
        val typeVal = TextUnit.getTypeValue(value)
        var flags = 0
        if (!TextUnit2.valuesEqual(typeVal, 0L)) {
            if (TextUnit2.valuesEqual(typeVal, 4294967296L)) {
                flags = 1
            } else if (TextUnit2.valuesEqual(typeVal, 8589934592L)) {
                flags = 2
            }
        }
        writeByte2(flags.toByte())
        // Because the float follows only for a nonzero type, a reader must take the flag byte
        // first and skip the float when the type is 0.
        if (!TextUnit2.valuesEqual(TextUnit.getTypeValue(value), 0L)) {
            writeFloat2(TextUnit.getValue(value))
        }
    }

    @Synchronized
    fun totalSize(): Int {
        // Adds up the pending event counts of all handlers. A handler already in
        // ErrorGuard.failedObjects counts 0, and a handler whose count throws is recorded there
        // and also counts 0. For example, handlers with 3 and 2 events, where the second has
        // failed, give 3.
        val map = value as HashMap<Any, Any>
        var result = 0
        for (entry in map.values) {
            val handler = entry as SessionHandler
            // Each handler's own monitor is held while it is checked and counted.
            result += synchronized(handler) {
                if (ErrorGuard.failedObjects.contains(handler))
                    0
                else
                    try {
                        handler.pendingEvents.size
                    } catch (e: Throwable) {
                        ErrorGuard.recordError(handler, e)
                        0
                    }
            }
        }
        return result
    }

    fun awaitReady(): Store<Boolean> {
        val appInitStatus = AppInitStatus.getInstance()
        // When the status is already 1, an already-true store is returned and no listener is
        // added.
        if (appInitStatus.getState() == 1) return JsonParsing2(true)
        // Otherwise the store starts at false and is handed, together with this wrapper, to a
        // ReadyObserver registered on the status.
        val settledF = androidx.compose.runtime.d.j(false)
        appInitStatus.addListener(ReadyObserver(settledF, this))
        return settledF
    }

    /**
     * Looks up the handler for the key under this wrapper's lock. A new handler is built only when
     * the session store yields attribution ids for the app context; otherwise it returns null and
     * nothing is stored. An existing handler is put back under the same key unchanged.
     */
    fun getOrCreateHandler(key: AccessPair): SessionHandler? {
        synchronized(this) {
            val handlers = value as HashMap<AccessPair, SessionHandler>
            var handler = handlers[key]
            if (handler == null) {
                val context: Context = AppContextHolder.get()
                val attributionIds = SessionStore.attributionIdsOf(context)
                if (attributionIds != null)
                    handler = SessionHandler(attributionIds, DeviceIdProvider.anonymousId(context))
            }
            if (null != handler) {
                handlers[key] = handler
                return handler
            }
        }
        return null
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 has a custom name; every other kind uses the default Object text.
            0 -> "Bradford".let { return it }
            else -> super.toString()
        }
    }

    /**
     * Builder options are ignored and the same wrapper is returned, so call order does not matter
     * for these.
     */
    override fun withCache(cache: BuilderCache): ConfigBuilder = this
    override fun withProxy(proxy: BuilderProxy?): ConfigBuilder = this
    override fun withEntries(list: List<*>): ConfigBuilder = this

    /**
     * The value must be a RecordingSource, and each call builds a new adapter around it.
     */
    override fun createRequestStore(): PendingRequestStore =
        PendingRequestStore(RecordingAdapter(value as RecordingSource))
    override fun createMonitor(): Monitor2 = Monitor2(RecordingAdapter(value as RecordingSource))

    override fun withoutLogging(): ConfigBuilder = this

    override fun withDefaults(): ConfigBuilder = this
    override fun withoutCache(): ConfigBuilder = this
    override fun withoutRetry(): ConfigBuilder = this
    override fun withListener(listener: BuilderListener): ConfigBuilder = this
    /**
     * Kind 4 treats the value as a BaseFragment and replaces only the top padding of its root view
     * with the top of inset type 1, keeping the other three paddings. Every other kind treats the
     * value as a ChangeLoginFragment.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        when (kind) {
            4 -> {
                val f = value as BaseFragment
                val target = f.requireView()
                val top = insets.impl.getInsets(1).top
                target.setPadding(target.paddingLeft, top, target.paddingRight, target.paddingBottom)
                return WindowInsetsState.CONSUMED
            }
            else -> {
                val f = value as ChangeLoginFragment
                val target = f.requireView()
                val windowInsetsCompat = insets.impl
                val paddingH = windowInsetsCompat.getInsets(1).top
                // While type 8 is visible, the bottom padding is its bottom minus the bottom of
                // type 2; for example, 900 − 120 gives 780. Otherwise the bottom padding is 0.
                val keyboardHeight = if (windowInsetsCompat.isVisible(8)) windowInsetsCompat.getInsets(8).bottom -
                    windowInsetsCompat.getInsets(2).bottom else 0

                ViewPaddings.updatePadding(target, 0, paddingH, 0, keyboardHeight, 5)
                return WindowInsetsState.CONSUMED
            }
        }
    }
    /**
     * Mode 0 throws a NullPointerException, and any other mode returns this.
     */
    override fun withMode(mode: Int): ConfigBuilder = if (mode == 0) throw NullPointerException() else this
    override fun withPolicy(policy: BuilderPolicy): ConfigBuilder = this
    override fun build(): BuiltConfig = value as PrebuiltConfig
    override fun withDispatcher(dispatcher: BuilderDispatcher): ConfigBuilder = this
    override fun getType(): Type = value as Type
    override fun withStore(store: BuilderStore): ConfigBuilder = this
    /**
     * Lets a completer be attached once only: a second call fails the StateCheck before the field
     * is overwritten. The string returned describes the chain.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        val chain = value as FutureChain
        StateCheck.check("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }
    override fun withScheduler(scheduler: BuilderScheduler): ConfigBuilder = this

    /**
     * The future is returned at once, and the registered forwarder passes the source's completion
     * on to it later.
     */
    override fun convert(source: CompletableSource): Any? {
        val future = CancellableFuture(source)
        source.addCompletionListener(CompletionForwarder(future))
        return future
    }

    override fun withoutTracing(): ConfigBuilder = this

    @Synchronized
    fun registerRequests(batch: StoredEvents) {
        var entrySet: Set<Map.Entry<AccessPair, List<LoggedEvent>>>? = null
        if (!ErrorGuard.failedObjects.contains(batch)) {
            try {
                entrySet = batch.eventsByKey.entries
            } catch (e: Throwable) {
                ErrorGuard.recordError(batch, e)
            }
        }
        for ((key, events) in entrySet!!) {
            val handler = getOrCreateHandler(key)
            if (null != handler)
                for (event in events) {
                    handler.addEvent(event)
                }
        }
    }

    @Synchronized
    fun keys(): Set<*> {
        val map = value as HashMap<*, *>
        return map.keys
    }
    override fun withoutMetrics(): ConfigBuilder = this
    override fun withOption(option: BuilderOption?): ConfigBuilder = this

    /**
     * Copies every waiting continuation into an array before cancelling any of them, so each
     * cancel acts on this snapshot rather than on the vector. After all cancels, the vector is
     * expected to be empty, and any request left in it raises an illegal-state failure.
     */
    fun cancelAll(e: CancellationException) {
        val deq = value as ItemVector
        val count = deq.size
        val reservedArray = arrayOfNulls<CancellableWaiter>(count)
        for (index in 0 until count) {
            reservedArray[index] = (deq.content[index] as PendingRequest).continuation
        }
        for (waiter in reservedArray) {
            waiter!!.cancel(e)
        }
        if (deq.size != 0) {
            Failures.illegalState("uncancelled requests present")
        }
    }

    /**
     * Resumes each waiting continuation in vector order with Unit, and empties the vector only
     * after all of them have been resumed.
     */
    fun resumeAll() {
        val deq = value as ItemVector
        for (index in 0 until deq.size) {
            val continuation = (deq.content[index] as PendingRequest).continuation
            continuation.resume(Unit)
        }
        deq.clear()
    }

    fun writeByte2(b: Byte) {
        val parcel = value as Parcel
        parcel.writeByte(b)
    }

    fun writeFloat2(f: Float) {
        val parcel = value as Parcel
        parcel.writeFloat(f)
    }

    /**
     * Builds a file name from the current local time in the pattern
     * image_<yyyyMMdd>_<HHmmss>_.jpg, inside a "files" folder under the app's external documents
     * directory. Any existing file with that name is deleted and an empty one is created. Any
     * exception along the way yields an empty string instead of a path.
     */
    fun createImageFilePath(): String {
        val actionHandler = value as GameSettingsHolder
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFileName = "image_${timeStamp}_"
        val contextHolder = actionHandler.target as ContextHolder

        val image: File? = try {
            val storageDir: File? = contextHolder.context
                .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            val dir = File(storageDir, "files")
            dir.mkdirs()
            val file = File(dir, "$imageFileName.jpg")
            if (file.exists())
                file.delete()
            file.createNewFile()
            file
        } catch (exception: Throwable) {
            null
        }
        return image?.absolutePath ?: ""
    }

    /**
     * Suspends until fetchAll returns, then joins its items with single spaces; for example, ["a",
     * "b"] gives "a b".
     */
    suspend fun joinAll(): String {
        val parser = value as Interceptor2
        return (parser.fetchAll() as Iterable<*>).joinToString(" ")
    }

}
