/*
 * Collects static helpers on the companion of an abstract screen-component contract: bit-field and
 * character-table text decoding, TextView sizing and styling, device checks, key derivation, file
 * I/O, reflective construction, a wake-lock guard around service starts, coroutine starting and
 * mapping of profile responses to outcomes, plus several Compose UI functions. The helpers share
 * little state. wakeLockManager and lock are used together by initWakeLock, startWakefulService
 * and completeWakefulIntent, and charTables feeds decodeText. Each Compose function follows the
 * runtime's restart-group order: compute dirty bits from changed, render or skip, then register a
 * restart block. walletScreen delegates to walletForm or walletLoading, and countdown hands off to
 * a provided content lambda.
 */
package app.core

import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import com.facebook.AccessToken
import com.huawei.hms.support.log.HMSLog
import com.huawei.hms.utils.IOUtils
import com.xslots.client.R
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import androidx.compose.ui.Modifier
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Contract for a screen component: implementations set title, subtitle, enabled, visible and
 * loading state, report whether they are active, name their layout resource and host context,
 * build a Presenter from a PresenterInteractor, and handle refresh, key events and release.
 * onAttachWith, onConfigure and onReady have empty bodies, so subclasses override them only when
 * they need those hooks.
 */
abstract class TextAppearance {

    abstract fun setTitle(title: String)
    abstract fun setSubtitle(subtitle: CharSequence)
    abstract fun setEnabledState(enabled: Boolean)
    abstract fun setVisibleState(visible: Boolean)
    abstract fun setLoading(loading: Boolean)
    abstract fun isActive(): Boolean
    open fun onAttachWith(hostContext: Context, data: com.bumptech.glide.a_2, registry: ComponentRegistry) {
    }
    open fun onConfigure(context: Context, data: BuilderOptions) {
    }
    abstract fun getLayoutResId(): Int
    abstract fun getHostContext(): Context
    open fun onReady() {
    }
    abstract fun createPresenter(interactor: PresenterInteractor): Presenter
    abstract fun refresh()
    /**
     * Returns whether the key was consumed; event is nullable, so implementations must cope with a
     * missing KeyEvent.
     */
    abstract fun keyEvent(keyCode: Int, event: KeyEvent?): Boolean
    abstract fun release()

