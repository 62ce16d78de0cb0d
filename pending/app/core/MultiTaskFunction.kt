/*
 * Runs one of several unrelated tasks, picked by the integer state, by casting the four untyped
 * slots to the types that branch expects. State 0 serves an HTTP response from a disk cache while
 * it is fresh, and otherwise fetches it from the network and may store it. States 1 and 2 build
 * camera objects under a trace section and log how long they took. The middle states run UI
 * actions on sheets, animators, dialogs, web views and game fields. The last branch moves a
 * WorkSpec to the foreground. The secondary constructor always yields state 0, and for any other
 * state the caller must put the arguments in the slot order that branch reads, or the casts throw
 * ClassCastException when invoke runs.
 */
package app.core

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.work.impl.foreground.SystemForegroundService
import com.evvelio.crystal.presentation.views.CrystalFieldView
import java.net.UnknownHostException
import java.util.Locale
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.RealInterceptorChain
import org.galtalin.tile_matching.presentation.views.TileMatchingGameFieldView
import org.galtalin.uikit.components.buttons.DsButton
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty

/**
 * The slots carry no type of their own, so what first to fourth hold depends wholly on state, and
 * a mismatch shows up only when invoke casts them.
 */
class MultiTaskFunction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val state: Int) : Function0<Any?> {

    /**
     * Places the interceptor, cache key, chain and request in slots one to four and fixes state 0,
     * the cache-or-network branch.
     */
    constructor(
        owner: OfflineCacheCall,
        interceptor: RequestCoalescingInterceptor,
        key: String,
        chain: RealInterceptorChain,
        request: Request
    ) : this(interceptor, key, chain, request, 0)

