/*
 * Gathers small platform helpers behind many interfaces: a throttled file-count check, read-only
 * ParcelFileDescriptor handling, density lookup, byte slicing, identity index mapping, a
 * size-range check, re-applying text resources on inflated TextViews, protobuf message-info lookup
 * and Firebase installation id and token retrieval. The companion holds eight shared instances and
 * builders for image requests and GET connections. It also has view-text collectors that gather
 * lowercase strings from a view, its siblings and its resource name, and then match them against
 * keywords. Each collector first checks ErrorGuard.disabledTargets and reports any throwable to
 * ErrorGuard, so it returns null or false instead of throwing.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class ViewTextHelper : SizeFilter, DimensionProvider2, FileDescriptorOpener,
    ViewInflationInterceptor, VersionProvider, ObserverRegistry, ByteTransformer, FileDescriptorLimit,
    IndexMapping, IndexConverter {
    /**
     * Under FileCounter.lock, caches whether the directory holds fewer than 800 entries. After a
     * rescan the counter is 0, so the next 30 calls reuse the cached answer if no more than 30000
     * ms have passed, and the 31st lists the directory again. A null listing counts as zero files
     * and so gives true.
     */
    override fun hasFewFiles(): Boolean {
        synchronized(FileCounter.lock) {
            // Re-check the directory only every 30 calls or after 30 seconds
            if (FileCounter.count++ < 30) {
                val currentTime = SystemClock.uptimeMillis()
                if (currentTime <= FileCounter.lastCheck + 30000L) {
                    return FileCounter.hasFew
                }
            }
            FileCounter.count = 0
            FileCounter.lastCheck = SystemClock.uptimeMillis()
            val files = FileCounter.directory.list() ?: arrayOf()
            FileCounter.hasFew = files.size < 800
            return FileCounter.hasFew
        }
    }

    /**
     * Opens the file read-only. closeDescriptor later casts the returned object back to
     * ParcelFileDescriptor and closes it.
     */
    override fun openFileDescriptor(directory: File): Any {
        val pfd = ParcelFileDescriptor.open(directory, ParcelFileDescriptor.MODE_READ_ONLY)
        return pfd
    }

    override fun closeDescriptor(descriptor: Any) {
        (descriptor as ParcelFileDescriptor).close()
    }

    override fun getDataClass(): Class<ParcelFileDescriptor> {
        return ParcelFileDescriptor::class.java
    }

    override fun getVersion(): Int {
        return 2
    }

    /**
     * Recycling releases the resource, while onReleased does nothing.
     */
    override fun recycle(resource: LifecycleCallback) {
        resource.release()
    }

    override fun onReleased(resource: LifecycleCallback) {
    }

    /**
     * Returns the display density scale factor, not a pixel size, e.g. 2.0 on a 320 dpi screen.
     */
    override fun measureSize(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    fun onCounted(
        status: CountStatus,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Copies i1 bytes starting at offset i. copyOfRange throws when the range runs past the end,
     * e.g. offset 2 with length 3 on a 4-byte array.
     */
    override fun transform(bs: ByteArray, i: Int, i1: Int): ByteArray {
        return bs.copyOfRange(i, i + i1)
    }

    /**
     * Both directions map an index to itself.
     */
    override fun toIndex(index: Int): Int {
        return index
    }

    override fun fromIndex(index: Int): Int {
        return index
    }

    /**
     * True only when both ends exceed 100 pixels. An end that is not a PixelDimension counts as
     * Int.MAX_VALUE and passes. E.g. start 120 px with end 80 px gives false, while a non-pixel
     * start with end 200 px gives true.
     */
    override fun isWideRange(range: SizeRange): Boolean {
        val fromInt = (range.start as? PixelDimension)?.value ?: 0x7FFFFFFF
        if (fromInt <= 100) {
            return false
        }
        val toInt = (range.end as? PixelDimension)?.value ?: 0x7FFFFFFF
        if (toInt <= 100) {
            return false
        }
        return true
    }

    /**
     * For TextViews, sets the text and hint again from the resource ids declared in the XML
     * attributes. A result of 0 or less leaves the inflated value as it is, and other views pass
     * through unchanged.
     */
    override fun onViewCreated(view: View, attrs: AttributeSet): View {
        if (view is TextView) {
            val textRes = ViewInflationInterceptor.resolveResourceAttribute(view.context, attrs, android.R.attr.text)
            val hintRes = ViewInflationInterceptor.resolveResourceAttribute(view.context, attrs, android.R.attr.hint)
            if (textRes > 0) {
                view.setText(textRes)
            }
            if (hintRes > 0) {
                view.setHint(hintRes)
            }
        }
        return view
    }

    override fun isMessageType(messageType: Class<*>): Boolean {
        return ProtoMessage::class.java.isAssignableFrom(messageType)
    }

    /**
     * Types that are not ProtoMessage are logged and yield null. Otherwise the default instance's
     * invokeMethod(3) result is cast to ProtoMessageInfo; any exception, a failed cast included,
     * is logged and yields null.
     */
    override fun getMessageInfo(messageType: Class<*>): ProtoMessageInfo? {
        if (!ProtoMessage::class.java.isAssignableFrom(messageType)) {
            Logger2.argumentError("Unsupported message type: " + messageType.name)
            return null
        }
        try {
            val messageClass = messageType.asSubclass(ProtoMessage::class.java)
            val defaultInstance = ProtoMessage.defaultInstanceOf(messageClass)
            val messageInfo = defaultInstance.invokeMethod(3)
            return messageInfo as ProtoMessageInfo
        } catch (e: Exception) {
            ViewErrorReporter.logError("Unable to get message info for " + messageType.name, e)
            return null
        }
    }

    /**
     * Awaits the token, then the installation id, each in its own try. A failure of either is
     * logged under the FirebaseSessions tag and replaced by an empty string, so the method returns
     * a pair instead of throwing.
     */
    suspend fun getInstallationToken(provider: InstallationsProvider): InstallationIds {
        var token: String
        var installationId: String
        try {
            val installationInfo = provider as InstallationsClient
            val tokenTask = installationInfo.getTokenTask()
            val result = FloatFormatter.awaitTask(tokenTask) as AuthTokenResult
            token = result.token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            token = ""
        }
        try {
            val installationInfo = provider as InstallationsClient
            val idTask = installationInfo.getIdTask()
            installationId = FloatFormatter.awaitTask(idTask) as String? ?: ""
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
            installationId = ""
        }
        return InstallationIds(installationId, token)
    }

    /**
     * EditText contributes nothing, and a TextView contributes its lowercased text. Other views
     * recurse into their children, and the !! throws if a child call returns null. The outer catch
     * then reports that error and returns null.
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (ErrorGuard.disabledTargets.contains(this)) return null
        try {
            val texts = arrayListOf<String>()
            if (view is EditText) {
                return texts
            } else if (view is TextView) {
                val text = view.text.toString()
                // Only text of 1 to 99 characters is kept, e.g. a 100-character label is skipped
                // here, while collectViewTexts keeps items of exactly 100.
                if (text.isNotEmpty() && text.length < 100) {
                    texts.add(text.lowercase(Locale.getDefault()))
                    return texts
                }
                return texts
            } else {
                val children = ViewHierarchy.childrenOf(view)
                for (child in children) {
                    texts.addAll(collectTexts(child)!!)
                }
                return texts
            }
        } catch (e: Throwable) {
            ErrorGuard.report(this, e)
            return null
        }
    }

    /**
     * Sets rect to the full display size with its origin at 0,0, e.g. 1080x2400 gives right 1080
     * and bottom 2400.
     */
    fun setScreenBounds(rect: Rect, view: View) {
        val metrics: DisplayMetrics = view.resources.displayMetrics
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        rect.set(0, 0, width, height)
    }

    companion object {
        /**
         * collectSiblingTexts and containsAnyText go through DEFAULT_INSTANCE, and ErrorGuard
         * checks keyed on it are separate from those keyed on the class.
         */
        @JvmField
        val DEFAULT_INSTANCE = ViewTextHelper()
        @JvmField
        val ALT_INSTANCE = ViewTextHelper()

        @JvmField
        val SECOND_INSTANCE = ViewTextHelper()
        @JvmField
        val THIRD_INSTANCE = ViewTextHelper()
        @JvmField
        val FOURTH_INSTANCE = ViewTextHelper()
        @JvmField
        val FIFTH_INSTANCE = ViewTextHelper()
        @JvmField
        val SIXTH_INSTANCE = ViewTextHelper()
        @JvmField
        val SEVENTH_INSTANCE = ViewTextHelper()
        /**
         * COMPOSITE and ENHANCED always get the extended request, and HDR and HDR_COMPOSITE get it
         * only on API 35 or newer. STANDARD gets the basic request, which omits imageType.
         * Anything else, HDR on API 34 included, logs a failed check and returns null.
         */
        fun newImageRequest(
            type: Int,
            imageType: SyntheticMarker = SyntheticMarker.STANDARD,
            colorSpace: ImageOptions? = null,
            source: DynamicRangeProfile?,
            path: PathOptions? = null,
            precision: PrecisionOptions? = null,
            size: Size,
            device: String,
        ): ImageRequest? {
            return when {
                imageType == SyntheticMarker.COMPOSITE ||
                imageType == SyntheticMarker.ENHANCED ||
                ((imageType == SyntheticMarker.HDR ||
                imageType == SyntheticMarker.HDR_COMPOSITE) &&
                    Build.VERSION.SDK_INT >= 35) -> {
                    ImageRequestExtended(
                        size, type, device, imageType, source,
                        colorSpace, path, precision,
                        EmptyExtras.INSTANCE
                    )
                }
                imageType == SyntheticMarker.STANDARD -> {
                    ImageRequestBasic(
                        size, type, device, source,
                        colorSpace, path, precision,
                        EmptyExtras.INSTANCE)
                }
                else -> {
                    Logger2.stateError("Check failed.")
                    null
                }
            }
        }

        /**
         * Wraps the connection in Firebase Performance instrumentation and connects before
         * returning it, so connect failures reach the caller as IOException.
         */
        fun openConnection2(url: String): ConnectionResponse {
            val conn = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            return ConnectionResponse(conn)
        }

        /**
         * An unknown key falls back to Shape.Circle. If keys repeat, the first constant in
         * declaration order wins.
         */
        fun findByValue(value: String): Shape {
            return Shape.values().firstOrNull { it.key == value } ?: Shape.Circle
        }

        /**
         * Builds lowercase descriptors for one view: its class name, tag, content description and
         * the entry part of its resource name. Items that are empty or longer than 100 characters
         * are dropped.
         */
        fun collectViewTexts(view: View): ArrayList<String>? {
            if (ErrorGuard.disabledTargets.contains(ViewTextHelper::class.java)) return null
            try {
                val texts = arrayListOf<String>()
                val className = ViewHierarchy.classNameOf(view)
                texts.add(className)
                val tag = view.tag
                if (tag != null) {
                    texts.add(tag.toString())
                }
                val description = view.contentDescription
                if (description != null) {
                    texts.add(description.toString())
                }
                var name = ""
                try {
                    // A view with no id (-1), or an id with no resource name, leaves name empty
                    // and adds nothing.
                    if (view.id != -1) {
                        name = view.resources.getResourceName(view.id)
                    }
                } catch (e: Resources.NotFoundException) {
                }
                if (name.isNotEmpty()) {
                    val splitted = name.split("/").toTypedArray()
                    // Only a name with exactly one slash yields an entry, e.g.
                    // "com.app:id/login_button" gives "login_button".
                    if (splitted.size == 2) {
                        texts.add(splitted[1])
                    }
                }
                val list = arrayListOf<String>()
                for (item in texts) {
                    if (item.isNotEmpty() && item.length <= 100) {
                        list.add(item.lowercase(Locale.getDefault()))
                    }
                }
                return list
            } catch (e: Throwable) {
                ErrorGuard.report(ViewTextHelper::class.java, e)
                return null
            }
        }

        /**
         * Collects texts of every other child of the view's parent group, leaving the view itself
         * out. A view with no parent group gives an empty list.
         */
        fun collectSiblingTexts(view: View): ArrayList<String>? {
            if (ErrorGuard.disabledTargets.contains(ViewTextHelper::class.java)) return null
            try {
                val texts = arrayListOf<String>()
                val parent = ViewHierarchy.parentGroupOf(view)
                if (parent != null) {
                    val children = ViewHierarchy.childrenOf(parent)
                    for (child in children) {
                        if (view != child) {
                            texts.addAll(DEFAULT_INSTANCE.collectTexts(child)!!)
                        }
                    }
                }
                return texts
            } catch (e: Throwable) {
                ErrorGuard.report(ViewTextHelper::class.java, e)
                return null
            }
        }

        /**
         * Returns true on the first target that contains any keyword. The match is case-sensitive,
         * so against the lowercased collector output only lowercase keywords can match. A target
         * is skipped while DEFAULT_INSTANCE is disabled, and an error on one target is reported
         * and the loop moves on.
         */
        fun containsAnyText(targets: ArrayList<String>, keywords: ArrayList<String>): Boolean {
            if (ErrorGuard.disabledTargets.contains(ViewTextHelper::class.java)) return false
            try {
                for (target in targets) {
                    if (ErrorGuard.disabledTargets.contains(DEFAULT_INSTANCE)) continue
                    try {
                        for (keyword in keywords) {
                            if (target.contains(keyword, false)) {
                                return true
                            }
                        }
                    } catch (e: Throwable) {
                        ErrorGuard.report(DEFAULT_INSTANCE, e)
                    }
                }
                return false
            } catch (e: Throwable) {
                ErrorGuard.report(ViewTextHelper::class.java, e)
                return false
            }
        }
    }
}
