/*
 * Wraps one delegate object together with an integer type code and implements many unrelated
 * callback and provider interfaces, each of which casts delegate to the class it expects. The
 * secondary constructors pick both the delegate and the type code, so a method only works on an
 * instance built with a matching delegate, and a wrong pairing fails with ClassCastException at
 * the cast. Only onApplyWindowInsets reads type to choose its behaviour; the other methods rely on
 * the cast alone. State lives in the delegate, apart from the companion's shared projection array,
 * which query uses.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.xslots.client.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class Wrapper(val delegate: Any?, val type: Int) : Source, Sink, Holder, Lookup, Reader, Resettable, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, SuccessContinuation<Any?, Void?>, Transform, Notifier, Chainable {

    /**
     * Keeps the application context rather than the given one, so the wrapper holds no reference
     * to the context passed in.
     */
    constructor(context: Context) : this(context.applicationContext, 22)

    /**
     * Builds a fresh delegate from the type code: a latch with count 1 for 15, a deque for 20, a
     * concurrent map for 25, and a new TaskQueue for any other code.
     */
    constructor(type: Int) : this(when (type) {
        15 -> CountDownLatch(1)
        20 -> {ArrayDeque<Any?>()}
        25 -> {ConcurrentHashMap<Any, Any>()}
        else-> {TaskQueue.create()}
    }, type)

    override fun lookup(input: String): Any? {
        return (delegate as Resolver).resolve(input, null)
    }

    override fun defaultQueue(): TaskQueue {
        throw NullPointerException()
    }

    /**
     * Reads i from the activity of u when u is non-null, otherwise from the object Z() returns;
     * input is ignored.
     */
    override fun apply(input: Any?): Any? {
        val fragment = delegate as Fragment
        val host = fragment.u
        if (host != null) {
            return host.activity.i
        }
        return fragment.Z().i
    }

    override fun onApplyWindowInsets(view: View, v: InsetsCompat): InsetsCompat {
        when (type) {
            // Type 5 adjusts a decor delegate's action mode margins and status guard view before
            // passing the insets on; every other type takes the simpler padding path below.
            5 -> {
                val newInset = v.topInset()
                val l = delegate as DecorDelegate

                val context = l.context
                var showBar = false

                var topInset = v.topInset()

                // Margins are adjusted only when the action mode view exists and uses margin
                // layout params; otherwise only the guard visibility and the inset dispatch below
                // run.
                val actionModeView = l.actionModeView
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val lp = (actionModeView.layoutParams as ViewGroup.MarginLayoutParams)
                    var mlpChanged = true

                    if (actionModeView.isShown) {
                        // The two scratch rects are allocated once, on first need, and reused on
                        // later calls.
                        if (l.tempRect1 == null) {
                            l.tempRect1 = Rect()
                            l.tempRect2 = Rect()
                        }
                        val rect = l.tempRect1
                        val rect2 = l.tempRect2

                        rect.set(v.leftInset(), v.topInset(), v.rightInset(), v.bottomInset())

                        val subDecor = l.subDecor
                        if (Build.VERSION.SDK_INT >= 29) {
                            FitWindowsApi29.computeSystemWindowInsets(subDecor, rect, rect2)
                        } else {
                            // Older platforms only expose this computation through a hidden View method.
                            if (!FitWindowsHelper.initialized) {
                                // The flag is set before the lookup, so a missing method is
                                // searched for only once and later calls skip the reflection.
                                FitWindowsHelper.initialized = true
                                try {
                                    val method = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                                    FitWindowsHelper.computeFitSystemWindowsMethod = method
                                    if (!method.isAccessible) {
                                        method.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            val method = FitWindowsHelper.computeFitSystemWindowsMethod
                            if (method != null) {
                                try {
                                    // A failure is only logged, leaving rect with the raw insets
                                    // set above.
                                    method.invoke(subDecor, rect, rect2)
                                } catch (e: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                                }
                            }
                        }

                        val newTop = rect.top
                        val newLeft = rect.left
                        val newRight = rect.right
                        val insets = ViewInsets.getRootWindowInsets(l.subDecor)

                        val leftInset = insets?.leftInset() ?: 0
                        val rightInset = insets?.rightInset() ?: 0

                        // mlpChanged records whether layoutParams must be reassigned at the end,
                        // so equal margins cause no new layout request.
                        if (lp.topMargin == newTop && lp.leftMargin == newLeft && lp.rightMargin == newRight) {
                            mlpChanged = false
                        } else {
                            lp.topMargin = newTop
                            lp.leftMargin = newLeft
                            lp.rightMargin = newRight

                            mlpChanged = true
                        }

                        // The guard view is created once, when a positive top margin first
                        // appears, starting as View.GONE and sized to the top margin with the root
                        // insets' side margins; later passes only resize it.
                        if (newTop > 0 && l.statusGuard == null) {
                            l.statusGuard = View(context).apply { visibility = 8 }

                            val lpx = FrameLayout.LayoutParams(-1, lp.topMargin, 51)
                            lpx.leftMargin = leftInset
                            lpx.rightMargin = rightInset

                            l.subDecor.addView(l.statusGuard, -1, lpx)
                        } else {
                            val statusBarView = l.statusGuard
                            if (statusBarView != null) {
                                val statusLp = statusBarView.layoutParams as ViewGroup.MarginLayoutParams

                                if (statusLp.height != lp.topMargin
                                    || statusLp.leftMargin != leftInset
                                    || statusLp.rightMargin != rightInset
                                ) {
                                    statusLp.height = lp.topMargin
                                    statusLp.leftMargin = leftInset
                                    statusLp.rightMargin = rightInset

                                    l.statusGuard.layoutParams = statusLp
                                }
                            }
                        }

                        val statusBarView = l.statusGuard
                        showBar = (statusBarView != null)

                        // The color is set only while the guard is not yet visible, using the
                        // light variant when the light status bar flag is set.
                        if (statusBarView != null && statusBarView.visibility != View.VISIBLE) {
                            statusBarView.setBackgroundColor(
                                if ((statusBarView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
                                    context.getColor(R.color.abc_decor_view_status_guard_light)
                                else context.getColor(R.color.abc_decor_view_status_guard)
                            )
                        }

                        // Without overlay mode a present guard already fills the status bar area,
                        // so the content gets a zero top inset: a top inset of 63 becomes 0 here.
                        if (!l.overlayActionMode && showBar) {
                            topInset = 0
                        }
                    } else if (lp.topMargin != 0) {
                        lp.topMargin = 0
                    } else {
                        mlpChanged = false
                    }

                    if (mlpChanged) {
                        actionModeView.layoutParams = lp
                    }
                }

                val statusBarView = l.statusGuard
                if (statusBarView != null) {
                    // The guard is shown only when the action mode view was shown and the guard
                    // exists; otherwise it is hidden.
                    val params2 = if (showBar) View.VISIBLE else View.GONE
                    statusBarView.setVisibility(params2)
                }

                var inset = v
                // New insets are built only when the top value changed, copying the other three
                // sides from v; the builder class is picked by SDK level, from 36 down to a legacy
                // one.
                if (topInset != newInset) {
                    val left = v.leftInset()
                    val right = v.rightInset()
                    val bottom = v.bottomInset()
                    val sdk = Build.VERSION.SDK_INT
                    val builder: InsetsBuilder = if (sdk >= 36) {
                        InsetsBuilderApi36(v)
                    } else if (sdk >= 35) {
                        InsetsBuilderApi35(v)
                    } else if (sdk >= 34) {
                        InsetsBuilderApi34(v)
                    } else if (sdk >= 31) {
                        InsetsBuilderApi31(v)
                    } else if (sdk >= 30) {
                        InsetsBuilderApi30(v)
                    } else if (sdk >= 29) {
                        InsetsBuilderApi29(v)
                    } else {
                        InsetsBuilderLegacy(v)
                    }
                    builder.setSystemWindowInsets(InsetValues.of(left, topInset, right, bottom))
                    inset = builder.build()
                }

                // The resulting insets are dispatched to the view itself, and if it returns
                // different platform insets, those are wrapped and returned instead.
                val platformInsets = inset.toWindowInsets()
                if (platformInsets != null) {
                    val applied = view.onApplyWindowInsets(platformInsets)
                    if (applied != platformInsets) {
                        inset = InsetsCompat.fromWindowInsets(applied, view)
                    }
                }
                return inset
            }
            else -> {
                // Any type other than 5 passes Z() and the insets to SystemBars.applyInsets, pads
                // the binding root top and bottom from the insets of types 1 and 2, and returns v
                // unchanged.
                val tmp = delegate as InsetsFragment

                SystemBars.applyInsets(tmp.Z(), v)

                val root = tmp.requireBinding().root

                val impl = v.impl
                val top = impl.getInsets(1).top
                val bottom = impl.getInsets(2).bottom

                root.setPadding(root.paddingLeft, top, root.paddingRight, bottom)

                return v
            }
        }
    }

    /**
     * Success, cancel and failure all count down the same latch, so a thread waiting on it wakes
     * on any outcome of the task.
     */
    override fun onSuccess(p0: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    fun notifyPreviewFailed() {
        // The failure message is sent only while open is set; holding the lock keeps that check
        // and the send together.
        synchronized((delegate as PreviewState).lock) {
            val tmp = delegate as PreviewState

            if (tmp.open) (tmp.handler as Handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget()
        }
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    override fun onFailure(p0: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun snapshot(): Snapshot {
        return (delegate as SourceAdapter).snapshot()
    }

    override fun registry(): Registry {
        return (delegate as SourceAdapter).registry()
    }

    override fun cleanup() {}

    /**
     * Picks the format from contentType, which defaults to application/json, and from the URL part
     * before any '?': zip types or a .lottie path mean ZIP, otherwise gzip types or a .tgs path
     * mean GZIP, otherwise JSON. For anim.lottie?v=2 the split leaves anim.lottie, so ZIP is
     * chosen even with a JSON content type.
     */
    @Throws(IOException::class)
    fun fromInputStream(context: Context, url: String, stream: InputStream, contentType: String?, cacheKey: String?): LoadResult {
        val cache = delegate as AuthRepository2
        var type = contentType
        if (type == null) {
            type = "application/json"
        }
        val format: CacheFormat
        val compose: LoadResult

        if (!type.contains("application/zip") && !type.contains("application/x-zip")
            && !type.contains("application/x-zip-compressed")
            && !url.split(Regex("\\?"))[0].endsWith(".lottie")
        ) {
            if (!type.contains("application/gzip") && !type.contains("application/x-gzip")
                && !url.split(Regex("\\?"))[0].endsWith(".tgs")
            ) {
                DebugLog.trace()
                format = CacheFormat.JSON
                // With a cacheKey the stream is first written to a temp file and parsed from there
                // with url as the key; without one it is parsed straight from the stream with a
                // null key.
                if (cacheKey != null) {
                    val file = cache.writeTempFile(url, stream, format)
                    val fileStream = FileInputStream(file.absolutePath)
                    compose = CompositionFactory.fromJsonReader(JsonReaders.from(fileStream), url)
                } else {
                    compose = CompositionFactory.fromJsonReader(JsonReaders.from(stream), null)
                }
            } else {
                DebugLog.trace()
                format = CacheFormat.GZIP
                if (cacheKey != null) {
                    val file = cache.writeTempFile(url, stream, format)
                    val fileStream = GZIPInputStream(FileInputStream(file))
                    compose = CompositionFactory.fromJsonReader(JsonReaders.from(fileStream), url)
                } else {
                    val gzipStream = GZIPInputStream(stream)
                    compose = CompositionFactory.fromJsonReader(JsonReaders.from(gzipStream), null)
                }
            }
        } else {
            DebugLog.trace()
            format = CacheFormat.ZIP
            if (cacheKey != null) {
                val file = cache.writeTempFile(url, stream, format)
                compose = CompositionFactory.fromZipStream(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                compose = CompositionFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        }

        // A parsed result turns the temporary cache file into the final one.
        if (cacheKey != null && compose.value != null) {
            // The final name is the temp file's absolute path with every ".temp" removed; a failed
            // rename is only logged, and the parsed result is still returned.
            val cacheFile = AuthRepository2.fileName(url, format, true)
            val temp = File(cache.cacheDir(), cacheFile)
            val rename = temp.absolutePath.replace(".temp", "")
            val cached = File(rename)
            val renamed = temp.renameTo(cached)
            cached.toString()
            DebugLog.trace()
            if (!renamed) {
                DebugLog.warn("Unable to rename cache file " + temp.absolutePath + " to " + cached.absolutePath + ".")
            }
        }

        return compose
    }

    override fun load(callback: MetadataCallback) {
            // Each call builds a new executor with no core threads and at most one thread, which
            // ends after 15 idle seconds because core timeout is allowed; the executor itself is
            // passed to TaskRunnable with the callback.
            NamedThreadFactory("EmojiCompatInitializer").apply {
                ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), this).apply {
                    allowCoreThreadTimeOut(true)
                    execute(TaskRunnable(this@Wrapper, callback, this, 17))
                }
            }
        }

    override fun query(p0: Uri): Cursor? {
        // Looks up the thumbnail row whose image_id equals the URI's last path segment, returning
        // only the _data column from the shared projection.
        val contentInterface = delegate as ContentResolver
        val lastPathSegment = p0.getLastPathSegment()
        return contentInterface.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, Wrapper.projection, "kind = 1 AND image_id = ?", arrayOf<String?>(lastPathSegment), null);
    }

    override fun then(p0: Any?): Task<Void?> {
        val settings = p0 as SettingsData?
        val controller = (delegate as CrashReportJob).controller

        // Null settings end the continuation with a completed null task and send no reports;
        // otherwise the result completes when both report tasks do.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult<Void?>(null)
        }
        return Tasks.whenAll(CrashController.submitPendingReports(controller), controller.reportManager.sendReports(null, controller.settingsProvider.settings as AppSettings))
    }

    /**
     * The list callbacks forward positions and counts unchanged to the adapter.
     */
    override fun onMoved(p0: Int, p1: Int) {
        (delegate as ItemsAdapter).notifyMoved(p0, p1)
    }

    override fun onInserted(p0: Int, p1: Int) {
        (delegate as ItemsAdapter).notifyInserted(p0, p1)
    }

    override fun onRemoved(p0: Int, p1: Int) {
        (delegate as ItemsAdapter).notifyRemoved(p0, p1)
    }

    /**
     * Only the position is reset and the limit stays, and the same buffer is returned, so the
     * caller reads it from the start.
     */
    override fun rewindAndGet(): Any {
        val tmp = delegate as ByteBuffer
        tmp.position(0)

        return tmp
    }

    override fun onChanged(p0: Int, p1: Int, p2: Any?) {
        (delegate as ItemsAdapter).notifyChanged(p0, p1, p2)
    }

    constructor(t: Analytics) : this(t, 26)

    constructor(type: Int, delegate: Any?, delegate2: Any?) : this(delegate, type)

    constructor(s: AuthRepository2) : this(SourceAdapter(s.source as ComponentSource, 14), 4)

    constructor(environment: ComponentEnv) : this(ComponentBinding(environment, 12), 11)

    constructor(sender: AnalyticsSender) : this(sender, 7)

    constructor(container: ValueContainer) : this(container, 29)

    /**
     * Reads the container's state value on each call.
     */
    fun current() = (delegate as ValueContainer).state.value

    suspend fun loadCurrencies(skipRetry: Boolean): Any {
        val repository = delegate as CurrencyRepository

        // runCatching also catches CancellationException, so it is rethrown below to keep
        // coroutine cancellation working.
        val result = runCatching {
            val list = withContext((repository.dispatchers as DispatcherProvider).io(), CurrenciesRequest(repository, null, 1))
            CurrenciesLoaded(list)
        }

        // A success returns CurrenciesLoaded at once.
        if (result.exceptionOrNull() == null) return result.getOrThrow()
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }

        // Without a skip the request is repeated through the retry helper.
        if (skipRetry) return CurrenciesUnavailable

        // getOrThrow rethrows the final failure of the retry to the caller.
        return Retry.withRetry("getCurrencies", 5L, 0L, CurrenciesRetry(this, null, 5)).getOrThrow()
    }

    constructor(loader: GameStateLoader) : this(loader, 13)

    constructor(repository: GameRepository) : this(repository, 27)

    constructor(cmp: StateSource) : this(cmp, 12)

    /**
     * The KeysetStore becomes the delegate; a null keysetName fails through Checks.fail and then a
     * NullPointerException, and a null preferenceFileName selects the default shared preferences.
     */
    constructor(passedUserId: CheckSession) : this(passedUserId.keysetStore as KeysetStore, 1) {
        val context = passedUserId.context as Context
        val keysetName = passedUserId.keysetName as String?
        val preferenceFileName = passedUserId.preferenceFileName as String?

        if (keysetName == null) {
            Checks.fail("keysetName cannot be null")
            throw NullPointerException()
        }
        val applicationContext = context.applicationContext
        if (preferenceFileName == null) PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        else applicationContext.getSharedPreferences(preferenceFileName, 0).edit()
    }

    constructor(cmp: CryptoSerializer) : this(cmp, 17)

    companion object {
        // Single-column projection used by query.
        val projection = arrayOf("_data")

        val lock = Any()
    }
}
