/*
 * Gathers unrelated helpers in one class. FormatHelper instances act as no-op callbacks and as an
 * identity equality policy, and the companion holds shared instances and stateless utilities.
 * Every date and time formatter runs its locale through normalizeLocale, returns an empty string
 * for non-positive times and wraps its result with wrapInDirectionMark. Event helpers build
 * NameAndSignature values or, after fixValueToSum rewrites the parameters, hand a DispatchTask to
 * the SDK executor. getConfig and getEventStore lazily create process-wide singletons, and
 * ErrorGuard skips or reports access to classes it has flagged.
 */
package app.core

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.security.MessageDigest
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.IllformedLocaleException
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Only toString reads kind; every other override behaves the same for every kind.
 */
class FormatHelper(val kind: Int) :
    kotlin.coroutines.f,
    CacheKeyUpdater,
    DecodeListener,
    BoundsListener,
    SnapshotPolicy {

    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {}

    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {}

    override fun onObtainBounds() {}

    /**
     * Values count as equal only when they are the same reference, so equal but distinct objects
     * are treated as different.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    /**
     * Only kind 5 gets a name of its own; other kinds fall back to Any's default class-and-hash
     * string.
     */
    override fun toString(): String = when (kind) {
        5 -> "ReferentialEqualityPolicy"
        else -> super.toString()
    }

    /**
     * Builds the shared FontCache on the first call and returns that same instance afterwards; the
     * lock is this helper instance.
     */
    @Synchronized
    fun getConfig(): FontCache {
        if (FontCache.instance == null) {
            FontCache.instance = buildDefaultConfig()
        }
        return FontCache.instance!!
    }

    /**
     * Returns the shared EventLogger and creates and publishes one on first use, or returns null
     * while the SDK is not initialized and no logger exists yet.
     */
    fun getEventStore(): EventLogger? {
        var current: EventLogger? = null
        // This first read takes no lock; while ErrorGuard has EventLogger flagged the read is
        // skipped, and any throwable goes to handleThrowable instead of escaping.
        if (!ErrorGuard.crashingObjects.contains(EventLogger::class.java)) {
            try {
                current = EventLogger.instance
            } catch (t: Throwable) {
                ErrorGuard.handleThrowable(EventLogger::class.java, t)
            }
        }

        if (current != null)
            return current

        synchronized(this) {
            if (!SdkCore.initialized.get())
                return null

            // Read again under the lock, because another thread may have published a logger after
            // the first check.
            var store: EventLogger? = null
            if (!ErrorGuard.crashingObjects.contains(EventLogger::class.java)) {
                try {
                    store = EventLogger.instance
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(EventLogger::class.java, e)
                }
            }

            if (store == null) {
                store = EventLogger()

                if (!ErrorGuard.crashingObjects.contains(EventLogger::class.java)) {
                    try {
                        EventLogger.instance = store
                    } catch (e: Throwable) {
                        ErrorGuard.handleThrowable(EventLogger::class.java, e)
                    }
                }
            }
            return store
        }
    }

    /**
     * Replaces the string under _valueToSum with the first number found in it, parsed in the
     * device locale, then sets _is_fb_codeless to "1"; any throwable goes to ErrorGuard.
     */
    fun fixValueToSum(params: Bundle) {
        if (ErrorGuard.crashingObjects.contains(this)) return
        try {
            val valueToSumStr = params.getString("_valueToSum")
            if (valueToSumStr != null) {
                var valueToSum = 0.0
                // Example: "Total 1,234.50 EUR" matches "1,234.50", which an English NumberFormat
                // parses to 1234.5; the locale decides which separator is decimal.
                val p = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", Pattern.MULTILINE)
                val m = p.matcher(valueToSumStr)
                if (m.find()) {
                    val f = m.group(0)

                    // The locale from the resources configuration comes first; if reading it
                    // throws or gives null, the JVM default locale is used.
                    var locale: Locale? = null
                    locale = try {
                        val c = SdkCore.context().getResources().getConfiguration()
                        c.locale
                    } catch (e: Exception) {
                        null
                    }

                    try {
                        if (locale == null)
                            locale = Locale.getDefault()
                        val nf = NumberFormat.getNumberInstance(locale)
                        valueToSum = nf.parse(f).toDouble()
                    } catch (ignore: ParseException) {
                    }
                }
                // Stays 0.0 when nothing matches or parsing fails, so the key always ends up
                // holding a double.
                params.putDouble("_valueToSum", valueToSum)
            }
            params.putString("_is_fb_codeless", "1")
        } catch (e: Throwable) {
            ErrorGuard.handleThrowable(this, e)
        }
    }

    companion object {
        val ZERO = FormatHelper(0)
        val ONE = FormatHelper(1)
        val THREE = FormatHelper(3)
        val FOUR = FormatHelper(4)
        val FIVE = FormatHelper(5)
        val SIX = FormatHelper(6)
        val SEVEN = FormatHelper(7)

        /** Rebuilds the locale (repairing malformed ones) and forces Latin digits. */
        fun normalizeLocale(input: Locale): Locale {
            // Locale.Builder throws IllformedLocaleException for ill-formed fields; the fallback
            // rebuilds from the language alone with '_' turned into '-', and keeps the input if
            // that gives the root locale or a blank language.
            val base = try {
                Locale.Builder().setLocale(input).build()
            } catch (e: IllformedLocaleException) {
                Locale.forLanguageTag(input.language.trim().replace('_', '-'))
                    .takeIf { it != Locale.ROOT && it.language.isNotBlank() } ?: input
            }
            // Adds the Unicode keyword nu-latn, so for example ar becomes ar-u-nu-latn; if the
            // builder rejects it, the base locale is returned.
            return try {
                Locale.Builder()
                    .setLocale(base)
                    .setUnicodeLocaleKeyword("nu", "latn")
                    .build()
            } catch (e: IllformedLocaleException) {
                base
            }
        }

        fun formatDayMonthYear(date: DateValue): String {
            val locale = normalizeLocale(Locale.getDefault())
            return when {
                // A value of 0 or below gives an empty string instead of a formatted epoch date.
                date.value > 0 -> TimestampFormatter.formatValue(date, "dd.MM.yyyy", locale).wrapInDirectionMark(locale)
                else -> ""
            }
        }

        fun formatTime(isDefaultFormat: Boolean, date: Date): String {
            val locale = normalizeLocale(Locale.getDefault())
            return when {
                // The default format uses a 24-hour clock, the other a 12-hour clock with a
                // marker; in English, 14:05 prints as (14:05) or (02:05 PM).
                date.time > 0 ->
                    SimpleDateFormat(
                        if (isDefaultFormat) "dd.MM.yyyy (HH:mm)" else "dd.MM.yyyy (hh:mm a)",
                        locale
                    )
                        .format(date)
                        .wrapInDirectionMark(locale)
                else -> ""
            }
        }

        fun formatDate(pattern: DatePattern, date: Date?, locale: Locale): String {
            val locale = normalizeLocale(locale)
            return when {
                date != null && date.time > 0 ->
                    SimpleDateFormat(pattern.pattern, locale)
                        .format(date)
                        .wrapInDirectionMark(locale)
                else -> ""
            }
        }

        fun formatDateWithZone(
            preferUtc: Boolean,
            date: TimestampFormatter,
            pattern: ZonePattern,
        ): String {
            val tz = TimeZone.getDefault()
            val locale = normalizeLocale(Locale.getDefault())
            // With preferUtc true, primary is always used; with false, secondary is used when set,
            // else primary. The device default time zone is passed in both cases.
            val format = (if (preferUtc) null else pattern.secondary) ?: pattern.primary
            return when {
                date.value > 0 -> date.format(format, tz, locale).wrapInDirectionMark(locale)
                else -> ""
            }
        }

        /** Wraps the text in a directional isolate matching the locale's layout direction. */
        fun String.wrapInDirectionMark(locale: Locale): String {
            val isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
            // U+2067 is RIGHT-TO-LEFT ISOLATE and U+2066 LEFT-TO-RIGHT ISOLATE; U+2069 POP
            // DIRECTIONAL ISOLATE closes either one, so neighbouring text keeps its own direction.
            val pfIsolate = if (isRtl) '\u2067' else '\u2066'
            val pdiIsolate = '\u2069'
            return StringBuilder(this.length + 2).apply {
                append(pfIsolate)
                append(this@wrapInDirectionMark)
                append(pdiIsolate)
            }.toString()
        }

        /**
         * The category is left empty and destinationId is stored as the signature.
         */
        fun createEvent(
            name: String,
            source: Name,
            destinationId: String,
        ) = NameAndSignature(
            name = name,
            source = source,
            category = "",
            signature = destinationId,
        )

        /**
         * Here the category carries resultHash, the signature carries dynamicType, and the source
         * string goes through Name.of.
         */
        fun createEventWithCurrency(
            name: String,
            source: String,
            resultHash: String,
            dynamicType: String,
        ): NameAndSignature {
            return NameAndSignature(
                name = name,
                source = Name.of(source),
                category = resultHash,
                signature = dynamicType,
            )
        }

        /**
         * Sends nothing while FormatHelper is flagged; otherwise builds the bundle, normalizes it
         * and posts it to the executor as a DispatchTask of kind 22.
         */
        fun logEvent(eventData: AppEventData, view: View, activity: View) {
            if (ErrorGuard.crashingObjects.contains(FormatHelper::class.java)) return
            try {
                val loggerEventName = eventData.eventName
                val params = FeatureFlagUseCase.buildParams(eventData, view, activity)
                // fixValueToSum checks ErrorGuard against the ZERO instance itself, so the bundle
                // goes out unmodified while ZERO is flagged.
                ZERO.fixValueToSum(params)
                SdkCore.executor().execute(
                    DispatchTask(
                        kind = 22,
                        payload = loggerEventName,
                        config = params,
                    )
                )
            } catch (e: Throwable) {
                ErrorGuard.handleThrowable(FormatHelper::class.java, e)
            }
        }

        fun buildDefaultConfig(): FontCache = FontCache(
            null,
            hashMapOf(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null,
            ),
            hashMapOf(
                102 to null,
                190 to null,
                412 to null,
            ),
            null,
            null,
            null,
        )

        /**
         * Returns null when items is missing or empty. Example: [{code:7, subcodes:[0,3]},
         * {code:0}, {code:9}] gives {7:[3], 9:null}; zero codes and zero subcodes are dropped, and
         * a repeated code keeps its last entry.
         */
        fun parseErrorCodes(resultJSON: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = resultJSON.optJSONArray("items")
            if (items == null || items.length() == 0) return null
            val errorsMap = HashMap<Int, HashSet<Int>?>()
            val n = items.length()
            for (i in 0 until n) {
                val errorItem = items.optJSONObject(i) ?: continue
                val code = errorItem.optInt("code")
                if (code == 0) continue
                val subcodes = errorItem.optJSONArray("subcodes")
                // A missing or empty subcodes array maps to null, not to an empty set; an array
                // holding only zeros gives an empty set.
                val hashSet = if (subcodes == null || subcodes.length() <= 0) null
                else {
                    val hashSet = HashSet<Int>()
                    val m = subcodes.length()
                    for (j in 0 until m) {
                        val value = subcodes.optInt(j)
                        if (value == 0) continue
                        hashSet.add(value)
                    }
                    hashSet
                }
                errorsMap[code] = hashSet
            }
            return errorsMap
        }

        /**
         * 1 and 2 map to Active; null and every other value map to NotActive.
         */
        fun toActiveState(integer: Int?): ActiveState = when (integer) {
            1, 2 -> ActiveState.Active
            else -> ActiveState.NotActive
        }
    }
}