    /**
     * Each branch returns its own kind of result: a Response for 0, the built camera objects for 1
     * and 2, a new SheetStateHolder for 10, whatever the delegated call gives for 4 and 8, null
     * when the last branch finishes, and Unit for the rest.
     */
    override fun invoke(): Any? {
        when (state) {
            0 -> {
                val interceptor = first as RequestCoalescingInterceptor
                val key = second as String
                val chain = third as RealInterceptorChain
                val request = fourth as Request
                // The same disk cache is read here and written further down under the same key, so
                // a stale or unreadable entry is removed before the network is tried.
                val cache = interceptor.cache.diskLruCache
                // Serve a stored entry while it is still within its max age
                val cachedResponse: Response? = try {
                    val snapshot = cache[key]
                    if (snapshot != null) {
                        val sources = snapshot.b
                        // Index 0 of the entry is read as the metadata text and index 1 as the
                        // body, which matches newSink(0) and newSink(1) in the write path below.
                        val metaSource = ReflectionAnnotationsKt.wrapIntrinsicsScope(sources[0] as ByteSource)
                        val bodySource = ReflectionAnnotationsKt.wrapIntrinsicsScope(sources[1] as ByteSource)
                        val metaBuffer = metaSource.buffer
                        // The whole metadata source is drained into the buffer before it is
                        // decoded, so the text is complete; only the metadata source is closed,
                        // because the body source must stay open to back the returned body.
                        metaBuffer.writeAll(metaSource.source)
                        val metaText = metaBuffer.readUtf8Text()
                        metaSource.close()
                        // A parse failure yields null instead of throwing, so a malformed entry is
                        // evicted the same way as an expired one.
                        val meta = runCatching { CachedResponseParser.parse(metaText) }.getOrNull()
                        // An entry written at 1,000,000 ms with a max age of 60,000 ms is served
                        // until the clock reaches 1,060,000 and is removed at or after that point.
                        if (meta != null && System.currentTimeMillis() < meta.createdAtMillis + meta.maxAgeMillis) {
                            val contentTypeHeader = meta.headers["Content-Type"]
                            // A missing or malformed Content-Type header gives a null media type
                            // rather than failing the cached response.
                            val contentType: MediaType? = if (contentTypeHeader != null) {
                                try {
                                    contentTypeHeader.toMediaType()
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } else {
                                null
                            }
                            // Length -1 marks the body length as unknown, since only the open
                            // stream is at hand.
                            CachedResponseFactory.toResponse(meta, bodySource.asResponseBody(contentType, -1L))
                        } else {
                            // The body source is closed before the key is removed, so nothing
                            // stays open for an entry that will not be served.
                            bodySource.close()
                            cache.remove(key)
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    cache.remove(key)
                    null
                }
                if (cachedResponse != null) {
                    return cachedResponse.newBuilder().build()
                }
                // Connectivity is checked only after a cache miss, so fresh entries are still
                // served offline; with no network the call fails with UnknownHostException
                // carrying the URL and never reaches the chain.
                if (!interceptor.connectivity.isAvailable()) {
                    throw UnknownHostException(request.url.toString())
                }
                val networkResponse = chain.proceed(request)
                val networkBody = networkResponse.body
                val peekSource = networkBody.source()
                // Requesting Long.MAX_VALUE bytes loads the whole body into memory; that buffer is
                // cloned so the stored copy and the returned copy each read from their own clone.
                peekSource.request(Long.MAX_VALUE)
                val peek = peekSource.buffer().clone()
                val contentType = networkBody.contentType()
                val contentLength = networkBody.contentLength()
                val control = networkResponse.cacheControl
                // Storing needs no no-store and no no-cache directive, a positive max-age and the
                // check on networkResponse.q; with max-age=120 the value saved as max age is 120 *
                // 1000 = 120,000 ms.
                if (!control.noStore && !control.noCache && control.maxAgeSeconds > 0 && networkResponse.q) {
                    val startTime = System.currentTimeMillis()
                    val expireAt = networkResponse.cacheControl.maxAgeSeconds * 1000L
                    val wrapped = networkResponse.newBuilder().apply {
                        body(peek.clone().asResponseBody(contentType, contentLength))
                        // Because this header goes into wrapped.headers, the creation time is
                        // saved with the other headers in the metadata entry.
                        header("X-Cache-CreatedAt", startTime.toString())
                    }.build()

                    val diskLru = interceptor.cache.diskLruCache
                    // When edit yields null nothing is written, and the response is still returned
                    // below.
                    val editor = interceptor.cache.diskLruCache.edit(key)
                    if (editor != null) {
                        try {
                            // The time and max age saved here are the two values the read path
                            // adds together and compares against the clock.
                            val metaData = CachedResponseMeta(
                                wrapped.request.url.toString(),
                                wrapped.request.method,
                                wrapped.protocol,
                                wrapped.code,
                                wrapped.message,
                                wrapped.headers,
                                System.currentTimeMillis(),
                                expireAt
                            )
                            // Each sink is flushed and closed before commit, so both parts of the
                            // entry are complete when the edit is published.
                            BufferedOutput(editor.newSink(0)).apply {
                                writeUtf8Text(metaData.toString())
                                flush()
                                close()
                            }
                            wrapped.body.source().use { bodySource ->
                                BufferedOutput(editor.newSink(1)).apply {
                                    writeAll(bodySource)
                                    flush()
                                    close()
                                }
                            }
                            editor.commit()
                            diskLru.flush()
                        } catch (e1: Throwable) {
                            e1.printStackTrace()
                            editor.abort()
                            diskLru.remove(key)
                            diskLru.flush()
                        }
                    }
                }
                // The caller gets a new in-memory copy of the body whether or not it was stored,
                // because the original network stream has already been read to the end.
                return networkResponse.newBuilder().apply {
                    body(peek.clone().asResponseBody(contentType, contentLength))
                }.build()
            }
            1 -> {
                val context = first as Context
                val threadSettings = second as CameraThreadSettings
                val holder = third as CameraComponentHolder
                val pair = fourth as ObjectPair
                // Building the adapter is wrapped in a trace section and timed from
                // elapsedRealtimeNanos.
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val start = SystemClock.elapsedRealtimeNanos()
                // The pipe is taken from the holder's lazy value inside the timed span, so any
                // cost of that call is part of the logged time.
                val pipe = (holder.lazyPipe as LazyHolder).getValue() as CameraPipeHandle
                val deviceSetup = holder.deviceSetup as CameraDeviceSetup
                val interopFactory = holder.interopFactory as CameraInteropFactory
                val adapter = CameraFactoryBridge(CameraAppComponentBuilder().apply {
                    json = context
                    client = threadSettings
                    config = pipe
                    fetcher = pair
                    auth = deviceSetup
                    factory = interopFactory
                })
                // The log line is built only when the CXCP tag is enabled, so the timing text is
                // never formatted otherwise.
                if (DebugLog.isEnabled("CXCP")) {
                    Log.d(
                        "CXCP",
                        "Created CameraFactoryAdapter in " +
                            String.format(null as Locale?, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06)
                    )
                }
                Trace.endSection()
                return adapter
            }
            2 -> {
                val pipeFactory = first as CameraPipeFactory
                val context = second as Context
                val threadSettings = third as CameraThreadSettings
                val interop = fourth as CameraInteropConfig
                val pipe: CameraPipeHandle
                // The finally block closes the trace section even when creating the pipe throws.
                try {
                    Trace.beginSection("Create CameraPipe")
                    val start = SystemClock.elapsedRealtimeNanos()
                    val ctx = ContextHelper.unwrap(context)
                    val threads = CameraThreadsConfig(ExecutorDispatcher(threadSettings.cameraExecutor), 119)
                    // The casts fix which element of the factory's pair is the metadata config and
                    // which is the lifecycle config.
                    val configPair = pipeFactory.configPair
                    val backendConfig = CameraBackendConfig(
                        configPair.first as CameraMetadataConfig,
                        configPair.second as CameraLifecycleConfig,
                        interop
                    )
                    pipe = CameraPipes.create(CameraPipeSettings(ctx, threads, backendConfig))
                    if (DebugLog.isEnabled("CXCP")) {
                        Log.d(
                            "CXCP",
                            "Created CameraPipe in " +
                                String.format(null as Locale?, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06)
                        )
                    }
                } finally {
                    Trace.endSection()
                }
                return pipe
            }
            3 -> {
                val view = first as CrystalFieldView
                val result = second as CrystalRoundResult
                val cells = third as Set<*>
                val positions = fourth as LinkedHashMap<*, *>
                view.applyRoundResult(result, cells, positions)
                return Unit
            }
            4 -> {
                val onClick = first as Function0<Unit>
                val view = second as DsLottieEmpty
                val config = third as LottieEmptyConfig
                val button = fourth as DsButton
                // Hands the click to the view's static handler and returns whatever that handler
                // gives back.
                return DsLottieEmpty.handleButtonClick(onClick, view, config, button)
            }
            5 -> {
                val startValue = first as Float
                val animator = second as ValueRangeAnimator
                val endValue = third as Float
                val target = fourth as AnimationTarget
                // The animation restarts only when either bound changes, so calling twice with
                // start 0f and end 1f starts just one animation.
                if (!startValue.equals(animator.startValue) || !endValue.equals(animator.endValue)) {
                    animator.startValue = startValue
                    animator.endValue = endValue

                    animator.animation =
                        RangeAnimationTask(
                            target,
                            AnimationSpecs.defaultSpec,
                            startValue,
                            endValue,
                            null
                        )

                    (animator.state.isAnimating as SnapshotValue).setValue(true)
                    // The animating flag, pending and running are set together, so observers see a
                    // running animation that matches the new bounds.
                    animator.isPending = false
                    animator.isRunning = true
                }
                return Unit
            }
            6 -> {
                val sheet = first as SheetStateHolder
                val partial = second as AnchorPosition
                val expanded = third as AnchorPosition
                val hidden = fourth as AnchorPosition
                // All three anchors are replaced in a single call; no position change or animation
                // starts here.
                sheet.partialAnchor = partial
                sheet.expandedAnchor = expanded
                sheet.hiddenAnchor = hidden
                return Unit
            }
            7 -> {
                val sheet = first as SheetStateHolder
                val scope = second as kotlinx.coroutines.CoroutineScope
                val animation = third as VisibilityAnimation
                val onHidden = fourth as Function0<Unit>
                // From Expanded, settle on PartiallyExpanded when that anchor exists
                if ((sheet.draggableState.currentValue as SnapshotValue).getValue() as SheetPosition == SheetPosition.Expanded) {
                    val anchors = sheet.draggableState.anchors()
                    if (anchors.positions.containsKey(SheetPosition.PartiallyExpanded)) {
                        // On this path the visibility animation and the sheet task start as two
                        // separate coroutines, and onHidden is not attached to either of them.
                        CoroutineStarter.launchDefault(scope, null, null, SuspendTask(animation, null, 18), 3)
                        CoroutineStarter.launchDefault(scope, null, null, SheetSuspendTask(sheet, null, 2), 3)
                        return Unit
                    }
                }
                // Otherwise the sheet task runs alone, and onHidden is handed to the callback
                // registered on that job's completion.
                val job = CoroutineStarter.launchDefault(scope, null, null, SheetSuspendTask(sheet, null, 3), 3)
                job.invokeOnCompletion(CompletionCallback(19, onHidden))
                return Unit
            }
            8 -> {
                val handler = first as WebViewErrorHandler
                val view = second as WebView
                val request = third as WebResourceRequest
                val error = fourth as WebResourceError
                // Forwards to the static error handler, passing the handler instance as its first
                // argument.
                return WebViewErrorHandler.onReceivedError(handler, view, request, error)
            }
            9 -> {
                val firstAction = first as Function0<Unit>
                val secondAction = second as Function0<Unit>
                val callbacks = third as DialogCallbacks
                // The order is fixed: both actions run before the dialog's onAction, and an
                // exception in one stops those after it.
                firstAction.invoke()
                secondAction.invoke()
                callbacks.onAction.invoke()
                return Unit
            }
            10 -> {
                val onShow = first as Function0<Unit>
                val onHide = second as Function0<Unit>
                val initialPosition = third as SheetPosition
                val onOffsetChanged = fourth as Function1<Float, Unit>
                // A new holder is built on every call; nothing is cached between calls.
                return SheetStateHolder(onShow, onHide, initialPosition, onOffsetChanged)
            }
            11 -> {
                val completed = first as Counter
                val field = second as TileMatchingGameFieldView
                val changedColumns = third as List<TileUpdate>
                val updates = fourth as List<TileUpdate>
                // The counter is shared by the calls made for each shifted tile, and the column
                // settling runs once, on the call where the count equals the number of shifted
                // tiles, for example the third call when three tiles shifted.
                completed.value++
                val tiles = field.shiftedTiles
                if (tiles.size == completed.value) {
                    for (tile in tiles) {
                        // Row 7 becomes row 2; Y moves up by five tile heights.
                        tile.`setRow$tile_matching`(tile.`getRow$tile_matching`() - 5)
                        tile.setY(tile.getY() - tile.getHeight() * 5)
                    }
                    val movedCount = Counter(0)
                    val finishedCount = Counter(0)

                    // For each changed column, that column's tiles are gathered in comparator
                    // order, and a tile's index in that list is the row it should end in.
                    val columns = changedColumns.map { update ->
                        val column = update.column
                        field.tiles.filter { it.`getColumn$tile_matching`() == column }
                            .sortedWith(ItemComparator(10))
                    }
                    for (columnTiles in columns) {
                        columnTiles.forEachIndexed { i, tile ->
                            if (tile.`getRow$tile_matching`() != i) {
                                // movedCount counts the moves scheduled so far and is passed,
                                // along with finishedCount and the field, to the callback that
                                // runs when each move ends.
                                movedCount.value++
                                updates.find { it.row == i && it.column == tile.`getColumn$tile_matching`() }?.let {
                                    tile.`setType$tile_matching`(it.type)
                                }
                                val onTileMoveComplete = TileAnimationCallback(finishedCount, movedCount, field, 24)
                                val moveUp = i.toFloat() * tile.getHeight()
                                // Only targetRow is set here; the tile's row itself is not changed
                                // in this loop.
                                tile.targetRow = i
                                val animator = ObjectAnimator.ofFloat(tile, View.Y, moveUp)
                                animator.addListener(
                                    SimpleAnimatorListener(
                                        null,
                                        AnimationEndAction(onTileMoveComplete, 23),
                                        11
                                    )
                                )
                                // Each move lasts 650 ms and starts at once, so all moves across
                                // the columns run together.
                                animator.setDuration(650L).start()
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val updater = first as ForegroundUpdater
                val id = second as UUID
                val foregroundInfo = third as ForegroundNotificationInfo
                val context = fourth as Context
                val workSpecId = id.toString()
                val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)
                // Only a known WorkSpec that has not finished can move to the foreground;
                // otherwise illegalState is called with the message about setForegroundAsync.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    val processor = updater.processor
                    // Under the processor lock, a worker that is still enqueued is taken out of
                    // enqueuedWorkers and put into foregroundWorkers, so it sits in only one of
                    // the two maps.
                    synchronized(processor.lock) {
                        WorkLogger.get().debug(
                            WorkProcessor.TAG,
                            "Moving WorkSpec ($workSpecId) to the foreground"
                        )
                        val previousForegroundInfo = processor.enqueuedWorkers.remove(workSpecId) as WorkerRecord?
                        if (previousForegroundInfo != null) {
                            // A single wake lock is created and acquired the first time a worker
                            // moves to the foreground; later moves reuse it.
                            if (processor.foregroundLock == null) {
                                val wakeLock = WakeLocks.create(processor.appContext)
                                processor.foregroundLock = wakeLock
                                wakeLock.acquire()
                            }
                            processor.foregroundWorkers.put(workSpecId, previousForegroundInfo)
                            val intent = ForegroundIntents.startForeground(
                                processor.appContext,
                                WorkIds.generationalId(previousForegroundInfo.workSpec),
                                foregroundInfo
                            )
                            val appContext = processor.appContext
                            // API 26 and later need startForegroundService to start a service that
                            // will run in the foreground, while older versions use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextCompatHelper.startForegroundService(appContext, intent)
                            } else {
                                appContext.startService(intent)
                            }
                        }
                    }
                    val generationalId = WorkIds.generationalId(workSpec)
                    // Apart from the locked section, the notification is always sent to
                    // SystemForegroundService with ACTION_NOTIFY, carrying its id, the service
                    // type, the notification, and the generational id split into workSpecId and
                    // generation.
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.setAction("ACTION_NOTIFY")
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationalId.generation)
                    context.startService(intent)
                } else {
                    CoroutineErrors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                return null
            }
        }
    }
}