    companion object {
        // Process-wide wake-lock holder. initWakeLock creates it on first use, and nothing shown
        // here ever clears it, so once it exists any context passed to initWakeLock later is
        // ignored.
        @JvmField
        var wakeLockManager: WakeLockManager? = null
        @JvmField
        val smallConfig: SmallConfig = SmallConfig(2)
        @JvmField
        val emptyBytes: ByteArray = ByteArray(0)
        @JvmField
        val shortFieldBits: ByteArray = byteArrayOf(55, 56, 57, 58, 59, 60, 49, 50, 51, 52)
        @JvmField
        val lengthFieldBits: ByteArray = byteArrayOf(39, 40, 41, 42, 31, 32)
        @JvmField
        val longFieldBits: ByteArray = byteArrayOf(
            33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
            18, 7, 8, 9, 10, 11, 12, 1, 2
        )
        @JvmField
        val groupFieldBits: Array<ByteArray> = arrayOf(
            byteArrayOf(39, 40, 41, 42, 31, 32), byteArrayOf(33, 34, 35, 36, 25, 26),
            byteArrayOf(27, 28, 29, 30, 19, 20), byteArrayOf(21, 22, 23, 24, 13, 14),
            byteArrayOf(15, 16, 17, 18, 7, 8), byteArrayOf(9, 10, 11, 12, 1, 2)
        )
        // Character tables for decodeText, indexed first by the current table number and then by
        // the source byte value. The switch markers keep the table number between 0 and 4.
        @JvmField
        val charTables: Array<String> = arrayOf("", "", "", "", "")
        @JvmField
        val cachePool: ObjectPool = ObjectPool(5)
        // Monitor held by startWakefulService and completeWakefulIntent, so reading and flipping
        // the wakeful extra and the matching acquire or release cannot interleave between threads.
        @JvmField
        val lock: Any = Any()

        // Formats an int by the padding's ordinal. Ordinal 0 gives the plain decimal string.
        // Ordinal 1 passes any value below 10 to StringConcat.prefixed with "0", so both 7 and -3
        // take that path, while 12 stays "12". Any other ordinal calls WhenBranches.noMatch() and
        // then returns null if that call returns.
        @JvmStatic
        fun digitFmt(value: Int, padding: DigitPadding): String? {
            val ordinal = padding.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    if (value < 10) {
                        return StringConcat.prefixed(value, "0")
                    }
                    return value.toString()
                }
                WhenBranches.noMatch()
                return null
            }
            return value.toString()
        }

        // Null in gives null out; otherwise returns the string's UTF-8 encoding.
        @JvmStatic
        fun toUtf8Bytes(s: String?): ByteArray? = s?.toByteArray(StandardCharsets.UTF_8)

        // Writes one line to standard output as domain:type msg; a null type or msg prints as the
        // text null.
        @JvmStatic
        fun printLog(domain: String, type: String?, msg: String?) {
            println("$domain:$type $msg")
        }

        @JvmStatic
        fun wrapEnumArray(elements: Array<out Enum<*>>): EnumEntryList =
            EnumEntryList(elements)

        /** 按位置表逐位读取（每字节 6 位）并组装为整数 */
        @JvmStatic
        fun postDictDecodeBit(raw: ByteArray, idxs: ByteArray): Int {
            // Each entry of idxs is a 1-based bit position counted from the top bit of a 6-bit
            // group, so position p lives in raw[(p-1)/6] at bit 5-(p-1)%6. Bits are gathered most
            // significant first. Example: idxs [1, 8] reads raw[0] bit 5 and raw[1] bit 4; if both
            // are set the result is 2 + 1 = 3. Only the low six bits of each byte are read, and a
            // position past the end of raw throws ArrayIndexOutOfBoundsException.
            var result = 0
            for (i in idxs.indices) {
                val dictIndex = idxs[i] - 1
                val byteIndex = dictIndex / 6
                // Bit 5 is the first position of each group, so position 1 maps to mask 0x20 and
                // position 6 to mask 0x01.
                val bitIndex = 5 - (dictIndex % 6)
                val bit = if ((raw[byteIndex].toInt() and (1 shl bitIndex)) == 0) 0 else 1
                // The first entry of idxs lands in the highest result bit, so a table of n entries
                // yields a value below 2^n.
                val shiftPos = (idxs.size - 1 - i)
                result += bit shl shiftPos
            }
            return result
        }

        /** 按字符表解码字节：处理换表/临时换表标记与 9 位数字块，去掉末尾填充符 */
        @JvmStatic
        fun decodeText(src: ByteArray, offset: Int, len: Int): String {
            // Reads len bytes from offset and maps each one through the current table. Markers
            // U+FFF0 to U+FFF4 switch to tables 0 to 4 for the next byte only. U+FFF5 and U+FFF6
            // switch to table 0 for the next two or three bytes. U+FFF7 and U+FFF8 switch to table
            // 0 or 1 until the next marker. U+FFF9 cancels a pending return, and U+FFFB introduces
            // a five-byte number. Markers add nothing to the output.
            val sb = StringBuilder()
            var i = offset
            // shift counts down once per processed byte and is -1 when no return is pending. When
            // it is exactly 0 at the end of a byte, table falls back to savedTable, so a marker
            // that sets shift to n gives the next n bytes the temporary table.
            var shift = -1
            var table = 0
            var savedTable = 0
            while (i < offset + len) {
                val ch = charTables[table][src[i].toInt()]
                when (ch) {
                    in '\ufff0'..'\ufff4' -> {
                        // savedTable records where to return afterwards; the new table number is
                        // the marker's distance from U+FFF0.
                        savedTable = table
                        table = ch - '\ufff0'
                        shift = 1
                    }
                    '\ufff5' -> {
                        shift = 2
                        savedTable = table
                        table = 0
                    }
                    '\ufff6' -> {
                        shift = 3
                        savedTable = table
                        table = 0
                    }
                    '\ufff7' -> {
                        // Switching this way clears any pending return, so the chosen table stays
                        // in force until the next marker.
                        shift = -1
                        table = 0
                    }
                    '\ufff8' -> {
                        shift = -1
                        table = 1
                    }
                    '\ufff9' -> {
                        // Clearing shift without touching table keeps whatever table is active
                        // now, including one entered by a temporary shift.
                        shift = -1
                    }
                    '\ufffb' -> {
                        // The five bytes after the marker are 6-bit chunks combined most
                        // significant first, at shifts of 24, 18, 12, 6 and 0, and the sum is
                        // written as exactly nine zero-padded digits. Example: bytes 0, 0, 0, 1, 2
                        // give (1 shl 6) + 2 = 66, appended as 000000066. src must hold five more
                        // bytes after the marker.
                        val head = (src[i + 1].toInt() shl 24) + (src[i + 2].toInt() shl 18) +
                            (src[i + 3].toInt() shl 12) + (src[i + 4].toInt() shl 6)
                        // Jumping to the block's last byte here, plus the i++ below, resumes right
                        // after the number. The shift countdown advances only once for the whole
                        // six-byte block.
                        i += 5
                        val number = head + src[i]
                        sb.append(DecimalFormat("000000000").format(number.toLong()))
                    }
                    else -> {
                        sb.append(ch)
                    }
                }
                // Example: byte A is U+FFF1, so table becomes 1, shift 1, and after A shift drops
                // to 0 with no restore yet. Byte B then decodes in table 1, the shift==0 check
                // restores savedTable, and shift becomes -1.
                val next = shift - 1
                if (shift == 0) {
                    table = savedTable
                }
                i++
                shift = next
            }
            // Any number of trailing U+FFFC fill characters are stripped; fill characters in the
            // middle of the text are kept.
            while (sb.isNotEmpty() && sb[sb.length - 1] == '\ufffc') {
                sb.setLength(sb.length - 1)
            }
            return sb.toString()
        }

        // Returns the root of the activity window's decor view. It returns null when this class is
        // listed in CrashShield.disabledClasses, when the activity is null or has no window, or
        // when the lookup throws.
        @JvmStatic
        fun getRootView2(activity: Activity?): View? {
            if (CrashShield.disabledClasses.contains(TextAppearance::class.java)) {
                return null
            }
            if (activity == null) {
                return null
            }
            // An Exception is swallowed silently; only a Throwable that is not an Exception, such
            // as an Error, reaches CrashShield.handleThrowable. Either way the result is null.
            try {
                val window: Window = activity.window ?: return null
                return window.decorView.rootView
            } catch (e: Exception) {
            } catch (e: Throwable) {
                CrashShield.handleThrowable(TextAppearance::class.java, e)
            }
            return null
        }

        // Builds a StaticLayout over the view's whole text with the given paint. It copies the
        // view's break strategy, font padding, line spacing and ellipsize mode, so the result
        // breaks lines the way the view is configured to.
        @JvmStatic
        fun buildStaticLayout(
            textView: TextView,
            paint: TextPaint,
            availableWidthPx: Int
        ): StaticLayout {
            val w = if (availableWidthPx < 0) 0 else availableWidthPx
            // The ellipsized width is taken from the view's current layout. With no layout yet, or
            // a negative value, 0 is used, just as a negative available width is raised to 0
            // above.
            val ell = if ((textView.layout?.ellipsizedWidth
                    ?: 0) < 0
            ) 0 else (textView.layout?.ellipsizedWidth ?: 0)
            return StaticLayout.Builder.obtain(
                textView.text,
                0,
                textView.text.length,
                paint,
                w
            )
                .setBreakStrategy(textView.breakStrategy)
                .setIncludePad(textView.includeFontPadding)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setEllipsize(textView.ellipsize)
                .setEllipsizedWidth(ell)
                .build()
        }

        // True when the model equals "studio x10" ignoring case and either the manufacturer or the
        // brand matches a fixed name ignoring case. The three checks below apply the same test
        // with their own name and model strings.
        @JvmStatic
        fun isStudioX10(): Boolean =
            (Build.MANUFACTURER.equals("", ignoreCase = true) || Build.BRAND.equals(
                "",
                ignoreCase = true
            )) &&
                "studio x10".equals(Build.MODEL, ignoreCase = true)

        // Heuristic: a single match among the fingerprint, model, manufacturer, brand-plus-device
        // or product strings is enough. A device whose build strings happen to match is reported
        // as an emulator, and an emulator image with other strings is not caught.
        @JvmStatic
        fun isEmulator(): Boolean {
            return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT
        }

        @JvmStatic
        fun isItelW6004(): Boolean =
            (Build.MANUFACTURER.equals("Itel", ignoreCase = true) || Build.BRAND.equals(
                "Itel",
                ignoreCase = true
            )) &&
                "itel w6004".equals(Build.MODEL, ignoreCase = true)

        @JvmStatic
        fun isPositivoTwist2Pro(): Boolean =
            (Build.MANUFACTURER.equals("Positivo", ignoreCase = true) || Build.BRAND.equals(
                "Positivo",
                ignoreCase = true
            )) &&
                "twist 2 pro".equals(Build.MODEL, ignoreCase = true)

        @JvmStatic
        fun isVivo1805(): Boolean =
            (Build.MANUFACTURER.equals("Vivo", ignoreCase = true) || Build.BRAND.equals(
                "Vivo",
                ignoreCase = true
            )) &&
                "vivo 1805".equals(Build.MODEL, ignoreCase = true)

        // Returns a new chain that ends with a CombinedElement built from state, config and
        // callback; the modifier passed in is not changed.
        @JvmStatic
        fun withElement(
            modifier: Modifier,
            state: ElementState,
            config: ElementConfig,
            callback: ElementCallback
        ): Modifier = modifier.then(CombinedElement(state, config, callback))

        // Derives key bytes from a password and salt through PBEKeySpec at a fixed 10000
        // iterations. keyLength is in bits, as PBEKeySpec expects, so 256 asks for 32 bytes.
        // useAes only chooses which of two SecretKeyFactory names is requested. If the factory or
        // the spec is rejected, the error is logged through SecureLog and an empty array is
        // returned, so callers must treat a zero-length result as failure rather than as a key.
        @JvmStatic
        fun deriveKey(password: CharArray, salt: ByteArray, keyLength: Int, useAes: Boolean): ByteArray {
            return try {
                val spec = PBEKeySpec(password, salt, 10000, keyLength)
                val f = if (useAes) SecretKeyFactory.getInstance("")
                else SecretKeyFactory.getInstance("")
                f.generateSecret(spec).encoded
            } catch (e: NoSuchAlgorithmException) {
                SecureLog.error("", "pbkdf exception : ${e.message}")
                ByteArray(0)
            } catch (e: InvalidKeySpecException) {
                SecureLog.error("", "pbkdf exception : ${e.message}")
                ByteArray(0)
            }
        }

        // Clearing first makes the second assignment always a change from empty text, even when
        // text equals what is already shown, and text listeners run for both steps.
        @JvmStatic
        fun resetText(editText: TextView, text: String) {
            editText.text = ""
            editText.text = text
        }

        /** 开启设置时，把末尾的空格和点移到文本开头 */
        @JvmStatic
        fun dealYaobi(charSequence: CharSequence): CharSequence {
            // When the moveSuffixFirst setting is on, moves the trailing run of spaces and dots to
            // the front. Example: "Total. " gives preText "Total" and suffix ". ", returning ".
            // Total". An input made only of spaces and dots, or an empty one, comes back with the
            // same characters. With the setting off, the same object is returned; otherwise the
            // result is a String.
            val observer = charSequence
            val settings = AppSettingsHolder.get()
            if (!settings.moveSuffixFirst) return observer
            var preText: CharSequence = ""
            var found = false
            // Scanning from the end stops at the first character that is neither a space nor a
            // dot; everything after it becomes the suffix.
            for (i in charSequence.length - 1 downTo 0) {
                val c = charSequence[i].toString()
                if (c != " " && c != ".") {
                    preText = charSequence.subSequence(0, i + 1)
                    found = true
                    break
                }
            }
            if (!found) preText = ""
            val suffix = charSequence.subSequence(preText.length, charSequence.length).toString()
            return if (charSequence.endsWith(suffix)) (suffix + preText.toString()) else charSequence.toString()
        }

        @JvmStatic
        fun attachSavedState(viewModel: ViewModelBase, registry: StateRegistry, lifecycle: LifecycleHolder) {
            // Looks up the view model's saved-state controller under the fixed tag and attaches it
            // to the registry and lifecycle once. A missing controller, or one already attached,
            // leaves everything unchanged.
            val controller = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?
            if (controller != null && !controller.attached) {
                controller.attachTo(registry, lifecycle)
                val state = lifecycle.state
                // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // so this branch covers only CREATED and DESTROYED, where recreation is deferred
                // to a LifecycleObserverAdapter. INITIALIZED, STARTED and RESUMED fall through and
                // schedule recreation at once.
                if (state != androidx.lifecycle.Lifecycle.State.INITIALIZED && state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) < 0) {
                    lifecycle.addObserver(LifecycleObserverAdapter(3, lifecycle, registry))
                    return
                }
                registry.scheduleRecreation()
            }
        }

        // Grows the paint's text size from min in steps of the R.dimen.text_1 dimension, stopping
        // one step below the first size at which text overflows maxWidth. Example: min 10, max 16
        // and step 2 give steps = 3 and trial sizes 12, 14 and 16; if text is wider than maxWidth
        // at 14, the paint ends at 12. If no trial overflows, the paint keeps min + steps*step.
        // When the step exceeds max - min, the loop runs zero times and the paint is untouched.
        // Only the paint changes, not the view's textSize.
        @JvmStatic
        fun autoSizeText(textView: TextView, maxWidth: Int, min: Float, max: Float, text: String) {
            val step = textView.resources.getDimension(R.dimen.text_1)
            val steps = ((max - min) / step).toInt()
            for (n in 1..steps) {
                val size = min + n * step
                textView.paint.textSize = size
                if (textView.paint.measureText(text) > maxWidth) {
                    textView.paint.textSize = size - step
                    textView.paint.measureText(textView.text.toString())
                    break
                }
            }
        }

        // Returns null for a null tree. Otherwise it builds a graph request to
        // applicationId/app_indexing, adds the tree, version name, platform, request type and
        // device session id to its parameters, and attaches IndexingCallback(2). Nothing here
        // sends the request.
        @JvmStatic
        fun buildAppIndexingRequest(tree: String?, accessToken: AccessToken?, applicationId: String?): GraphApiRequest? {
            if (tree == null) return null
            val request = RequestHelper.newGraphRequest(
                accessToken,
                String.format(Locale.US, "%s/app_indexing", applicationId),
                null,
                null
            )
            // Existing request parameters are kept and extended; a fresh Bundle is used only when
            // the request has none.
            val data: Bundle = request.parameters ?: Bundle()
            data.putString("tree", tree)
            val context = Globals.getApplicationContext()
            // If the package manager cannot find the app's own package, an empty version is sent
            // instead of the request failing.
            val version: String = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            data.putString("app_version", version)
            data.putString("platform", "android")
            data.putString("request_type", "app_indexing")
            data.putString("device_session_id", SessionIdHolder.get())
            request.parameters = data
            request.setCallback(IndexingCallback(2))
            return request
        }

        // Creates the shared WakeLockManager on the first call and marks it active under the
        // manager's syncLock; later calls return without touching it. The null check itself is not
        // guarded, and startWakefulService calls this method while holding lock.
        @JvmStatic
        fun initWakeLock(context: Context) {
            if (wakeLockManager == null) {
                val manager = WakeLockManager(context)
                wakeLockManager = manager
                synchronized(manager.syncLock) { manager.active = true }
            }
        }

        /** 完成唤醒意图：如带有唤醒标记，清标记并释放唤醒锁 */
        @JvmStatic
        fun completeWakefulIntent(intent: Intent) {
            // Releases the wake lock only for an intent whose wakeful extra is true, then sets
            // that extra to false, so completing the same intent twice releases only once. Before
            // initWakeLock has created the manager, this does nothing.
            synchronized(lock) {
                val mgr = wakeLockManager
                if (mgr != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                    mgr.release()
                }
            }
        }

        /** 启动服务并标记意图；意图原先未带唤醒标记时获取唤醒锁 */
        @JvmStatic
        fun startWakefulService(context: Context, intent: Intent): ComponentName? {
            // Starts the service with the wakeful extra set to true. The wake lock is acquired
            // only when startService returned a component and the intent was not already marked,
            // so re-sending an intent that is already marked takes no second hold. When
            // startService returns null, the result is null and nothing is acquired.
            synchronized(lock) {
                initWakeLock(context)
                // Read before the put below, which would otherwise hide whether this intent was
                // already marked.
                val hasWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                val component = context.startService(intent)
                if (component != null) {
                    if (!hasWakeful) {
                        wakeLockManager!!.acquire()
                    }
                    return component
                }
            }
            return null
        }

        @JvmStatic
        fun startCancellable(
            block: Function2<Any?, Any?, Any?>,
            receiver: ScopeCoroutine,
            completion: ScopeCoroutine
        ) {
            // Creates a coroutine that runs block with receiver and completes into completion,
            // passes it through its interceptor, and resumes it with Unit in cancellable mode. If
            // any step throws, a DispatchFailure is unwrapped to its original cause, completion is
            // resumed with that failure, and the same cause is rethrown, so both the coroutine's
            // completion and the caller see the error.
            try {
                val continuation = CoroutineStarts.intercepted(CoroutineStarts.create(receiver, completion, block))
                DispatchedResume.resumeCancellable(Unit, continuation)
                return
            } catch (e: Throwable) {
                var cause = e
                if (cause is DispatchFailure) {
                    cause = cause.original
                }
                completion.resumeWith(Result.failure(cause))
                throw cause
            }
        }

        // Returns a new DeferredValue on which complete(value) has already been called;
        // newDeferred returns one without that call.
        @JvmStatic
        fun completedDeferred(value: Any?): DeferredValue {
            val deferred = DeferredValue()
            deferred.complete(value)
            return deferred
        }

        @JvmStatic
        fun newDeferred(): DeferredValue = DeferredValue()

        // Maps a profile response to one of three outcomes. With no field requirements, no pending
        // steps and a session, the result is ProfileReady. With requirements and a session, it is
        // ProfileFieldsRequired, holding one ProfileFieldValue per field. Otherwise non-empty
        // steps and a session yield ProfileStepsRequired, and a plain Exception is thrown when
        // either is missing. Each missing primary, secondary, fields list, field name or field
        // value, and each unknown name, calls Failures.missingValue(null) and then returns null.
        @JvmStatic
        fun toProfileOutcome(response: ProfileResponse): ProfileOutcome? {
            val requirements = response.fieldRequirements
            val steps = response.pendingSteps
            val session = response.session
            if (requirements == null && (steps == null || steps.isEmpty()) && session != null) {
                val primary = session.primary
                if (primary != null) {
                    val secondary = session.secondary
                    if (secondary != null) {
                        return ProfileReady(Session(primary, secondary, false))
                    }
                    Failures.missingValue(null)
                    return null
                }
                Failures.missingValue(null)
                return null
            }
            // Requirements without a session skip this branch and reach the exception below,
            // whatever the steps hold.
            if (requirements != null && session != null) {
                val fields = requirements.fields
                if (fields != null) {
                    val list = ArrayList<ProfileFieldValue>(CollectionSizes.sizeOrDefault(fields, 10))
                    for (entry in fields) {
                        val name = entry.name
                        if (name != null) {
                            // Server names map to ProfileField values. For example, an entry named
                            // "Email" with value "v" and required null becomes
                            // ProfileFieldValue(EMAIL, "v", false). Any other name fails the whole
                            // mapping instead of being skipped.
                            val field: ProfileField? = when (name) {
                                "UserId" -> ProfileField.USER_ID
                                "CountryId" -> ProfileField.COUNTRY
                                "RegionId" -> ProfileField.REGION
                                "Surname" -> ProfileField.LAST_NAME
                                "Name" -> ProfileField.FIRST_NAME
                                "Email" -> ProfileField.EMAIL
                                "Phone" -> ProfileField.PHONE
                                "Birthday" -> ProfileField.DATE
                                "CityId" -> ProfileField.CITY
                                else -> null
                            }
                            if (field != null) {
                                val value = entry.value
                                if (value != null) {
                                    // A missing required flag counts as false.
                                    val required = entry.required ?: false
                                    list.add(ProfileFieldValue(field, value, required))
                                    continue
                                }
                                Failures.missingValue(null)
                                return null
                            }
                        }
                        // Reached for a null or unrecognised name; one bad entry discards the
                        // fields already collected.
                        Failures.missingValue(null)
                        return null
                    }
                    val primary = session.primary
                    if (primary != null) {
                        val secondary = session.secondary
                        if (secondary != null) {
                            return ProfileFieldsRequired(Session(primary, secondary, false), list)
                        }
                        Failures.missingValue(null)
                        return null
                    }
                    Failures.missingValue(null)
                    return null
                }
                Failures.missingValue(null)
                return null
            }
            if (steps == null || steps.isEmpty() || session == null) {
                throw Exception()
            }
            val primary = session.primary
            if (primary != null) {
                val secondary = session.secondary
                if (secondary != null) {
                    return ProfileStepsRequired(Session(primary, secondary, false), steps)
                }
                Failures.missingValue(null)
                return null
            }
            Failures.missingValue(null)
            return null
        }

        /** 从资源中读取 Google App Id（若资源不存在，返回 null） */
        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            // Looks up a string resource named google_app_id in packageName, falling back to the
            // package from ResourceHelper when packageName is null or empty. A zero identifier
            // means no such resource, and a NotFoundException while reading also gives null.
            ArgChecks.checkNotNull(context)
            val resources = context.resources
            val resId = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(packageName)) ResourceHelper.packageName(context) else packageName
            )
            if (resId == 0) return null
            return try { resources.getString(resId) } catch (e: Resources.NotFoundException) { null }
        }

        // Returns the output entry at the first index whose input entry equals value; null matches
        // only null. Only the first min(input.size, output.size) pairs are searched. Example:
        // value "b", input [a, b, b] and output [1, 2, 3] give "2", and value "c" gives null. A
        // null result can therefore mean either no match or a matched null output.
        @JvmStatic
        fun lookupValue(value: String?, input: Array<String?>, output: Array<String?>): String? {
            val size = Math.min(input.size, output.size)
            for (i in 0 until size) {
                val inputValue: String? = input[i]
                if (value == null && inputValue == null || value != null && value == inputValue) return output[i]
            }
            return null
        }

        // Builds a SizedSpec of the given size with SpecMode.DEFAULT and a freshly constructed
        // SpecOptions on each call.
        @JvmStatic
        fun buildSpec(size: Int): SizedSpec {
            val mode = SpecMode.DEFAULT
            return SizedSpec(size, mode, SpecOptions())
        }

        // Reads the file as UTF-8 and joins its lines with no separator, because readLine drops
        // line terminators: a file holding a and b on two lines returns "ab". A missing file or a
        // read error is logged under StreamUtil, and the text read so far is returned.
        @JvmStatic
        fun readFileText(path: String): String {
            val file = File(path)
            val sb = StringBuilder()
            var reader: BufferedReader? = null
            var inputStreamReader: InputStreamReader? = null

            try {
                inputStreamReader = InputStreamReader(FileInputStream(file), "UTF-8")
                reader = BufferedReader(inputStreamReader)
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line!!)
                }
            } catch (e: FileNotFoundException) {
                HMSLog.e("StreamUtil", "file not exist.")
            } catch (e: IOException) {
                HMSLog.e("StreamUtil", "read value IOException.")
            } finally {
                // Closing the InputStreamReader also closes the FileInputStream beneath it.
                IOUtils.closeQuietly(inputStreamReader)
                IOUtils.closeQuietly(reader)
            }

            return sb.toString()
        }

        // Makes sure the file exists by creating missing parent directories and then the file
        // itself. A null parent, mkdirs returning false or createNewFile returning false is logged
        // and reported through ErrorReporterHolder rather than thrown; only an IOException from
        // createNewFile reaches the caller. An existing file is left untouched.
        @JvmStatic
        @Throws(IOException::class)
        fun ensureFile(file: File) {
            if (!file.exists()) {
                if (file.parentFile == null) {
                    HMSLog.e("StreamUtil", "parent file is null.")
                    ErrorReporterHolder.report("parent file is null")
                } else {
                    if (!file.parentFile.exists()) {
                        // When the parent directories cannot be made, the method returns before
                        // attempting the file.
                        if (!file.parentFile.mkdirs()) {
                            HMSLog.e("StreamUtil", "make parent dirs failed.")
                            ErrorReporterHolder.report("make parent dirs failed")
                            return
                        }
                    }
                    if (!file.createNewFile()) {
                        HMSLog.e("StreamUtil", "create file failed.")
                        ErrorReporterHolder.report("create file failed")
                    }
                }
            }
        }

        // Applies a style resource to a TextView by reading indexes of
        // AppStyleables.textAppearanceAttrs. Index 2 is the text colour; 9, 8 and 10 are the
        // auto-size minimum, maximum and type; 3 is max lines and 7 is text alignment. Index 0
        // names a nested text appearance, whose index 5 is read as all-caps. Each group is applied
        // on its own, so a missing attribute skips only its own setting. The nested appearance is
        // applied last and may replace values set before it.
        @JvmStatic
        fun applyTextAppearance(
            textView: TextView,
            styleRes: Int
        ) {
            val flatValueLabel = textView
            val context = flatValueLabel.context
            val attrs = AppStyleables.textAppearanceAttrs

            val a: TypedArray = context.obtainStyledAttributes(styleRes, attrs)

            // The colour is set only when the style yields a ColorStateList; otherwise the view
            // keeps its current colour.
            val colorAttr: ColorStateList? = ColorLists.fromTypedArray(2, flatValueLabel.context, a)
            if (colorAttr != null) {
                flatValueLabel.setTextColor(colorAttr)
            }
            // 自动字号：最小/最大尺寸与类型，失败时关闭自动字号
            val autoSize = runCatching {
                // Dimensions are truncated to whole pixels, so 12.7 becomes 12. Any throw in this
                // block, including one after configureUniform has run, ends with type 0 being set
                // below.
                TypedArrays.requireValue(a, 9)
                val minSize = a.getDimension(9, 0f).toInt()
                TypedArrays.requireValue(a, 8)
                AutoSizeCompat.configureUniform(flatValueLabel, minSize, a.getDimension(8, 0f).toInt(), 1, 1)
                TypedArrays.requireValue(a, 10)
                AutoSizeCompat.setAutoSizeType(flatValueLabel, a.getInt(10, 0))
            }
            if (autoSize.exceptionOrNull() != null) {
                AutoSizeCompat.setAutoSizeType(flatValueLabel, 0)
            }

            // 行数
            try {
                // Max lines and alignment each sit in their own try, so one missing attribute does
                // not stop the other.
                TypedArrays.requireValue(a, 3)
                flatValueLabel.maxLines = a.getInt(3, 0)
            } catch (_: Throwable) { }

            // 文本对齐
            try {
                TypedArrays.requireValue(a, 7)
                flatValueLabel.textAlignment = a.getInt(7, 0)
            } catch (_: Throwable) { }

            // The array is recycled before the second read, and the same style is obtained again
            // to reach the nested appearance id.
            a.recycle()

            val alignAttr = flatValueLabel.context.obtainStyledAttributes(styleRes, attrs)

            // An id of 0 or less means the style names no nested appearance, and all-caps is then
            // left as it was.
            val appearanceId = alignAttr.getResourceId(0, 0)
            if (appearanceId > 0) {
                flatValueLabel.setTextAppearance(appearanceId)
                val inner = flatValueLabel.context.obtainStyledAttributes(
                    appearanceId, attrs)
                // All-caps is read from the nested appearance with the same attribute array,
                // defaulting to false, and is applied after setTextAppearance, following whatever
                // that call set.
                val allCaps = inner.getBoolean(5, false)
                inner.recycle()
                flatValueLabel.setAllCaps(allCaps)
            }

            alignAttr.recycle()
        }

        /** 解析 JSON 配置集并写入全局存储 */
        @JvmStatic
        fun parseConfigSet(configSetJson: JSONObject) {
            // Each top-level key names a config set whose value must be a JSON object; other
            // values are skipped. Two strings are read from that object: a comma-separated key
            // list and an extra value. Entries with an empty key list are skipped, and the rest
            // are added as ConfigSet(setKey, extra, keys) to the shared CopyOnWriteArraySet from
            // ConfigSet.registry().
            val keys = configSetJson.keys()
            while (keys.hasNext()) {
                val setKey = keys.next()
                val setJsonObject = configSetJson.optJSONObject(setKey) ?: continue
                val joinedKeys = setJsonObject.optString("")
                val extra = setJsonObject.optString("")
                if (joinedKeys.isEmpty()) continue
                val set: CopyOnWriteArraySet<ConfigSet> = ConfigSet.registry()
                // split keeps surrounding spaces and empty pieces, so "a, b," yields "a", " b" and
                // "".
                val configKeys = joinedKeys.split(",")
                set.add(ConfigSet(setKey, extra, configKeys))
            }
        }

        // Both ranges are closed, so a point exactly on an edge counts as inside: with left 0 and
        // right 10, x = 10 passes. A box whose right is less than its left forms an empty range
        // and contains no point.
        @JvmStatic
        fun containsPoint(box: ActionEvent, x: Float, y: Float): Boolean =
            x in box.left..box.right && y in box.top..box.bottom

        /** 反射创建实例：要求存在公开的无参构造函数 */
        @JvmStatic
        fun createInstance(clazz: Class<*>): ViewModelBase? {
            // Creates an instance through the declared no-argument constructor and casts it to
            // ViewModelBase. A missing or non-public constructor, an abstract class or an access
            // failure is logged or reported and yields null. Other exceptions, such as one thrown
            // inside the constructor or a failed cast, propagate to the caller.
            val constructor: Constructor<*>
            try {
                constructor = clazz.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                // 构造方法不存在
                ErrorLogger2Holder.log("Cannot create an instance of ", clazz, e)
                return null
            }

            // 构造方法不是公开的
            if (!java.lang.reflect.Modifier.isPublic(constructor.modifiers)) {
                ErrorReporterHolder.reportClass(clazz, "Cannot create an instance of ")
                return null
            }

            try {
                // 实例化对象，创建类的对象
                return constructor.newInstance() as ViewModelBase
            } catch (e: InstantiationException) {
                // 构造方法的类是抽象类
                ErrorLogger2Holder.log("Cannot create an instance of ", clazz, e)
                return null
            } catch (e: IllegalAccessException) {
                // 构造方法不可访问
                ErrorLogger2Holder.log("Cannot create an instance of ", clazz, e)
                return null
            }
        }

        /** 钱包表单：名称输入框、货币选择与可选的提示 */
        @JvmStatic
        fun walletForm(
            modifier: Modifier,
            form: WalletFormState,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            // Renders the wallet form. An outer box holds a padded column with a name title, a
            // rounded full-width field box containing the name input, a 16 spacer, a currency
            // title and a currency selector, plus an optional notice aligned bottom-centre in the
            // outer box. A WalletFormRestart is registered so the scope can re-run with the same
            // arguments.
            composer.startRestartGroup(-937797551)
            var dirty: Int
            // Each parameter owns a 3-bit slot in dirty: modifier 0x6, form 0x70 and onEvent
            // 0x380. When the caller has already filled a slot, its bits are trusted. Otherwise
            // the composer compares the argument and sets 4, 32 or 256 for changed, or 2, 16 or
            // 128 for same.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(form)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the same-bits of all three slots, and equality with 146 means
            // every argument is unchanged and bit 0 is clear, which lets the composer skip the
            // body. Example: changed 0 with no new values gives dirty 2 | 16 | 128 = 146.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val boxPolicy = BoxLayout.policyFor(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val boxModifier = ComposeSupport.materializeModifier(composer, modifier)
                val factory = NodeSetters.factory
                // Every startReusableNode is closed by an end(true) in reverse order: the field
                // box after the input, the column after the selector, and the outer box last.
                // Changing the nesting means moving those ends with it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, boxPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyOnInsert = NodeSetters.applyOnInsert
                NodeUpdater.init(composer, applyOnInsert)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, boxModifier, setModifier)
                val root = ModifierRoot.instance
                val paddedColumn = LayoutHelpers.paddingEach(root, 12.0f, 8.0f, 12.0f, 24.0f)
                val columnPolicy = ColumnLayout.policyFor(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ComposeSupport.materializeModifier(composer, paddedColumn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                NodeUpdater.set(composer, columnLocalMap, setLocalMap)
                KeyHashHelper.update(columnKeyHash, composer, setKeyHash, composer, applyOnInsert)
                NodeUpdater.set(composer, columnModifier, setModifier)
                val nameLabel = LabelSpec(
                    UiResources.string(R.string.wallet_name_title, composer), LabelStyle(),
                    null, null, null, null, 8188
                )
                val labelSize = LabelSize.SMALL
                SectionTitle.render(null, nameLabel, labelSize, null, null, null, composer, 384, 57)
                val fieldBox = LayoutHelpers.paddingAll(
                    Backgrounds.background(
                        Sizes.fillWidth(root, 1.0f),
                        ThemeColors.palette.backgroundContent,
                        Shapes.rounded(Dimens.cornerMedium)
                    ), 16.0f
                )
                val fieldPolicy = BoxLayout.policyFor(Alignments.center, false)
                val fieldKeyHash = composer.compoundKeyHash.hashCode()
                val fieldLocalMap = composer.currentLocalMap()
                val fieldModifier = ComposeSupport.materializeModifier(composer, fieldBox)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, fieldPolicy, setPolicy)
                NodeUpdater.set(composer, fieldLocalMap, setLocalMap)
                KeyHashHelper.update(fieldKeyHash, composer, setKeyHash, composer, applyOnInsert)
                NodeUpdater.set(composer, fieldModifier, setModifier)
                val nameInput = form.nameInput
                val formBits = dirty and 0x70
                val eventBits = dirty and 0x380
                // The input handler captures both form and onEvent, so it is rebuilt when form's
                // slot reads 32 or onEvent's reads 256. Otherwise the remembered instance is
                // reused, keeping the handler's identity stable across compositions.
                val inputInvalid = (formBits == 32) or (eventBits == 256)
                var inputHandler = composer.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (inputInvalid || inputHandler === empty) {
                    inputHandler = FormEventHandler(form, onEvent)
                    composer.updateRememberedValue(inputHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val inputActions = InputActions(inputHandler as Function1<Any?, Unit>, null, 62)
                val updatedInput = nameInput.copy(actions = inputActions)
                val inputModifier = Sizes.height(Sizes.fillWidth(root, 1.0f), 60.0f)
                var submitHandler = composer.rememberedValue()
                // The submit and currency handlers capture only onEvent, so only an onEvent change
                // forces new instances.
                if (eventBits == 256 || submitHandler === empty) {
                    submitHandler = CallbackAdapter(2, onEvent)
                    composer.updateRememberedValue(submitHandler)
                }
                @Suppress("UNCHECKED_CAST")
                TextInputField.render(inputModifier, updatedInput, submitHandler as Function1<Any?, Unit>, composer, 0)
                composer.end(true)
                Spacers.spacer(composer, Sizes.height(root, 16.0f))
                SectionTitle.render(
                    null,
                    LabelSpec(UiResources.string(R.string.currency, composer), LabelStyle(), null, null, null, null, 8188),
                    labelSize, null, null, null, composer, 384, 57
                )
                val currency = form.currency
                val currencyModifier = Sizes.fillWidth(root, 1.0f)
                var pickCurrency = composer.rememberedValue()
                if (eventBits == 256 || pickCurrency === empty) {
                    pickCurrency = ClickHandler(11, onEvent)
                    composer.updateRememberedValue(pickCurrency)
                }
                @Suppress("UNCHECKED_CAST")
                LayoutHelpers.selectorField(currencyModifier, currency, false, pickCurrency as Function0<Unit>, null, composer, 390, 232)
                composer.end(true)
                val notice = form.notice
                if (notice == null) {
                    // Separate replace-group keys for the notice-absent and notice-present
                    // branches let the composer tell the two shapes apart; each branch opens and
                    // closes exactly one group.
                    composer.startReplaceGroup(1497939467)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1497939468)
                    val bottom = Alignments.bottomCenter
                    val noticeModifier = BoxScopeImpl.instance.align(root, bottom)
                    val noticeInvalid = (formBits == 32) or (eventBits == 256)
                    var noticeHandler = composer.rememberedValue()
                    if (noticeInvalid || noticeHandler === empty) {
                        // This handler also captures form and onEvent, so it follows the input
                        // handler's rebuild rule.
                        noticeHandler = FormEventHandler(onEvent, form)
                        composer.updateRememberedValue(noticeHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComposeSupport.noticeBox(noticeModifier, notice, null, null, noticeHandler as Function1<Any?, Unit>, composer, 0)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                // On skip, the previous output and remembered handlers stay as they were.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block stores the original changed rather than dirty, so a
                // recomposition of this scope repeats the comparisons.
                scope.updateBlock = WalletFormRestart(changed, 0, modifier, form, onEvent)
            }
        }

        /** 加载中：居中的进度指示 */
        @JvmStatic
        fun walletLoading(modifier: Modifier, composer: Composer, changed: Int) {
            // Expands the given modifier to full size in a top-start box and centres a circular
            // progress indicator in the palette's primary colour. Only the modifier slot is
            // tracked: (changed and 3) == 2 means the caller reported it unchanged with bit 0
            // clear, so the body may be skipped. LoadingRestart re-runs the function with the same
            // modifier and changed.
            composer.startRestartGroup(1141456195)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val filled = modifier.then(Sizes.fullSize)
                val boxPolicy = BoxLayout.policyFor(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val boxModifier = ComposeSupport.materializeModifier(composer, filled)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.init(composer, NodeSetters.applyOnInsert)
                NodeUpdater.set(composer, boxModifier, NodeSetters.setModifier)
                val root = ModifierRoot.instance
                val center = Alignments.center
                ProgressIndicator.circular(
                    BoxScopeImpl.instance.align(root, center), ThemeColors.palette.primary,
                    0.0f, 0L, 0, 0.0f, composer, 0, 60
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LoadingRestart(modifier, changed, 1)
            }
        }

        /** 钱包页面：顶栏加表单或加载状态 */
        @JvmStatic
        fun walletScreen(
            modifier: Modifier?,
            state: WalletScreenState,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            // Renders a full-size box holding a column with a header bar and then either the form
            // or the loading view, chosen by the runtime type of state. Any other state type
            // throws through ComposeErrors.invalidBranch.
            composer.startRestartGroup(-1095311206)
            // The modifier is never compared: its slot is filled with 6 outright, leaving state
            // (32 or 16) and onEvent (256 or 128) to decide whether the body can be skipped.
            val dirty = changed or 6 or (if (composer.changed(state)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128)
            val usedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val fullSize = Sizes.fullSize
                val boxPolicy = BoxLayout.policyFor(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val boxModifier = ComposeSupport.materializeModifier(composer, fullSize)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, boxPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyOnInsert = NodeSetters.applyOnInsert
                NodeUpdater.init(composer, applyOnInsert)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, boxModifier, setModifier)
                val columnPolicy = ColumnLayout.policyFor(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ComposeSupport.materializeModifier(composer, fullSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                NodeUpdater.set(composer, columnLocalMap, setLocalMap)
                KeyHashHelper.update(columnKeyHash, composer, setKeyHash, composer, applyOnInsert)
                NodeUpdater.set(composer, columnModifier, setModifier)
                val header = state.header()
                val eventBits = dirty and 0x380
                val eventChanged = eventBits == 256
                // The back handler wraps onEvent in ClickHandler(10, ...) and is rebuilt only when
                // onEvent changed; a new state reuses it.
                var onBack = composer.rememberedValue()
                if (eventChanged || onBack === ComposerSentinel.EMPTY) {
                    onBack = ClickHandler(10, onEvent)
                    composer.updateRememberedValue(onBack)
                }
                @Suppress("UNCHECKED_CAST")
                HeaderBar.render(null, header, onBack as Function0<Unit>, null, null, composer, 0, 0, 2041)
                if (state is WalletFormState) {
                    composer.startReplaceGroup(256409515)
                    // The child receives state's slot bits, a fixed 6 for its modifier slot and
                    // onEvent's bits. Every slot is therefore non-zero, and walletForm trusts
                    // these bits instead of comparing again.
                    walletForm(fullSize, state, onEvent, composer, (dirty and 0x70) or 6 or eventBits)
                    composer.end(false)
                } else {
                    if (state !is WalletLoadingState) {
                        throw ComposeErrors.invalidBranch(423911446, composer, false)
                    }
                    composer.startReplaceGroup(256677324)
                    walletLoading(fullSize, composer, 6)
                    composer.end(false)
                }
                // These two end(true) calls close the column and then the box opened above.
                composer.end(true)
                composer.end(true)
                // After a full run the restart block records ModifierRoot.instance as the
                // modifier; after a skip it keeps the argument that was passed.
                usedModifier = ModifierRoot.instance
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(changed, 2, usedModifier, state, onEvent)
            }
        }

        /** 倒计时：按尺寸选择字体样式，强制从左到右排版 */
        @JvmStatic
        fun countdown(
            modifier: Modifier,
            days: Int,
            hours: Int,
            minutes: Int,
            seconds: Int,
            style: TimerStyle,
            size: TimerSize?,
            format: TimerFormat,
            composer: Composer,
            changed: Int
        ) {
            // Renders a countdown whose digit and unit text styles and sizes depend on size's
            // ordinal. Ordinal 0 gives small digits with extra-small units at 14 and 12, 1 gives
            // medium with small at 16 and 14, 2 gives large with small at 16 and 16, and 3 gives
            // extra-large with medium at 20 and 20. CountdownContent is provided under a
            // left-to-right layout direction, so numbers and units keep their order in
            // right-to-left locales.
            composer.startRestartGroup(-1600724685)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(days)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(hours)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInt(minutes)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(seconds)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // Caller bit 0x40000 chooses an identity comparison of style, changedInstance,
                // over an equality comparison, changed.
                val styleChanged = if ((0x40000 and changed) == 0) composer.changed(style) else composer.changedInstance(style)
                dirty = dirty or (if (styleChanged) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                // size is compared by ordinal, with -1 standing for null.
                dirty = dirty or (if (composer.changedInt(if (size == null) -1 else size.ordinal)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(format)) 8388608 else 4194304)
            }
            // 0x492493 selects bit 0 and the same-bit of each of the eight slots, and 4793490 is
            // that mask without bit 0, so the body may be skipped only when every argument
            // reported same.
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // A null size passes the change check as -1 but throws at this !!, and an ordinal
                // above 3 throws through ComposeErrors.invalidBranch.
                val ordinal = size!!.ordinal
                val unitStyle: TextStyleSpec
                val digitStyle: TextStyleSpec
                val digitSize: Float
                val unitSize: Float
                // Each size branch reads its styles inside its own replace group, so a change of
                // size between compositions replaces the group rather than reusing it.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw ComposeErrors.invalidBranch(-698113394, composer, false)
                            }
                            composer.startReplaceGroup(-165785188)
                            digitStyle = UiResources.emphasisStyle(TypeScale.xLarge(), composer)
                            unitStyle = UiResources.plainStyle(TypeScale.medium(), composer)
                            composer.end(false)
                            digitSize = 20.0f
                            unitSize = 20.0f
                        } else {
                            composer.startReplaceGroup(-166068032)
                            digitStyle = UiResources.emphasisStyle(TypeScale.large(), composer)
                            unitStyle = UiResources.plainStyle(TypeScale.small(), composer)
                            composer.end(false)
                            digitSize = 16.0f
                            unitSize = 16.0f
                        }
                    } else {
                        composer.startReplaceGroup(-166355588)
                        digitStyle = UiResources.emphasisStyle(TypeScale.medium(), composer)
                        unitStyle = UiResources.plainStyle(TypeScale.small(), composer)
                        composer.end(false)
                        unitSize = 14.0f
                        digitSize = 16.0f
                    }
                } else {
                    composer.startReplaceGroup(-166642276)
                    digitStyle = UiResources.emphasisStyle(TypeScale.small(), composer)
                    unitStyle = UiResources.plainStyle(TypeScale.xSmall(), composer)
                    composer.end(false)
                    digitSize = 14.0f
                    unitSize = 12.0f
                }
                LocalProviders.provide(
                    UiLocals.layoutDirection.provides(LayoutDirectionValue.Ltr),
                    UiKit.composableLambda(
                        -1984178701,
                        CountdownContent(modifier, format, days, style, digitStyle, unitStyle, digitSize, hours, unitSize, minutes, seconds),
                        composer
                    ),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CountdownRestart(modifier, days, hours, minutes, seconds, style, size, format, changed, 0)
            }
        }

        /** 奖励行：礼物图标、标题、可选副标题与非零金额 */
        @JvmStatic
        fun rewardRow(title: String, subtitle: String, amount: Double, composer: Composer, changed: Int) {
            // Renders a full-width card with a rounded background of 12. The card holds a
            // vertically centred row with a gift icon and a text column (the title, then the
            // subtitle when it is non-empty), and below the row an amount box shown only when
            // amount is not 0.0. The comparison is numeric, so -0.0 also hides the amount.
            composer.startRestartGroup(1298614283)
            // The caller's bits are ORed in rather than checked, so title (0x6), subtitle (0x30)
            // and amount (0x180) are always compared here.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or
                (if (composer.changed(subtitle)) 32 else 16) or
                (if (composer.changedDouble(amount)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val root = ModifierRoot.instance
                val fullWidth = Sizes.fillWidth(root, 1.0f)
                val cardColor = Palette.cardBackground
                val cardModifier = Backgrounds.background(fullWidth, cardColor, Shapes.rounded(12.0f))
                val start = Alignments.start
                val top = Arrangements.top
                val columnPolicy = ColumnLayout.policyFor(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val columnModifier = ComposeSupport.materializeModifier(composer, cardModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val applyOnInsert = NodeSetters.applyOnInsert
                NodeUpdater.init(composer, applyOnInsert)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, columnModifier, setModifier)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.policyFor(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowModifier = ComposeSupport.materializeModifier(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                KeyHashHelper.update(rowKeyHash, composer, setKeyHash, composer, applyOnInsert)
                NodeUpdater.set(composer, rowModifier, setModifier)
                val iconBox = Backgrounds.background(LayoutHelpers.paddingAll(root, 8.0f), Palette.iconBackground, Shapes.rounded(8.0f))
                val topStart = Alignments.topStart
                val iconPolicy = BoxLayout.policyFor(topStart, false)
                val iconKeyHash = composer.compoundKeyHash.hashCode()
                val iconLocalMap = composer.currentLocalMap()
                val iconModifier = ComposeSupport.materializeModifier(composer, iconBox)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, iconPolicy, setPolicy)
                NodeUpdater.set(composer, iconLocalMap, setLocalMap)
                KeyHashHelper.update(iconKeyHash, composer, setKeyHash, composer, applyOnInsert)
                NodeUpdater.set(composer, iconModifier, setModifier)
                val painter = Painters.painterFor(R.drawable.ic_gift, composer, 0)
                val textColor = Palette.textPrimary
                val tint = TintFilter(5, textColor)
                UiKit.image(painter, "", LayoutHelpers.paddingAll(Sizes.size(root, 40.0f), 6.0f), null, null, 0.0f, tint, composer, 56, 56)
                composer.end(true)
                val textsBox = Sizes.fillWidth(root, 1.0f)
                val textsPolicy = ColumnLayout.policyFor(top, start, composer, 0)
                val textsKeyHash = composer.compoundKeyHash.hashCode()
                val textsLocalMap = composer.currentLocalMap()
                val textsModifier = ComposeSupport.materializeModifier(composer, textsBox)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, textsPolicy, setPolicy)
                NodeUpdater.set(composer, textsLocalMap, setLocalMap)
                KeyHashHelper.update(textsKeyHash, composer, setKeyHash, composer, applyOnInsert)
                NodeUpdater.set(composer, textsModifier, setModifier)
                val typography = TypographyLocals.local
                // Title's slot bits are passed straight into the text call's first slot, so the
                // text does not need to compare the title again.
                TextComposable.text(
                    title, root, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(typography) as AppTypography).titleStyle, composer,
                    (dirty and 0xe) or 0x30, 0, 131064
                )
                // An empty subtitle still opens and closes a replace group under its own key,
                // keeping the group structure consistent for both outcomes.
                if (subtitle.length > 0) {
                    composer.startReplaceGroup(-1092565682)
                    val secondaryColor = Palette.textSecondary
                    val captionStyle = (composer.consume(typography) as AppTypography).captionStyle
                    TextComposable.text(
                        subtitle, LayoutHelpers.paddingWithDefaults(root, 0.0f, 4.0f, 0.0f, 0.0f, 13), secondaryColor,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                        ((dirty shr 3) and 0xe) or 0x30, 0, 131064
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1092308537)
                    composer.end(false)
                }
                // These close the text column and then the row, so the amount box below sits in
                // the card column under the row, not beside the texts.
                composer.end(true)
                composer.end(true)
                if (amount == 0.0) {
                    composer.startReplaceGroup(529607565)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(529386535)
                    val amountBox = LayoutHelpers.paddingAll(root, 8.0f)
                    val amountPolicy = BoxLayout.policyFor(topStart, false)
                    val amountKeyHash = composer.compoundKeyHash.hashCode()
                    val amountLocalMap = composer.currentLocalMap()
                    val amountModifier = ComposeSupport.materializeModifier(composer, amountBox)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, amountPolicy, setPolicy)
                    NodeUpdater.set(composer, amountLocalMap, setLocalMap)
                    KeyHashHelper.update(amountKeyHash, composer, setKeyHash, composer, applyOnInsert)
                    NodeUpdater.set(composer, amountModifier, setModifier)
                    // (dirty shr 3) and 0x70 moves amount's bits from the 0x380 slot down to 0x70,
                    // the slot of AmountDisplay.render's second argument, which is the amount.
                    AmountDisplay.render(null, amount, textColor, Palette.textSecondary, composer, (dirty shr 3) and 0x70)
                    composer.end(true)
                    composer.end(false)
                }
                // Closes the card column opened first.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RewardRowRestart(amount, changed, title, subtitle)
            }
        }

        /** 倒计时中的冒号分隔符 */
        @JvmStatic
        fun timeSeparator(modifier: Modifier?, style: TextStyleSpec, color: Long, composer: Composer, changed: Int) {
            // Draws a single colon in the given style and colour. The modifier slot is fixed at 6
            // and never compared, and after a full run ModifierRoot.instance, not the argument, is
            // stored for restart.
            composer.startRestartGroup(-1732890138)
            val dirty = changed or 6 or (if (composer.changed(style)) 32 else 16) or
                (if (composer.changedLong(color)) 256 else 128)
            val usedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val root = ModifierRoot.instance
                // color's 0x380 bits are passed through unchanged, and style's bits shifted left
                // by 18 land inside 0x1c00000 of the second flags word, handing both comparisons
                // to the text call.
                TextComposable.text(
                    ":", root, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    0x36 or (dirty and 0x380), (dirty shl 18) and 0x1c00000, 131064
                )
                usedModifier = root
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SeparatorRestart(usedModifier, style, color, changed, 0)
            }
        }

        /** 标签与数值：数值超出高度时截到第一行末尾 */
        @JvmStatic
        fun labeledValue(
            label: String,
            value: String?,
            labelStyle: TextStyleSpec,
            valueStyle: TextStyleSpec,
            labelColor: Long,
            valueColor: Long,
            width: WidthSpec?,
            maxHeight: Float,
            measurer: TextMeasureHelper,
            composer: Composer,
            changed: Int
        ) {
            // Shows the label, at width.width when width is given, and then the value when it is
            // not null. The value is measured with maxHeight converted to whole pixels; if the
            // measured text overflows, it is shortened with TextCut.take at the first line's end.
            // The value is shown in a box whose height ranges from 0 to maxHeight, and a null
            // value renders nothing after the label.
            composer.startRestartGroup(1245963280)
            val baseDirty = changed or (if (composer.changed(label)) 32 else 16) or
                (if (composer.changed(value)) 256 else 128) or
                (if (composer.changed(labelStyle)) 2048 else 1024) or
                (if (composer.changed(valueStyle)) 16384 else 8192) or
                (if (composer.changedLong(labelColor)) 131072 else 65536) or
                (if (composer.changedLong(valueColor)) 1048576 else 524288)
            // width's slot is compared only when the caller left bits 0xc00000 empty, while
            // maxHeight and measurer are always compared.
            val dirty = (if ((changed and 0xc00000) == 0) baseDirty or (if (composer.changed(width)) 8388608 else 4194304) else baseDirty) or
                (if (composer.changedFloat(maxHeight)) 67108864 else 33554432) or
                (if (composer.changed(measurer)) 536870912 else 268435456)
            // 0x12492493 holds bit 0 and the same-bit of each of the ten slots, and 306783378 is
            // that mask minus bit 0, so a skip needs every slot to report same.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val root: Modifier = ModifierRoot.instance
                val labelModifier = if (width == null) root else Sizes.width(root, width.width)
                val labelTag = TestTags.defaultTag
                TextComposable.text(
                    label, labelModifier.then(SemanticsElement(labelTag)), labelColor, null, 0L, null, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shr 9) and 0x380), (dirty shl 12) and 0x1c00000, 130040
                )
                if (value != null) {
                    var shown: String = value
                    composer.startReplaceGroup(1385479992)
                    // Because the height is rounded to whole pixels, heights that round to the
                    // same pixel count reuse the same measurement.
                    val maxPx = Rounding.round(DpConversion.toPx(maxHeight, composer))
                    // Measurement is redone when value (256) or valueStyle (16384) reported
                    // changed, or when maxPx changed since the last composition; otherwise the
                    // remembered MeasuredText is reused.
                    val invalid = ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or composer.changedInt(maxPx)
                    var measured = composer.rememberedValue()
                    if (invalid || measured === ComposerSentinel.EMPTY) {
                        measured = TextMeasureHelper.measure(measurer, value, valueStyle, ConstraintsBuilder.create(0, maxPx, 0, 0, 13), 968)
                        composer.updateRememberedValue(measured)
                    }
                    val layout = measured as MeasuredText
                    if (layout.hasOverflow()) {
                        val lineEnd = layout.paragraph.lineEnd(0, true)
                        // Example: a 40-character value whose first line ends at 18 is shortened
                        // by TextCut.take(18, value). A lineEnd of 0, or a value no longer than
                        // lineEnd, leaves the value whole.
                        if (lineEnd > 0 && value.length > lineEnd) {
                            shown = TextCut.take(lineEnd, value)
                        }
                    }
                    val valueModifier = Sizes.heightIn(root, 0.0f, maxHeight, 1)
                    val valueTag = TestTags.defaultTag
                    TextComposable.text(
                        shown, valueModifier.then(SemanticsElement(valueTag)), valueColor, null, 0L, null, null, null, 0L,
                        null, 0L, 1, false, 1, 0, valueStyle, composer,
                        (dirty shr 12) and 0x380, ((dirty shl 9) and 0x1c00000) or 0x6180, 110584
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1386796562)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the original changed, so the re-run performs its own
                // comparisons again.
                scope.updateBlock = LabeledValueRestart(label, value, labelStyle, valueStyle, labelColor, valueColor, width, maxHeight, measurer, changed)
            }
        }
    }
}
