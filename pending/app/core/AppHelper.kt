/*
 * Bundles many unrelated helpers behind one class: each constructor sets a numeric kind and fills
 * two untyped slots, primary and secondary, and each method casts those slots to the types it
 * expects, so a method works only on an instance built by the matching constructor. Several
 * methods use secondary as a lazily filled cache (the bit grid, a fragment argument, a lock
 * channel, a per-class instance map), so the first call does the work and later calls reuse it.
 * Others pass data through: edit commands into a buffer and back to an editor value, response
 * bodies into decoded objects, screen events into debounced or immediate flows, and database
 * queries into mapped models. Only toString branches on kind; every other method relies on the
 * caller having picked the right instance.
 */
package app.core

import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import okhttp3.ResponseBody
import org.galtalin.uikit.components.text_field.DsTextField

/**
 * Implements several unrelated interfaces at once; which override is meaningful depends on how the
 * instance was built, since each override casts primary or secondary to its own type.
 */
class AppHelper : ResponseTypeAdapter, BodyTransformer, ArgumentProperty, InsetsListener, HelperContract {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose meaning depends on the constructor that built the instance; methods cast
     * it to their own type, so calling a method on an instance of the wrong kind fails at the
     * cast.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot; several methods fill it lazily and treat null as not yet computed.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Detects the host development platform for crash reports. A non-zero string resource id
     * yields a platform name in primary and the version string in secondary; otherwise the
     * presence of a bundled asset decides, and if neither is found both slots stay null.
     */
    constructor(holder: CrashlyticsContext) {
        kind = 21
        val context = holder.context as Context
        val resourceId = CommonUtils.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (resourceId != 0) {
            primary = "Unity"
            val version = context.resources.getString(resourceId)
            secondary = version
            val message = Texts.concat("Unity Editor version is: ", version)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var flutter = false
            if (context.assets != null) {
                // Opening the asset is only a presence probe: the stream is closed at once, and an
                // IOException means the asset is absent.
                try {
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    flutter = true
                } catch (e: IOException) {
                    // no Flutter asset bundle
                }
            }
            if (flutter) {
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                primary = null
                secondary = null
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    /**
     * Prepares the telemetry path used by logMethodInvocation; secondary starts at -1, the value
     * that method treats as no recorded failure.
     */
    constructor(context: Context?) {
        kind = 3
        secondary = AtomicLong(-1L)
        val options = TelemetryOptions("ads_identifier:api")
        primary = TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT)
    }

    constructor(path: String?, source: SettingsSource?, listener: SettingsListener?) {
        kind = 6
        secondary = path
        primary = source
    }

    constructor(sink: StateSink, loader: StateLoader) {
        kind = 22
        primary = sink
        secondary = loader
    }

    constructor(analytics: AnalyticsHolder, tabLogger: TabClickLogger) {
        kind = 2
        primary = analytics
        secondary = tabLogger
    }

    constructor(provider: ServiceProvider, session: UserSessionStore) {
        kind = 15
        primary = provider
        secondary = session
    }

    constructor(source: DataSource) {
        kind = 23
        primary = source
        secondary = SourceCallback(this, 13)
    }

    constructor(repository: Repository, config: RepositoryConfig) {
        kind = 13
        primary = repository
        secondary = config
    }

    constructor(interactor: Interactor, router: AppRouter) {
        kind = 24
        primary = interactor
        secondary = router
    }

    constructor(keyTemplate: KeyTemplateProto?, entries: KeyEntries?) {
        kind = 0
        secondary = keyTemplate
        primary = entries
    }

    /**
     * The component is created once here, so every later use of secondary shares that single
     * object.
     */
    constructor(repository: Repository?, holder: ComponentHolder) {
        kind = 17
        primary = repository
        secondary = holder.component.create()
    }

    /**
     * Creates two shared flows, each collected in scope by the same action; dispatch decides which
     * one an event enters, so the action sees urgent events at once and the others only after a
     * quiet period.
     */
    constructor(scope: EventScope, action: Function2<Any?, Any?, Any?>) {
        kind = 4
        val delayed = Flows.createShared(0, 8, null, 5)
        primary = delayed
        val immediate = Flows.createShared(0, 32, null, 5)
        secondary = immediate
        // Delayed events are debounced, urgent ones go straight through.
        val debounced = FlowOps.debounce(delayed, 500L)
        FlowOps.launchIn(EachFlow(debounced, action, 3), scope)
        FlowOps.launchIn(EachFlow(immediate, action, 3), scope)
    }

    /**
     * The map starts empty and is filled by getOrCreate with one factory result per class.
     */
    constructor(factory: ((Class<*>) -> Any)?) {
        kind = 14
        primary = factory
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    /**
     * Example: a base path of data/app yields the lock file data/app.lck, which lock() opens.
     */
    constructor(str: String) {
        kind = 28
        primary = "$str.lck"
    }

    constructor(list: List<*>?) {
        kind = 18
        primary = list
        secondary = HelperTask(this, 12)
    }

    constructor() {
        kind = 26
    }

    constructor(source: ActionSource, options: ActionOptions?) {
        kind = 11
        primary = source
        secondary = options
    }

    /**
     * Applies each command in order to the edit buffer in secondary, then rebuilds an editor value
     * from the buffer's text, selection and composition and stores it in primary, so the next
     * batch compares against it. On any exception it throws a RuntimeException whose message lists
     * the buffer length, composition, selection and every command, with the last command passed to
     * the formatter.
     */
    fun applyCommands(commands: List<*>): EditorValue {
        var kept: TextSpan? = null
        var lastCommand: EditCommand? = null
        try {
            val size = commands.size
            lastCommand = null
            for (i in 0 until size) {
                lastCommand = commands[i] as EditCommand
                lastCommand.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((secondary as EditBuffer).gapBuffer as GapBuffer).length()
            val composition = (secondary as EditBuffer).composition().toString()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextSpan.format(CommonUtils.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):",
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = CommandFormatter(lastCommand, this))
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditBuffer
        val text = StyledText((buffer.gapBuffer as GapBuffer).toString())
        val selectionBuffer = secondary as EditBuffer
        val packed = CommonUtils.packRange(selectionBuffer.selectionStart, selectionBuffer.selectionEnd)
        val range = TextSpan(packed)
        // The new selection keeps the direction of the previous value: if the old selection was
        // reversed, the range is rebuilt with its larger end first. Example: a buffer selection of
        // 2..5 after a reversed old selection becomes 5..2.
        if (!TextSpan.isReversed((primary as EditorValue).selection)) {
            kept = range
        }
        val selection = if (kept != null) kept.packed else CommonUtils.packRange(TextSpan.max(packed), TextSpan.min(packed))
        val composition = (secondary as EditBuffer).composition()
        val value = EditorValue(text, selection, composition)
        primary = value
        return value
    }

    /**
     * Looks up one record by key and maps the stored entity to a model; a null result throws at
     * the cast.
     */
    suspend fun callWithString(key: String): Any? {
        val dao = secondary as RecordDao
        val result = DatabaseCalls.perform(dao.database, true, false, KeyQuery(key, 2))
        return RecordMapper.toModel(result as RecordEntity)
    }

    suspend fun callWithLong(id: Long): Any? {
        val dao = secondary as RecordDao
        val result = DatabaseCalls.perform(dao.database, true, false, IdQuery(3, id))
        return RecordMapper.toModel(result as RecordEntity)
    }

    override fun getType(): Type? {
        return primary as Type?
    }

    /**
     * Fetches the records for the whole set in one DAO call and maps each entity in the order
     * returned.
     */
    suspend fun awaitAll(set: Set<*>): List<Any?> {
        val dao = secondary as RecordDao
        val result = dao.findAll(set)
        return (result as Iterable<RecordEntity>).map { RecordMapper.toModel(it) }
    }

    /**
     * With no executor in secondary the call is returned unchanged; otherwise it is wrapped
     * together with that executor.
     */
    override fun adapt(call: ServiceCall): Any {
        val executor = secondary as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorBoundCall(executor, call)
    }

    /**
     * Reads the whole body into a string before decoding, so the body is consumed by this call;
     * decoding uses the strategy in primary with the parser's json instance.
     */
    override fun transform(value: Any): Any? {
        val body = value as ResponseBody
        val parser = secondary as ResponseParser
        val strategy = primary as DecodingStrategy
        val text = body.string()
        return parser.json.decode(strategy, text)
    }

    /**
     * Creates an empty marker file named by primary inside the store's files directory; if the
     * file already exists nothing changes, and an IOException is only logged, not rethrown.
     */
    fun createMarker() {
        val name = primary as String
        try {
            val store = secondary as CrashFileStore
            File(store.filesDir as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e)
        }
    }

    /**
     * Returns one shared instance per class. Two threads that miss the cache together may both
     * call the factory, but putIfAbsent keeps only the first result and both callers get that
     * stored instance, so the factory must tolerate extra calls whose results are dropped.
     */
    fun getOrCreate(type: Class<*>): Any? {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val cached = cache[type]
        if (cached == null) {
            val created = (primary as (Class<*>) -> Any).invoke(type)
            val previous = cache.putIfAbsent(type, created)
            if (previous == null) {
                return created
            }
            return previous
        }
        return cached
    }

    /**
     * Runs one query for every record and maps each entity to a model.
     */
    suspend fun awaitAllList(): List<Any?> {
        val dao = secondary as RecordDao
        val result = DatabaseCalls.perform(dao.database, true, false, DaoQuery(10))
        return (result as Iterable<RecordEntity>).map { RecordMapper.toModel(it) }
    }

    // Thresholds the luminance data into a bit grid; large images use per-block black points.
    @Throws(NotFoundError::class)
    fun getBlackMatrix(): BitGrid {
        // secondary caches the finished grid, so the work below runs only on the first call for
        // this instance; the binarizer's own matrix field is a second cache checked next.
        if (secondary == null) {
            val binarizer = primary as BinarizerState
            var matrix = binarizer.matrix as BitGrid?
            if (matrix == null) {
                val source = binarizer.source as LuminanceData
                val width = source.width
                val height = source.height
                // Images under 40 pixels in either direction use one global black point, estimated
                // from a 32-bucket histogram of four sample rows at one to four fifths of the
                // height, each sampled over the middle three fifths of the width. Example: width
                // 30 samples columns 6 to 23.
                if (width < 40 || height < 40) {
                    val result = BitGrid(width, height)
                    if ((binarizer.luminances as ByteArray).size < width) {
                        binarizer.luminances = ByteArray(width)
                    }
                    val buckets = binarizer.buckets as IntArray
                    for (i in 0 until 32) {
                        buckets[i] = 0
                    }
                    for (y in 1 until 5) {
                        val row = source.getRow(height * y / 5, binarizer.luminances as ByteArray)
                        val right = width * 4 / 5
                        for (x in width / 5 until right) {
                            // Each bucket spans 8 luminance levels: a value of 200 goes into
                            // bucket 25.
                            buckets[(row[x].toInt() and 0xff) shr 3]++
                        }
                    }
                    val blackPoint = BinarizerState.estimateBlackPoint(buckets)
                    val luminances = source.getMatrix()
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            // Pixels strictly darker than the black point become set bits.
                            if ((luminances[offset + x].toInt() and 0xff) < blackPoint) {
                                result.set(x, y)
                            }
                        }
                    }
                    binarizer.matrix = result
                } else {
                    val luminances = source.getMatrix()
                    // Block counts round up: a width of 45 gives 5 full blocks plus one partial
                    // block, so subWidth is 6.
                    var subWidth = width shr 3
                    if ((width and 7) != 0) {
                        subWidth++
                    }
                    var subHeight = height shr 3
                    if ((height and 7) != 0) {
                        subHeight++
                    }
                    // The last block in a row or column is pulled back to start 8 pixels before
                    // the edge, overlapping its neighbour instead of reading past the image; for
                    // width 45 the sixth block starts at 37, not 40.
                    val maxYOffset = height - 8
                    val maxXOffset = width - 8
                    val blackPoints = Array(subHeight) { IntArray(subWidth) }
                    for (y in 0 until subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        for (x in 0 until subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            var sum = 0
                            var max = 0
                            var min = 255
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    val pixel = luminances[offset + xx].toInt() and 0xff
                                    sum += pixel
                                    if (pixel < min) {
                                        min = pixel
                                    }
                                    if (pixel > max) {
                                        max = pixel
                                    }
                                }
                                if (max - min > 24) {
                                    // contrast found: only finish summing the remaining rows
                                    while (true) {
                                        yy++
                                        offset += width
                                        if (yy >= 8) {
                                            break
                                        }
                                        for (xx in 0 until 8) {
                                            sum += luminances[offset + xx].toInt() and 0xff
                                        }
                                    }
                                }
                                yy++
                                offset += width
                            }
                            // The sum covers 64 pixels, so shifting right by 6 gives the mean.
                            var average = sum shr 6
                            // A flat block, with a range of 24 or less, is treated as lying within
                            // one region: its black point is half its minimum, raised to the
                            // weighted mean of the left block (counted twice), the upper and the
                            // upper-left blocks when the minimum is below that mean. Example:
                            // minimum 40 with neighbours 60, 50 and 70 gives (120+50+70)/4 = 60,
                            // which replaces 20.
                            if (max - min <= 24) {
                                average = min / 2
                                if (y > 0 && x > 0) {
                                    val above = blackPoints[y - 1]
                                    val aboveValue = above[x]
                                    val current = blackPoints[y]
                                    val left = x - 1
                                    val neighborAverage = (current[left] * 2 + aboveValue + above[left]) / 4
                                    if (min < neighborAverage) {
                                        average = neighborAverage
                                    }
                                }
                            }
                            blackPoints[y][x] = average
                        }
                    }
                    val result = BitGrid(width, height)
                    for (y in 0 until subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        // Each block is thresholded with the mean of the 5 by 5 blocks around it,
                        // with the centre clamped between 2 and count minus 3 so the window stays
                        // inside the grid; this needs at least 5 blocks each way, which the
                        // 40-pixel minimum gives. Example: with 6 columns, block 5 uses columns 1
                        // to 5.
                        val top = if (y < 2) 2 else Math.min(y, subHeight - 3)
                        for (x in 0 until subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            val lastColumn = subWidth - 3
                            val left: Int
                            if (x < 2) {
                                left = 2
                            } else {
                                left = Math.min(x, lastColumn)
                            }
                            var sum = 0
                            for (z in -2..2) {
                                val row = blackPoints[top + z]
                                sum = row[left - 2] + row[left - 1] + row[left] + row[left + 1] + row[left + 2] + sum
                            }
                            val average = sum / 25
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    // Here pixels equal to the local average are also set, unlike
                                    // the small-image path.
                                    if ((luminances[offset + xx].toInt() and 0xff) <= average) {
                                        result.set(xoffset + xx, yoffset + yy)
                                    }
                                }
                                yy++
                                offset += width
                            }
                        }
                    }
                    binarizer.matrix = result
                }
                matrix = binarizer.matrix as BitGrid?
            }
            secondary = matrix
        }
        return secondary as BitGrid
    }

    /**
     * Delegates to getValue, so the fragment argument is read once and then served from the cache
     * in secondary.
     */
    override fun readProperty(property: PropertyRef, thisRef: Any): Any? {
        return getValue(thisRef as Fragment, property)
    }

    /**
     * Clears focus from the text field when the inset type queried here goes from visible to
     * hidden while the field holds focus, then records the new visibility in the shared state so
     * the next call can detect the change; the consumed snapshot is returned every time.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        val state = secondary as KeyboardState
        val impl = windowInsets.impl
        val visible = impl.isVisible(8)
        val bottom = impl.getInsets(8).bottom
        val textField: View? = (primary as DsTextField).y
        if (textField != null && !visible && state.visible && textField.hasFocus()) {
            textField.clearFocus()
        }
        state.visible = visible
        return InsetsSnapshot.CONSUMED
    }

    /**
     * Binarizes one row with a black point estimated from that row alone, reusing the caller's row
     * when it is wide enough (after clearing its bits) and the binarizer's luminance buffer when
     * it is large enough.
     */
    @Throws(NotFoundError::class)
    fun getBlackRow(reuse: BitRow, y: Int): BitRow {
        val binarizer = primary as BinarizerState
        val buckets = binarizer.buckets as IntArray
        val source = binarizer.source as LuminanceData
        val width = source.width
        var result = reuse
        if (reuse.size < width) {
            result = BitRow(width)
        } else {
            val length = result.bits.size
            for (i in 0 until length) {
                result.bits[i] = 0
            }
        }
        if ((binarizer.luminances as ByteArray).size < width) {
            binarizer.luminances = ByteArray(width)
        }
        for (i in 0 until 32) {
            buckets[i] = 0
        }
        val luminances = source.getRow(y, binarizer.luminances as ByteArray)
        for (x in 0 until width) {
            buckets[(luminances[x].toInt() and 0xff) shr 3]++
        }
        val blackPoint = BinarizerState.estimateBlackPoint(buckets)
        // Rows narrower than 3 pixels have no full neighbourhood, so each pixel is compared to the
        // black point directly.
        if (width < 3) {
            for (x in 0 until width) {
                if ((luminances[x].toInt() and 0xff) < blackPoint) {
                    result.set(x)
                }
            }
        } else {
            // simple sharpening filter over each pixel and its neighbours
            var left = luminances[0].toInt() and 0xff
            var center = luminances[1].toInt() and 0xff
            var x = 1
            while (x < width - 1) {
                val next = x + 1
                val right = luminances[next].toInt() and 0xff
                // Example: left 100, centre 60, right 100 gives (240 - 200) / 2 = 20, which is set
                // when the black point is above 20; the first and last pixels are never set on
                // this path.
                if ((center * 4 - left - right) / 2 < blackPoint) {
                    result.set(x)
                }
                left = center
                x = next
                center = right
            }
        }
        return result
    }

    /**
     * Reads the session token first, then gets a service from the provider's factory on every call
     * and unwraps the response; nothing here catches failures from the token lookup, the request
     * or unwrap.
     */
    suspend fun sendRequest(number: Int, flag: Boolean): Any? {
        val session = secondary as UserSessionStore
        val provider = primary as ServiceProvider
        val token = session.getToken()
        val response = ((provider.serviceFactory as ServiceFactory).invoke() as RemoteService).request(2035, token, number, flag)
        return (response as ServiceResponse).unwrap()
    }

    /**
     * Returns the cached double from secondary if present; otherwise reads the argument under the
     * key in primary and caches it. A bundle without that key yields NaN, which is cached like any
     * other value; a fragment with no arguments caches null, reports the missing argument and
     * returns null, so the next call checks again.
     */
    fun getValue(fragment: Fragment, property: PropertyRef): Double? {
        val cached = secondary as Double?
        val value: Double
        if (cached != null) {
            value = cached
        } else {
            val args: BaseBundle? = fragment.arguments
            val stored: Double?
            if (args != null) {
                stored = args.getDouble(primary as String, Double.NaN)
            } else {
                stored = null
            }
            secondary = stored
            if (stored == null) {
                ArgumentErrors.missing()
                return null
            }
            value = stored
        }
        return value
    }

    /**
     * A non-zero numeric result reads as true; a result that is not a Number throws at the cast.
     */
    suspend fun readFlag(): Boolean {
        val dao = secondary as RecordDao
        val result = DatabaseCalls.perform(dao.database, true, false, DaoQuery(9))
        return (result as Number).toLong() != 0L
    }

    /**
     * Loads the state first, then sends the text form of its payload to the sink, which must be a
     * StateSinkImpl.
     */
    suspend fun forwardState(): Any? {
        val sink = primary as StateSink
        val loader = secondary as StateLoader
        val state = loader.load(false)
        val text = (state as LoadedState).payload.toString()
        return (sink as StateSinkImpl).send(text)
    }

    /**
     * Takes an exclusive lock on the path in primary, creating parent directories first; a
     * non-null secondary means this instance already holds the channel, so repeat calls do
     * nothing. Any failure closes the opened channel, clears secondary so a later call can retry,
     * and reports the error through IoErrors with the path in the message.
     */
    @Throws(IOException::class)
    fun lock() {
        val path = primary as String
        if (secondary == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                secondary = channel
                if (channel != null) {
                    channel.lock()
                }
            } catch (e: Throwable) {
                val channel = secondary as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                secondary = null
                IoErrors.raise(Messages.format("Unable to lock file: '", path, "'."), e)
                return
            }
        }
    }

    /**
     * Only positions 0 and 1 map to a tab name; any other position returns without logging. Each
     * name goes to both the analytics service and the tab click logger.
     */
    fun logTabSelected(position: Int) {
        val str: String
        when (position) {
            0 -> {
                str = "call"
            }

            1 -> {
                str = "history"
            }

            else -> return
        }
        val analytics = primary as AnalyticsHolder
        AnalyticsEvents.log("option", str, analytics.analyticsLoggingService as AnalyticsLoggingService, "call_back_tab")
        (secondary as TabClickLogger).logTabClick(str)
    }

    /**
     * Only kind 9 has its own description: the bit grid as text, or an empty string if
     * binarization throws.
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                var s = ""
                try {
                    s = getBlackMatrix().toString()
                } catch (e: NotFoundError) {
                    // leave the description empty
                }
                return s
            }

            else -> return super.toString()
        }
    }

    /**
     * Writes the value under the key in primary, creating an arguments bundle if the fragment has
     * none, and updates the cache so getValue returns it without reading the bundle.
     */
    fun setValue(fragment: BottomSheetDialogFragment, property: PropertyRef, value: Double) {
        var args: Bundle? = fragment.arguments
        if (args == null) {
            args = Bundle()
            fragment.arguments = args
        }
        args.putDouble(primary as String, value)
        secondary = value
    }

    /**
     * Urgent events go to the immediate flow in secondary and all others to the debounced flow in
     * primary; tryEmit does not suspend, so this can be called outside a coroutine.
     */
    fun dispatch(event: ScreenEvent) {
        if (event is UrgentEvent) {
            (secondary as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(event)
            return
        }
        (primary as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(event)
    }

    /**
     * Synchronized so that reading the last failure time and deciding whether to send happen for
     * one caller at a time.
     */
    @Synchronized
    fun logMethodInvocation(statusCode: Int, latencyMillis: Int, startTime: Long, endTime: Long) {
        val lastFailure = secondary as AtomicLong
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: a failure recorded at 1,000,000 ms and a call at 2,500,000 ms are 1,500,000 ms
        // apart, under the limit, so nothing is sent.
        val current = lastFailure.get()
        val length = current.toString().length
        Log.i("AdvertisingIdClient", StringBuilder(length + 14).append("shouldSendLog ").append(current).toString())
        // send only when no failure was seen or the last one is older than 30 minutes
        if (lastFailure.get() == -1L || elapsedRealtime - lastFailure.get() > 1800000L) {
            val client = primary as TelemetryClient?
            if (client != null) {
                // The failure listener is given this instance and the time of this attempt.
                client.log(
                    TelemetryData(
                        0,
                        Arrays.asList(MethodInvocation(35401, statusCode, 0, startTime, endTime, null, null, 0, latencyMillis)),
                    ),
                ).addOnFailureListener(TelemetryFailureListener(this, 3, elapsedRealtime))
                return
            }
        }
    }

    companion object {
        /**
         * Volatile so that a write from one thread is seen by other threads reading the shared
         * instance.
         */
        @Volatile
        @JvmField
        var instance: AppHelper? = null

        /**
         * A shared instance of kind 1 holding the pairs (0, 0) and (1, 1).
         */
        @JvmField
        val DEFAULT = AppHelper(
            1,
            ObjectPair(0.0f, 0.0f),
            ObjectPair(1.0f, 1.0f),
        )

        @JvmField
        val LOCK = Any()

        /**
         * Resolves the template's keys through the registry and builds a kind 0 instance, which
         * keeps the template in secondary and the resolved entries in primary.
         */
        @JvmStatic
        fun create(keyTemplate: KeyTemplateProto): AppHelper {
            return AppHelper(keyTemplate, KeyRegistry.resolve(keyTemplate.getKeys()))
        }
    }
}
