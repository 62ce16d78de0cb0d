/*
 * Holds two untyped slots, mTarget and mDelegate, that each constructor fills with a different
 * pair of collaborators; every method casts the slots to the types it needs, so a method works
 * only on an instance built by the matching constructor. The methods cover emoji text editing,
 * analytics and callback logging, reading annotations and constants from proto metadata, decoding
 * a two-digit barcode extension, adjusting image decode options, dispatching messaging intents, a
 * cross-process file lock, chaining asynchronous jobs and a persisted retry counter. The companion
 * keeps a lazily built singleton, a shared service binder guarded by LOCK, and stateless geometry,
 * JSON and context helpers.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.io.Serializable
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

class ParamsKeyDelegate : ProcessorStage, AnnotationLoader, FileEncoder, BindingDelegate, FutureListener, EmojiSpanCallback {

    /**
     * What the two slots hold depends on the constructor used; each method casts them to what it
     * expects, so calling a method on an instance built by another constructor can fail with
     * ClassCastException.
     */
    var mDelegate: Any? = null
    var mTarget: Any? = null

    // Sets up the helper pair used by the given variant.
    constructor(i: Int) {
        // Variant 3 feeds decodeRow, 16 feeds emitValue and 28 feeds submitTask; any other number,
        // including the 0 the singleton uses, leaves mTarget null and puts a plain Any in
        // mDelegate.
        when (i) {
            3 -> {
                mTarget = DecodeBuffer(5)
                mDelegate = CompositeHelper(3)
            }
            13 -> {
                val state = ItemsState()
                state.items = StateHolders.of(EmptyLists.EMPTY)
                mTarget = state
                mDelegate = CompositeHelper(13)
            }
            16 -> {
                // The counter starts at Int.MIN_VALUE, so the first emitValue call publishes
                // Int.MIN_VALUE + 1 alongside its object.
                val flow = ValueFlows.create(Pair<Int, Any?>(Int.MIN_VALUE, null))
                mTarget = flow
                mDelegate = ReadOnlyFlowView(flow, 0)
            }
            28 -> {
                // submitTask swaps this reference on every call, so the initial NULL_RESULT value
                // becomes the predecessor that the first submitted job waits on.
                mTarget = AtomicReference<Any?>(CompletedFutures.NULL_RESULT)
                mDelegate = SlotMarker('\u0000', 20)
            }
            else -> mDelegate = Any()
        }
    }

    /**
     * createCrossProcessLock passes the channel first and the lock second, matching how
     * releaseLock casts mTarget and mDelegate.
     */
    constructor(obj1: Any?, obj2: Any?) {
        mTarget = obj1
        mDelegate = obj2
    }

    constructor(json: JsonFormat, context: Context) {
        mDelegate = json
        mTarget = context
    }

    /**
     * The API factory is wrapped in a LazyProvider, so fetchItems resolves the remote API on call
     * rather than at construction.
     */
    constructor(session: SessionProvider, factory: ApiFactory) {
        mTarget = session
        mDelegate = LazyProvider(factory, 20)
    }

    /**
     * The annotation loader methods read extension fields from the registry in mTarget and turn
     * each annotation proto into a result through the reader in mDelegate.
     */
    constructor(module: ModuleRef, lookup: TypeLookup, registry: ExtensionRegistry) {
        mTarget = registry
        mDelegate = AnnotationReader(module, lookup)
    }

    constructor(key: String, set: Set<*>) {
        mTarget = key
        mDelegate = set
    }

    constructor(editText: EditText) {
        mTarget = editText
        mDelegate = EmojiEditHelper(editText)
    }

    constructor(context: Context) {
        mTarget = context
        mDelegate = InlineExecutor(1)
    }

    /**
     * mDelegate stays null here, so the first getSerializableArg call reads the fragment bundle
     * under this key and then caches the value.
     */
    constructor(key: String) {
        mTarget = key
    }

    constructor(animation: Animation) {
        mTarget = animation
        mDelegate = null
    }

    constructor()

    /**
     * A null listener gives null, and NumberKeyListener and EmojiKeyListener instances come back
     * unchanged; every other listener is wrapped, so passing an already wrapped listener never
     * nests a second wrapper.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener !is NumberKeyListener) {
            if (keyListener is EmojiKeyListener) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return EmojiKeyListener(keyListener)
        }
        return keyListener
    }

    fun getPlayServicesType(): MobileServiceType {
        val checker = mTarget as GmsChecker
        val availability = PlayServicesAvailability.INSTANCE
        val context = checker.context
        // A status of 0 counts as available; anything else falls through to the package check
        // below.
        val status = availability.checkAvailable(context, PlayServicesChecker.MIN_VERSION)
        var available = status == 0
        if (!available) {
            // Fall back to looking for the services package itself.
            available = try {
                val packageManager = context.packageManager
                // getPackageInfo throws NameNotFoundException when the package isn't installed,
                // which the catch turns into false.
                packageManager?.getPackageInfo("com.google.android.gms", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        return if (available) {
            MobileServiceType.GMS
        } else if (HuaweiApiAvailability.getInstance().isHuaweiMobileNoticeAvailable((mDelegate as HmsChecker).context) == 0) {
            MobileServiceType.HMS
        } else {
            Log.e("/log/Android", "Unsupported mobile service type")
            MobileServiceType.NONE
        }
    }

    fun getSerializableArg(fragment: Fragment, property: PropertyInfo): Serializable? {
        // mDelegate caches the last value read or written, so once a value is found the fragment
        // bundle is not consulted again for this instance.
        val obj2 = mDelegate as Serializable?
        if (obj2 == null) {
            val bundleArguments = fragment.f
            var serializable: Serializable? = null
            if (bundleArguments != null) {
                serializable = bundleArguments.getSerializable(mTarget as String)
                if (serializable != null) {
                    mDelegate = serializable
                }
            }
            if (serializable != null) {
                return serializable
            }
            // Reached only when neither the cache nor the bundle holds a value under the key in
            // mTarget.
            Failures.fail()
        }
        return obj2
    }

    suspend fun fetchFormattedValue(key: String): Any? {
        val api = mTarget as FormatterApi
        // The profile is loaded with false and only its id, as a string, is sent with the key to
        // the formatter.
        val profile = (mDelegate as ProfileLoader).load(false)
        val profileId = (profile as ProfileInfo).id.toString()
        return (api as FormatterClient).format(profileId, key)
    }

    @Synchronized
    fun shouldRetry(exception: Exception): Boolean {
        // The counter lives in preferences under ATTEMPTS_VALUE, so it persists across instances,
        // while the AtomicBoolean in mDelegate is per instance. The method is synchronized so that
        // the read and the later write are not interleaved between threads.
        val attemptsValue = ((mTarget as RetryConfig).store as PrefsKeyValueStore)
            .prefs
            .getPreferences()
            .getInt("ATTEMPTS_VALUE", 0)
        // compareAndSet runs first, so the flag flips on the first call whatever the exception
        // type; later calls on the same instance always reset and return false. Example: stored 1
        // and a RetryableException on the first call writes 2 and returns true; a new instance
        // then reads 2, writes 0 and returns false.
        if ((mDelegate as AtomicBoolean).compareAndSet(false, true) && exception is RetryableException && attemptsValue < 2L) {
            ((mTarget as RetryConfig).store as PrefsKeyValueStore)
                .prefs
                .putInt(
                    attemptsValue + 1,
                    "ATTEMPTS_VALUE"
                )
            return true
        }
        ((mTarget as RetryConfig).store as PrefsKeyValueStore)
            .prefs
            .putInt(
                0,
                "ATTEMPTS_VALUE"
            )
        return false
    }

    fun isInBounds(point: ScanPoint): Boolean {
        // The upper limits are inclusive at width - 1 and height - 1, the last valid cell indices
        // of the grid.
        return point.x >= 0.0f && point.x <= (mTarget as BitGrid).width - 1 && point.y > 0.0f && point.y <= (mTarget as BitGrid).height - 1
    }

    /**
     * The extension list in list2 is used only when the proto's own list is empty; if both are
     * empty or list2 is null, an empty list comes back. Each element is read through the
     * AnnotationReader in mDelegate, keeping the source order.
     */
    fun resolveAll(list: List<*>, list2: List<*>?, nameTable: NameTable): ArrayList<Any?> {
        var source = list
        if (source.isEmpty()) {
            source = list2 ?: (EmptyLists.EMPTY as List<*>)
        }
        val arrayList = ArrayList<Any?>(CollectionSizes.sizeOrDefault(source, 10))
        for (annotation in source as List<AnnotationProto>) {
            arrayList.add((mDelegate as AnnotationReader).read(annotation, nameTable))
        }
        return arrayList
    }

    fun applyStyleAttributes(attributeSet: AttributeSet?, i: Int) {
        val obtainStyledAttributes: TypedArray = (mTarget as EditText)
                .context
                .obtainStyledAttributes(attributeSet, EditTextStyleables.ATTRS, i, 0)
        val z: Boolean
        try {
            // Attribute index 14 defaults to true when the style doesn't set it; recycle runs in
            // finally so the TypedArray is returned even if reading throws.
            z = if (obtainStyledAttributes.hasValue(14)) obtainStyledAttributes.getBoolean(14, true) else true
        } finally {
            obtainStyledAttributes.recycle()
        }
        // Called after recycling, since only the boolean value is needed.
        setCallbackRegistered(z)
    }

    /**
     * Each log method records the event through the tracker in mTarget and then forwards the same
     * data to the CallbackLogger in mDelegate.
     */
    fun logCreateDone(integer: Int?) {
        val bridge = mTarget as AnalyticsBridge
        val params = EventParams()
        if (integer != null) {
            // A null option is left out of the event parameters, but the logger still receives the
            // null.
            params.put("option", integer)
        }
        val built = params.build()
        bridge.tracker.logEvent("call_back_create_done", built)
        (mDelegate as CallbackLogger).logCallbackCreateDone(integer)
    }

    fun logCreateError(str: String) {
        CommonUtils.logWithParam("option", str, (mTarget as AnalyticsBridge).tracker, "call_back_create_error")
        (mDelegate as CallbackLogger).logCallbackCreateError(str)
    }

    fun logOrder(str: String, str2: String) {
        // Nothing is logged anywhere when str isn't an integer; "12" logs option 12 with str2 as
        // point, while "abc" is dropped.
        val integer = str.toIntOrNull()
        if (integer != null) {
            val intValue: Int = integer
            (mTarget as AnalyticsBridge)
                    .tracker
                    .logEvent("call_back_order", MapHelpers.mapOfPairs(Pair("option", integer), Pair("point", str2)))
            (mDelegate as CallbackLogger).logCallbackOrder(intValue, str2)
        }
    }

    fun logCountryClick() {
        (mTarget as AnalyticsBridge).tracker.logSimpleEvent("call_back_country_call")
        (mDelegate as CallbackLogger).logCountryCodeClick()
    }

    fun logSelectTheme(i: Int) {
        val tracker = (mTarget as AnalyticsBridge).tracker
        val integer: Int = i
        tracker.logEvent("call_back_create_select", SingletonMaps.of(Pair("option", integer)))
        (mDelegate as CallbackLogger).logSelectTheme(i)
    }

    /**
     * Null input gives null, an existing EmojiInputConnection is returned as is, and any other
     * connection is wrapped using the EditText held as the first element of the helper's
     * composite.
     */
    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo): EmojiInputConnection? {
        val editHelper = mDelegate as EmojiEditHelper
        val connection: InputConnection?
        if (inputConnection == null) {
            connection = null
        } else {
            val composite = editHelper.composite as CompositeHelper
            connection = if (inputConnection !is EmojiInputConnection) EmojiInputConnection(
                editorInfo,
                inputConnection,
                composite.first as EditText
            ) else inputConnection
        }
        return connection as EmojiInputConnection?
    }

    fun onAnalyticsMessage(i: Int, bundle: Bundle) {
        val locale = Locale.US
        val sb = StringBuilder()
        sb.append("Analytics listener received message. ID: ")
        sb.append(i)
        sb.append(", Extras: ")
        sb.append(bundle)
        val sb2 = sb.toString()
        // The full message is only built into the log when verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", sb2, null)
        }
        val string = bundle.getString("name")
        if (string != null) {
            // A missing params bundle is replaced by an empty one, so such events carry no "_o"
            // value and go to the breadcrumb receiver.
            val bundleExtra = bundle.getBundle("params")
                    ?: Bundle()
            // Events whose "_o" parameter is "clx" go to the receiver in mTarget, all others to
            // the one in mDelegate; a null receiver drops the event, and a missing name means the
            // message is only logged.
            val receiver: AnalyticsReceiver? = if ("clx" == bundleExtra.getString("_o")) {
                mTarget as CrashlyticsReceiver?
            } else {
                mDelegate as BreadcrumbReceiver?
            }
            receiver?.onEvent(string, bundleExtra)
        }
    }

    fun applyTypeface(result: FontResult) {
        val executor = mDelegate as CallbackExecutor
        val callback = mTarget as FontCallback
        val status = result.status
        // Both outcomes are posted to the executor, so the callback runs wherever that executor
        // runs tasks; any nonzero status is passed to the failure task.
        if (status == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute(TypefaceRetrievedTask(4, callback, typeface))
            return
        }
        executor.execute(FontFailedTask(callback, status, 1))
    }

    fun buildRequest(request: LoadRequest, size: TargetSize): DecodeOptions {
        val context = request.context
        val sizeSource = request.sizeSource
        val scaleMode = request.scaleMode
        val precision = request.precision
        val memoryCacheMode = request.memoryCacheMode
        val diskCacheMode = request.diskCacheMode
        val networkCacheMode = request.networkCacheMode
        val configKey = ImageKeys.BITMAP_CONFIG
        var config = RequestExtras.get(request, configKey) as Bitmap.Config?
        val flagKey = ImageKeys.OPTIMIZE_FLAG
        val booleanValue = RequestExtras.get(request, flagKey) as Boolean
        val transformationsKey = TransformKeys.TRANSFORMATIONS
        // With transformations only the transformable configs are kept.
        val configAllowed = if (!(RequestExtras.get(request, transformationsKey) as List<*>).isEmpty()) {
            ArrayHelpers.contains(RequestExtras.get(request, configKey) as Bitmap.Config?, BitmapConfigs.TRANSFORMABLE)
        } else {
            true
        }
        // False only for a hardware config when the request forbids hardware for its target or the
        // service refuses hardware bitmaps at this size.
        val hardwareAllowed = !(ConfigChecks.isHardware(RequestExtras.get(request, configKey) as Bitmap.Config?)
                && (!isHardwareAllowed(request, RequestExtras.get(request, configKey) as Bitmap.Config?)
                || !(mDelegate as HardwareBitmapService).allowHardware(size)))
        // Either rejection falls back to ARGB_8888. Example: a HARDWARE config with a view target
        // that is attached but not hardware-accelerated fails isHardwareAllowed, so the config
        // becomes ARGB_8888.
        if (!configAllowed || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        // The optimize flag survives only if it was requested, no transformations are set and the
        // final config isn't ALPHA_8.
        val z = booleanValue && (RequestExtras.get(request, transformationsKey) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8
        val map = MapHelpers.merge(request.defaults.extras.values, request.extras.values)
        val map1: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>(map)
        // Only values that differ from what the request already resolves are written into the
        // merged extras; a null config removes the key.
        if (config != RequestExtras.get(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                map1[configKey] = config
            } else {
                map1.remove(configKey)
            }
        }
        if (z != RequestExtras.get(request, flagKey) as Boolean) {
            map1[flagKey] = z
        }
        val extras = ExtrasMap(ImmutableMaps.freeze(map1))
        // The memory cache key argument is passed as null here; withHardwareConfig later copies
        // whatever key the options carry.
        return DecodeOptions(context, size, sizeSource, scaleMode, null, precision, memoryCacheMode, diskCacheMode, networkCacheMode, extras)
    }

    fun handleIntent(intent: Intent): Task<*> {
        val stringExtra = intent.getStringExtra("gcm.rawData64")
        var z = false
        // A base64 payload is decoded into byte extra "rawData" and the encoded form is removed
        // before dispatch.
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val context = mTarget as Context
        val executor = mDelegate as InlineExecutor
        // Direct binding needs both a platform at least Oreo and a target SDK of 26 or higher.
        val bindDirectly = PlatformVersion.isAtLeastO() && context.applicationInfo.targetSdkVersion >= 26
        if ((intent.flags and 0x10000000) != 0) {
            z = true
        }
        // Binding is used only when the intent lacks flag bit 0x10000000; otherwise the service is
        // started on the executor and FallbackContinuation decides what follows, with the flag
        // state passed along.
        if (bindDirectly && !z) {
            return bindService(context, intent, z)
        }
        return Tasks.call(executor, StartServiceCallable(1, context, intent))
            .continueWithTask(executor, FallbackContinuation(context, intent, z))
    }

    fun releaseLock() {
        // The lock is released before its channel is closed; an IOException is logged and not
        // rethrown.
        try {
            (mDelegate as FileLock).release()
            (mTarget as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun emitValue(obj: Any) {
        val flow = mTarget as MutableValueFlow
        // The counter increments on each call, so two emits of an equal object still produce
        // distinct pairs; at Int.MAX_VALUE it wraps to Int.MIN_VALUE.
        val pair = Pair(((flow.value as Pair<*, *>).first as Number).toInt() + 1, obj)
        flow.applyValue(null, pair)
    }

    fun setCallbackRegistered(z: Boolean) {
        val watcher = ((mDelegate as EmojiEditHelper).composite as CompositeHelper).second as EmojiWatcher
        // Nothing happens when the state already matches; the init callback is removed from the
        // shared registry on either change, under the registry's write lock.
        if (watcher.enabled != z) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val initCallback = watcher.initCallback
                ArgChecks.requireNonNull(initCallback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = registry.lock
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = z
            if (z) {
                // On enabling, the target text is processed again with the registry's current load
                // state so emoji typed while disabled are handled.
                EmojiWatcher.processText(
                    watcher.target,
                    EmojiRegistry.get().getLoadState()
                )
            }
        }
    }

    fun setSerializableArg(fragment: Fragment, property: PropertyInfo, serializable: Serializable) {
        var bundleArguments: Bundle? = fragment.f
        if (bundleArguments == null) {
            bundleArguments = Bundle()
            fragment.g0(bundleArguments)
        }
        // The value is stored in the bundle under the key in mTarget and also cached, so the next
        // getSerializableArg returns it without touching the bundle.
        bundleArguments.putSerializable(mTarget as String, serializable)
        mDelegate = serializable
    }

    // Runs the job only after the previously submitted one has finished.
    fun submitTask(job: AsyncJob, executor: Executor): ListenableFuture<*> {
        val taskExecutor = TaskExecutor(RunState.NOT_RUN)
        taskExecutor.delegate = executor
        taskExecutor.sequencer = this
        val body = CompositeHelper(taskExecutor, false, job, 28)
        val pending = PendingFuture()
        // The atomic swap hands each call the future installed by the call before it, so
        // concurrent callers form one chain without locking; the new PendingFuture becomes the
        // predecessor of the next call.
        val andSet = (mTarget as AtomicReference<Any?>).getAndSet(pending) as ListenableFuture<*>
        val taskFuture = TaskFuture()
        taskFuture.task = TaskBody(taskFuture, body)
        // The job's future starts through taskExecutor once the predecessor completes.
        andSet.addListener(taskFuture, taskExecutor)
        val future: ListenableFuture<*> = FutureHelpers.detach(taskFuture)
        val cleanup = CleanupRunnable(taskFuture, pending, andSet, future, taskExecutor, 2)
        val sameThread = SameThreadExecutor.INSTANCE
        // Cleanup listens on both the returned future and the task future, so it runs whichever
        // finishes or is cancelled first.
        future.addListener(cleanup, sameThread)
        taskFuture.addListener(cleanup, sameThread)
        return future
    }

    // Walks the line between both points and counts the color changes on the grid.
    fun countTransitions(from: ScanPoint, to: ScanPoint): Int {
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        val grid = mTarget as BitGrid
        val height = grid.height
        var xStep = 1
        // Only the end y is clamped to the grid height; the end x is used as given.
        var toY = Math.min(height - 1, to.y.toInt())
        val dyAbs = Math.abs(toY - fromY)
        val dxAbs = Math.abs(toX - fromX)
        var transitions = 0
        // For steep lines the axes are swapped so the loop always steps along the longer axis;
        // grid reads swap them back. Example: from (0,0) to (2,5) has dy 5 over dx 2, so the loop
        // walks y from 0 to 5 while x advances twice.
        val steep = dyAbs > dxAbs
        if (steep) {
            val swapX = fromX
            fromX = fromY
            fromY = swapX
            val swapTo = toX
            toX = toY
            toY = swapTo
        }
        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // Integer division, so for dx 5 the error starts at -2; it rises by dy each step and the
        // minor axis moves once it goes above 0.
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        if (fromX >= toX) {
            xStep = -1
        }
        // The start cell sets the initial colour, so its own value never counts as a transition.
        var inBlack = grid.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
        while (fromX != toX) {
            val isBlack = grid.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            if (error > 0) {
                // Once the minor axis has reached its end value, the count is returned early
                // instead of stepping past it.
                if (fromY == toY) {
                    return transitions
                }
                fromY += yStep
                error -= dx
            }
            fromX += xStep
        }
        // The loop stops when fromX equals toX, so the end cell itself is not sampled.
        return transitions
    }

    fun unblock2() {
        // Pairs with tryAcquire, which increments the same counter under the same monitor; going
        // below zero throws, though the decrement has already happened.
        synchronized(this) {
            (mTarget as AtomicInteger).decrementAndGet()
            if ((mTarget as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    fun withHardwareConfig(options: DecodeOptions): DecodeOptions {
        var extras = options.extras
        val configKey = ImageKeys.BITMAP_CONFIG
        val changed: Boolean
        // Only a hardware config on a device where the service reports hardware bitmaps
        // unavailable is replaced by ARGB_8888.
        if (ConfigChecks.isHardware(RequestExtras.getOption(options, configKey) as Bitmap.Config?)
            && !(mDelegate as HardwareBitmapService).isHardwareAvailable()) {
            val map = MapHelpers.toMutableMap(extras.values)
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map.put(configKey, config)
            } else {
                map.remove(configKey)
            }
            extras = ExtrasMap(ImmutableMaps.freeze(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return DecodeOptions(
                options.context,
                options.size,
                options.sizeSource,
                options.scaleMode,
                options.key,
                options.precision,
                options.memoryCacheMode,
                options.diskCacheMode,
                options.networkCacheMode,
                extras
            )
        }
        // Unchanged options are returned as the same instance rather than a copy.
        return options
    }

    fun createChildId(name: QualifiedName, str: String): SharedRegistry {
        val defaultValue: Any? = SharedRegistry.DEFAULT
        val base = name.asString()
        // The suffix is appended with no separator, so base "x" and suffix "y" give the key "xy".
        return SharedRegistry(this, NameKey(base + str))
    }

    fun tryAcquire(): Boolean {
        // Refused while the AtomicBoolean in mDelegate is set; otherwise the counter in mTarget
        // goes up and must later be balanced by unblock2.
        synchronized(this) {
            if (!(mDelegate as AtomicBoolean).get()) {
                (mTarget as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    // Reads the two-digit extension after the guard pattern when the full decode fails.
    @Throws(BarcodeNotFoundException::class)
    fun decodeRow(rowNumber: Int, rowOffset: Int, row: BitRow): ScanResult {
        val counters = IntArray(3)
        val range = UpcDecoderUtils.findGuardPattern(row, rowOffset, false, SIZES, counters)
        try {
            // The full decode through the helper in mDelegate gets first try; only its
            // DecodeFailedException leads to the two-digit fallback below.
            return (mDelegate as CompositeHelper).decodeRow(rowNumber, row, range)
        } catch (e: DecodeFailedException) {
            val buffer = mTarget as DecodeBuffer
            val builder = buffer.builder as StringBuilder
            // The builder and the four counters come from the shared DecodeBuffer and are reset
            // before each fallback attempt.
            builder.setLength(0)
            val digitCounters = buffer.counters as IntArray
            digitCounters[0] = 0
            digitCounters[1] = 0
            digitCounters[2] = 0
            digitCounters[3] = 0
            val end = row.size
            var offset = range[1]
            var checkParity = 0
            var x = 0
            // Reads at most two digits starting right after the guard pattern, stopping early at
            // the row's end.
            while (x < 2 && offset < end) {
                val digit = UpcDecoderUtils.decodeDigit(row, digitCounters, offset, UpcDecoderUtils.DIGIT_PATTERNS)
                // Values of 10 and above stand for the alternate encoding of the same digit, so %
                // 10 keeps the digit; 13 becomes 3, and adding 48 gives the character '3'.
                builder.append((digit % 10 + 48).toChar())
                for (counter in digitCounters) {
                    offset += counter
                }
                if (digit >= 10) {
                    // A digit from the alternate set sets bit 1 for the first position and bit 0
                    // for the second, building a parity pattern from 0 to 3.
                    checkParity = checkParity or (1 shl (1 - x))
                }
                if (x != 1) {
                    // Between the two digits, skips the separator by moving to the next set bit
                    // and then to the next unset bit.
                    offset = row.getNextUnset(row.getNextSet(offset))
                }
                x++
            }
            if (builder.length != 2) {
                throw BarcodeNotFoundException.create()
            }
            // The two-digit value modulo 4 must match the parity pattern; for "25", 25 % 4 is 1,
            // so only the second digit may come from the alternate set.
            if (Integer.parseInt(builder.toString()) % 4 != checkParity) {
                throw BarcodeNotFoundException.create()
            }
            val s = builder.toString()
            val map: EnumMap<MetadataKey, Any>?
            if (s.length != 2) {
                map = null
            } else {
                map = EnumMap<MetadataKey, Any>(MetadataKey::class.java)
                map[MetadataKey.ISSUE_NUMBER] = Integer.valueOf(s)
            }
            // The result spans from the guard pattern's centre to the offset just past the last
            // digit, both on this row.
            val center = (range[0] + range[1]) / 2.0f
            val y = rowNumber.toFloat()
            val points = arrayOf(ScanPoint(center, y), ScanPoint(offset.toFloat(), y))
            val result = ScanResult(s, null, points, BarcodeKind.UPC_EAN_EXTENSION)
            if (map != null) {
                result.putAllMetadata(map)
            }
            return result
        }
    }

    fun loadTranslations(): TranslationsData {
        // The asset is read fully as UTF-8; use closes the reader and the stream even when reading
        // fails, and a missing asset surfaces as an IOException from open.
        val stream: InputStream = (mTarget as Context).assets.open("translations/ApplicationTranslations.json")
        val charset: Charset = Charsets.UTF_8
        val reader = InputStreamReader(stream, charset)
        val bufferedReader = BufferedReader(reader, 8192)
        val text = bufferedReader.use { it.readText() }
        val json = mDelegate as JsonFormat
        return json.decode(TranslationsData.serializer(), text) as TranslationsData
    }

    suspend fun fetchItems(i: Int): ArrayList<EntryItem> {
        val session = mTarget as SessionProvider
        // The API is fetched from the lazy provider on each call, and the session token is read
        // just before the request.
        val api = (mDelegate as LazyProvider).invoke() as RemoteApi
        val token = session.getToken()
        val response = api.fetchList(99, 2035, 42, i, token)
        val iterable = (response as ListResponse).items() as Iterable<*>
        val list = ArrayList<EntryItem>(CollectionSizes.sizeOrDefault(iterable, 10))
        // Each entry is wrapped in an EntryItem in the order the response lists them.
        for (entry in iterable) {
            list.add(EntryItem(entry as RemoteEntry))
        }
        return list
    }

    override fun onFailure(th: Throwable) {
        // Must run on the main thread, which is where the node's current request is read and
        // cleared.
        ThreadChecks.checkMainThread()
        val request = mTarget as CaptureRequest?
        val node = mDelegate as CaptureNode
        // State is cleared only if the failed request is still current, so a late failure from an
        // older request doesn't reset a newer one.
        if (request === node.currentRequest as CaptureRequest?) {
            CameraLog.debug("CaptureNode", "request aborted, id=" + (node.currentRequest as CaptureRequest).id)
            val future = node.pendingFuture as RequestFuture?
            if (future != null) {
                future.completer = null
            }
            node.currentRequest = null
        }
    }

    override fun onSuccess(v: Any?) {
        v as Void?
    }

    override fun encode(obj1: Any?, file: File, options: EncodeOptions): Boolean {
        val resource = obj1 as DrawableResource<*>
        val encoder = mDelegate as BitmapFileEncoder
        // The drawable's bitmap is wrapped with the pool in mTarget before being handed to the
        // encoder in mDelegate.
        val bitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = mTarget as BitmapPoolRef
        return encoder.encode(BitmapResourceWrapper(pool, bitmap), file, options)
    }

    override fun getEncodeStrategy(options: EncodeOptions): Int {
        return 2
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameTable: NameTable): ArrayList<*> {
        // Each annotation loader passes the proto's own annotations plus the matching extension
        // list from the registry to resolveAll, which uses the extension list only when the first
        // is empty.
        return resolveAll(proto.annotations, proto.getExtension((mTarget as ExtensionRegistry).typeParameterExt) as List<*>?, nameTable)
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameTable: NameTable): ArrayList<*> {
        return resolveAll(proto.annotations, proto.getExtension((mTarget as ExtensionRegistry).typeExt) as List<*>?, nameTable)
    }

    override fun loadReceiverAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<*>? {
        val nameTable = container.nameResolver as NameTable
        if (proto is FunctionProto) {
            return resolveAll(proto.receiverAnnotations, null, nameTable)
        }
        if (proto is PropertyProto) {
            // Kind indexes 1 to 3 are accepted for properties; the error text maps raw kinds 1 to
            // 4 to names and prints "null" for any other kind.
            val index = CommonUtils.kindIndex(kind)
            if (index != 1 && index != 2 && index != 3) {
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: " +
                        (if (kind != 1) if (kind != 2) if (kind != 3) if (kind != 4) "null" else "PROPERTY_SETTER" else "PROPERTY_GETTER" else "PROPERTY" else "FUNCTION"))
            }
            return resolveAll(proto.receiverAnnotations, null, nameTable)
        }
        // Any other proto type is reported through MessageErrors.unknown, and null is returned if
        // that call returns.
        MessageErrors.unknown(proto, "Unknown message: ")
        return null
    }

    override fun loadPropertyDelegateAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> {
        return resolveAll(proto.delegateAnnotations, null, container.nameResolver as NameTable)
    }

    override fun getResult(): Any? {
        // Null until handleEmoji has added its first span.
        return mTarget as EmojiSpannable?
    }

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<*> {
        return resolveAll(proto.annotations, proto.getExtension((mTarget as ExtensionRegistry).enumEntryExt) as List<*>?, container.nameResolver as NameTable)
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: ExpectedType): Any? {
        val constant = ProtoExtensions.getOrNull(proto, (mTarget as ExtensionRegistry).constantExt) as ConstantValueProto?
        return if (constant == null) {
            null
        } else (mDelegate as AnnotationReader).resolveConstant(expectedType, constant, container.nameResolver as NameTable)
    }

    override fun readValue(property: PropertyInfo, thisRef: Any?): Any? {
        return getSerializableArg(thisRef as Fragment, property)
    }

    override fun loadPropertyDefault(container: ProtoContainer, proto: PropertyProto, expectedType: ExpectedType): Any? {
        return null
    }

    override fun loadClassAnnotations(container: ClassContainer): List<*> {
        val classProto = container.classProto
        return resolveAll(classProto.annotations, classProto.getExtension((mTarget as ExtensionRegistry).classExt) as List<*>?, container.nameResolver as NameTable)
    }

    override fun handleEmoji(item: CharSequence, i: Int, i2: Int, metadata: EmojiMetadata): Boolean {
        // Metadata with bit 4 set is skipped without a span, but returning true keeps processing
        // going.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        if ((mTarget as EmojiSpannable?) == null) {
            // The spannable is created lazily on the first emoji; text that is already Spannable
            // is wrapped directly, anything else is copied into a SpannableString first.
            mTarget = EmojiSpannable(if (item is Spannable) item else SpannableString(item))
        }
        val span = EmojiImageSpan(metadata)
        (mTarget as EmojiSpannable).setSpan(span, i, i2, 33)
        return true
    }

    override fun loadPropertyFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> {
        return resolveAll(proto.fieldAnnotations, null, container.nameResolver as NameTable)
    }

    override fun loadParameterAnnotationsOrEmpty(container: ProtoContainer, proto: ProtoMessage, kind: Int, index: Int, parameter: ValueParameterProto?): List<*> {
        var list: List<*>? = null
        // A null parameter gives an empty list, as does a null result from
        // loadParameterAnnotations.
        if (parameter != null) {
            list = loadParameterAnnotations(container, proto, kind, index, parameter)
        }
        if (list == null) {
            return EmptyLists.EMPTY as List<*>
        }
        return list
    }

    override fun loadParameterAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int, index: Int, parameter: ValueParameterProto): List<*> {
        return resolveAll(parameter.annotations, parameter.getExtension((mTarget as ExtensionRegistry).parameterExt) as List<*>?, container.nameResolver as NameTable)
    }

    override fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<*>? {
        val nameTable = container.nameResolver as NameTable
        val registry = mTarget as ExtensionRegistry
        if (proto is ConstructorProto) {
            return resolveAll(proto.annotations, proto.getExtension(registry.constructorExt) as List<*>?, nameTable)
        }
        if (proto is FunctionProto) {
            return resolveAll(proto.annotations, proto.getExtension(registry.functionExt) as List<*>?, nameTable)
        }
        if (proto is PropertyProto) {
            // Index 1 reads the property's own annotations, 2 the getter's and 3 the setter's,
            // each with its matching extension.
            val index = CommonUtils.kindIndex(kind)
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        return resolveAll(proto.setterAnnotations, proto.getExtension(registry.setterExt) as List<*>?, nameTable)
                    }
                    // Other indexes are reported through StateErrors.raise, and null is returned
                    // if that call returns.
                    StateErrors.raise("Unsupported callable kind with property proto")
                    return null
                }
                return resolveAll(proto.getterAnnotations, proto.getExtension(registry.getterExt) as List<*>?, nameTable)
            }
            return resolveAll(proto.annotations, proto.getExtension(registry.propertyExt) as List<*>?, nameTable)
        }
        MessageErrors.unknown(proto, "Unknown message: ")
        return null
    }

    companion object {
        /**
         * Volatile so the double-checked locking in instance publishes the fully built object to
         * other threads.
         */
        @Volatile
        var valInstance: ParamsKeyDelegate? = null
        /**
         * Shared binder created on first use inside bindService; reads and writes go through LOCK.
         */
        var sHelper: ServiceBinder? = null
        val LOCK = Any()
        /**
         * Guard pattern widths passed to findGuardPattern in decodeRow.
         */
        val SIZES = intArrayOf(1, 1, 2)

        val instance: ParamsKeyDelegate
            get() {
                if (valInstance == null) {
                    synchronized(ParamsKeyDelegate::class.java) {
                        if (valInstance == null) {
                            // Built with variant 0, so the singleton has a null mTarget and a
                            // plain Any as mDelegate.
                            valInstance = ParamsKeyDelegate(0)
                        }
                    }
                }
                return valInstance!!
            }

        fun isHardwareAllowed(request: LoadRequest, config: Bitmap.Config?): Boolean {
            // Non-hardware configs are always allowed. A hardware config also needs the
            // ALLOW_HARDWARE extra to be true and a target that is not a view, or a view that is
            // detached or hardware-accelerated.
            if (ConfigChecks.isHardware(config)) {
                if (RequestExtras.get(request, ImageKeys.ALLOW_HARDWARE) as Boolean) {
                    val target = request.target
                    if (target !is ViewLoadTarget) {
                        return true
                    }
                    val view: View = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        fun nudgePoint(point: ScanPoint, f: Float, f2: Float): ScanPoint {
            val x = point.x
            val y = point.y
            // Each axis moves one unit away from the reference point, and an equal coordinate
            // moves up by 1; (3,5) with reference (4,4) becomes (2,6).
            val newX = if (x < f) x - 1.0f else x + 1.0f
            val newY = if (y < f2) y - 1.0f else y + 1.0f
            return ScanPoint(newX, newY)
        }

        fun interpolatePoint(from: ScanPoint, to: ScanPoint, i: Int): ScanPoint {
            // Moves 1/(i + 1) of the way toward to; i = 1 takes (0,0) toward (4,2) to (2,1), and i
            // = -1 divides by zero, giving infinite or NaN coordinates.
            val divisor = (i + 1).toFloat()
            return ScanPoint(from.x + (to.x - from.x) / divisor, from.y + (to.y - from.y) / divisor)
        }

        fun mapToJson(map: LinkedHashMap<*, *>?): JSONObject {
            val jSONObject = JSONObject()
            if (map != null) {
                try {
                    // Keys are cast to String; a JSONException ends the loop, keeping the entries
                    // already put, and a null map gives an empty object.
                    for (entry in map.entries) {
                        jSONObject.put(entry.key as String, entry.value)
                    }
                } catch (e: JSONException) {
                    HmsLog.error("hmsSdk", "Exception occured when transferring bundle to json")
                }
            }
            return jSONObject
        }

        fun createCrossProcessLock(context: Context): ParamsKeyDelegate? {
            var channel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until the lock is held; the caller must later call
                // releaseLock on the returned instance.
                fileLock = channel.lock()
                return ParamsKeyDelegate(channel, fileLock)
            } catch (e: Throwable) {
                // IOException, Error and OverlappingFileLockException are logged and turned into a
                // null result after freeing whatever was opened; any other throwable is rethrown.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        fun bindService(context: Context, intent: Intent, z: Boolean): Task<*> {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            // The binder is created once, with the context of the first caller, and reused for
            // every later call.
            val binder: ServiceBinder = synchronized(LOCK) {
                if (sHelper == null) {
                    sHelper = ServiceBinder(context)
                }
                sHelper!!
            }
            if (z) {
                if (SharedRegistry.getInstance().canHoldWakeLock(context)) {
                    synchronized(WakeLockHolder.syncObject) {
                        WakeLockHolder.initWakeLock(context)
                        // The wakeful extra is set on the intent, and the wake lock is acquired
                        // only if it wasn't set already; the completion listener then runs with
                        // the same intent.
                        val booleanExtra: Boolean = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!booleanExtra) {
                            WakeLockHolder.wakeLock.acquire()
                        }
                        binder.sendIntent(intent).addOnCompleteListener(IntentCompleteListener(intent, 4))
                    }
                } else {
                    binder.sendIntent(intent)
                }
                // With the flag set the result is -1 at once, without waiting for delivery;
                // otherwise the send's result is mapped by ResultCodeContinuation.
                return Tasks.forResult(-1)
            }
            return binder.sendIntent(intent).continueWith(InlineExecutor(1), ResultCodeContinuation(6))
        }

        fun findActivityScope(request: LoadRequest): ActivityScope? {
            val target = request.target
            // Starts from the view's context for view targets and from the request's context
            // otherwise.
            var context: Context? = if (target is ViewLoadTarget) target.view.context else request.context
            // Unwraps base contexts until a ScopeOwner is found; a null context or a chain ending
            // in a non-wrapper returns null.
            while (context !is ScopeOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as ScopeOwner).getScope()
        }
    }
}
