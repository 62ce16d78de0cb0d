/*
 * Gathers many small, unrelated strategies in one class; kind, set at construction, changes only
 * what toString returns. Instance methods cover byte slicing, packed size scaling, font family
 * choice by weight, reflective worker creation, parameter-name lookup, preference summaries, hint
 * setting on text input layouts and scaled JSON pairs. The companion holds process-wide mutable
 * state: a debug flag, a lazily built reflection cache and an instance slot. It also holds eight
 * preset instances and static helpers for typefaces, screen types and removal from a shared linked
 * ordered set.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.work.WorkerParameters
import com.google.android.material.textfield.TextInputLayout
import com.xslots.client.R
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays

public open class ParameterNameReader(@JvmField public val kind: Int) : ByteRangeCopier, ScaleCombiner, TypefaceProvider, ViewAttributeInterceptor, SourceFactory, KeyParts, KeyResources, SummaryTextProvider, ScaleValueParser, EquivalencePolicy, StartPolicy {

    /**
     * Both arguments are ignored; this constructor always gives kind 21.
     */
    public constructor(callbackHost: FragmentCallbackHost, fragment: androidx.fragment.app.FragmentManager) : this(21)

    /**
     * The end index is offset + length, so offset 2 with length 3 copies indices 2, 3 and 4.
     * copyOfRange throws when offset lies outside the array and pads with zeros when the end runs
     * past it.
     */
    public override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Each Long packs two floats: the high 32 bits hold the width and the low 32 bits the height.
     * When the source width and height both fit inside the destination, the result is scale 1 in
     * both halves; otherwise the single factor from fitScale fills both halves. For example,
     * 100x50 into 200x100 returns (1, 1), while 400x50 into 200x100 takes the fitScale path.
     */
    override fun combine(srcSize: Long, dstSize: Long): Long {
        val srcWidth = java.lang.Float.intBitsToFloat((srcSize shr 32).toInt())
        var l2: Long
        if (srcWidth <= java.lang.Float.intBitsToFloat((dstSize shr 32).toInt())) {
            if (java.lang.Float.intBitsToFloat((srcSize and 0xFFFFFFFFL).toInt()) <= java.lang.Float.intBitsToFloat((dstSize and 0xFFFFFFFFL).toInt())) {
                // both dimensions already fit: keep the original scale
                l2 = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                return l2
            }
        }
        // The same factor goes into both halves, so width and height scale equally.
        val m = BundleFactory.fitScale(srcSize, dstSize)
        l2 = (m.toRawBits().toLong() shl 32) or (m.toRawBits().toLong() and 0xFFFFFFFFL)
        return l2
    }

    /**
     * weight.a_3 divided by 100 picks the family. Values 0 to 199 give thin, 200 to 399 light, 500
     * to 599 medium and 800 to 1099 black; everything else gives plain sans-serif. For example,
     * 300 gives 3 and light, and 900 gives 9 and black.
     */
    override fun createNamed(family: o29, weight: q28, style: Int): Typeface {
        val i1 = weight.a_3 / 100
        var s: String
        if (i1 in 0..1) {
            s = "sans-serif-thin"
        } else if (i1 in 2..3) {
            s = "sans-serif-light"
        } else if (i1 != 4) {
            if (i1 == 5) {
                s = "sans-serif-medium"
            } else {
                s = if (6 <= i1 && i1 < 8) "sans-serif" else if (8 > i1 || i1 >= 11) "sans-serif" else "sans-serif-black"
            }
        } else {
            s = "sans-serif"
        }
        val length = s.length
        var typefaceByCss: Typeface? = null
        if (length != 0) {
            val typeface = resolveTypeface(s, weight, style)
            // A result equal to either the default typeface in this style or the family-less
            // result counts as no match, and then plain sans-serif is returned instead.
            if (typeface != Typeface.create(Typeface.DEFAULT, ProgressField.toTypefaceStyle(weight, style)) && typeface != resolveTypeface(null, weight, style)) {
                typefaceByCss = typeface
            }
        }
        if (typefaceByCss == null) {
            return resolveTypeface("sans-serif", weight, style)
        }
        return typefaceByCss
    }

    public override fun createDefault(weight: q28, style: Int): Typeface {
        return resolveTypeface(null, weight, style)
    }

    public override fun createSource(params: SourceParams): DataSource {
        return OneXGamesViewModel2(params, 10)
    }

    /**
     * Each of the five part methods returns its own fixed literal and takes no input.
     */
    public override fun firstPart(): String {
        return "vPHH9PpTZzp"
    }

    override fun firstKeyRes(): Int {
        return R.string.one_x_slots_first_k
    }

    /**
     * The class named by s must extend ListenableWorkerCompat and declare a (Context,
     * WorkerParameters) constructor. A missing class, wrong type or failing constructor is logged
     * with the name and rethrown. A worker whose used flag is already set is rejected, so each
     * call must produce a fresh instance.
     */
    public fun createWorker(context: Context, s: String, parameters: WorkerParameters): ListenableWorkerCompat {
        val workerClass: Class<out ListenableWorkerCompat>
        try {
            workerClass = Class.forName(s).asSubclass(ListenableWorkerCompat::class.java)
        } catch (e: Throwable) {
            WorkLogger.get().error(CpuAbiInfo.tag, "Invalid class: $s", e)
            throw e
        }
        var worker: ListenableWorkerCompat
        try {
            val o = workerClass.getDeclaredConstructor(*arrayOf<Class<*>>(Context::class.java, WorkerParameters::class.java)).newInstance(context, parameters) as ListenableWorkerCompat
            worker = o
        } catch (e: Throwable) {
            WorkLogger.get().error(CpuAbiInfo.tag, "Could not instantiate $s", e)
            throw e
        }
        if (worker.used) {
            throw IllegalStateException("WorkerFactory (" + javaClass.getName() + ") returned an instance of a ListenableWorker (" + s + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.")
        }
        return worker
    }

    /**
     * The cast throws ClassCastException for any preference that is not an EditTextPreference.
     * Null or empty text shows the not_set string instead.
     */
    public override fun summaryFor(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        val pinnedText: CharSequence? = editTextPreference.text
        return if (TextUtils.isEmpty(pinnedText)) editTextPreference.context.getString(R.string.not_set) else pinnedText
    }

    public override fun secondPart(): String {
        return "MBYGo6kbu/8IzM8"
    }

    /**
     * Only TextInputLayout views change: a positive android:hint resource id found in the XML
     * attributes becomes the hint. Every view, changed or not, is returned as the same object.
     */
    public override fun intercept(view: View, set: AttributeSet): View {
        if (view is TextInputLayout) {
            val textInputLayout = view
            val h = ViewAttributeInterceptor.resolveResourceId(textInputLayout.getContext(), set, android.R.attr.hint)
            if (h > 0) {
                textInputLayout.setHint(textInputLayout.getContext().getText(h))
            }
        }
        return view
    }

    /**
     * A leading token of 1 makes the method consume an enclosing array. Two numbers are read, any
     * further elements are skipped, and each number is divided by 100 and multiplied by scale. For
     * example, [50, 200] with scale 2 gives (1.0, 4.0).
     */
    public override fun parse(reader: JsonTokenReader, scale: Float): Any {
        val isObject: Boolean
        if (reader.peekToken() == 1) {
            isObject = true
        } else {
            isObject = false
        }
        if (isObject) {
            reader.beginArray()
        }
        var rr: Float = reader.nextDouble().toFloat()
        var rr1: Float = reader.nextDouble().toFloat()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isObject) {
            reader.endArray()
        }
        return ScaleValue(rr / 100.0F * scale, rr1 / 100.0F * scale)
    }

    override fun firstValueRes(): Int {
        return R.string.one_x_slots_first_v
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed.
     */
    public fun getSignatures(manager: PackageManager, s: String): Array<Signature>? {
        return manager.getPackageInfo(s, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * The reflective handles are looked up once, under a lock with a second check, and stored in
     * the companion's shared reflectionCache. Handles found from the first member's class are
     * reused for every later call. When getParameters is absent, an entry with null methods is
     * cached, so later calls return null without retrying. Names come back in the order
     * getParameters lists them.
     */
    public fun parameterNames(member: Member): ArrayList<String>? {
        var cache = reflectionCache
        if (cache == null) {
            synchronized(this) {
                cache = reflectionCache
                if (cache == null) {
                    val memberClass = member.javaClass
                    var methodGetParameters: Method? = null
                    try {
                        methodGetParameters = memberClass.getMethod("getParameters")
                    } catch (unused: NoSuchMethodException) {
                        cache = QueryBuilder(6, null, null)
                    }
                    if (methodGetParameters != null) {
                        val parameterClass = VectorTypeMapper.classLoaderOf(memberClass).loadClass("java.lang.reflect.Parameter")
                        cache = QueryBuilder(6, methodGetParameters, parameterClass.getMethod("getName"))
                    }
                    reflectionCache = cache
                }
            }
        }
        // first holds getParameters and second holds getName; if either is null, the result is
        // null.
        val methodGetParameters = cache!!.first as Method?
        if (methodGetParameters != null) {
            val methodGetName = cache!!.second as Method?
            if (methodGetName != null) {
                val parameterArray = methodGetParameters.invoke(member) as Array<Any>
                val strings = ArrayList<String>(parameterArray.size)
                for (parameter in parameterArray) {
                    val invoke = methodGetName.invoke(parameter)
                    strings.add(invoke as String)
                }
                return strings
            }
        }
        return null
    }

    /**
     * Only kinds 4 and 29 have names; every other kind uses the default toString.
     */
    public override fun toString(): String {
        return when (kind) {
            4 -> "NeverEqualPolicy"
            29 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    /**
     * Reports every pair as different, even a value compared with itself.
     */
    public override fun equivalent(first: Any?, second: Any?): Boolean {
        return false
    }

    public override fun versionRes(): Int {
        return R.string.one_x_slots_vers
    }

    public override fun secondValueRes(): Int {
        return R.string.one_x_slots_second_v
    }

    public override fun thirdPart(): String {
        return "Rs1IG0T3vGjub/jvTEUTyQwiLTJ"
    }

    public override fun secondKeyRes(): Int {
        return R.string.one_x_slots_second_k
    }

    public override fun fourthPart(): String {
        return "yW3mrTgpoL4/KRJQ0jFDJpDJso="
    }

    public override fun fifthPart(): String {
        return "OdEeB7/NHtslqGjArd"
    }

    /**
     * reflectionCache is filled by parameterNames, while debugEnabled and instance are plain
     * mutable fields shared across the process.
     */
    public companion object {
        @JvmField
        public var debugEnabled: Boolean = false

        @JvmField
        public var reflectionCache: QueryBuilder? = null

        @JvmField
        public var instance: ParameterNameReader? = null

        /**
         * ZERO through SEVEN are shared presets whose kind equals their position, 0 to 7.
         */
        @JvmField
        public val ZERO: ParameterNameReader = ParameterNameReader(0)

        @JvmField
        public val ONE: ParameterNameReader = ParameterNameReader(1)

        @JvmField
        public val TWO: ParameterNameReader = ParameterNameReader(2)

        @JvmField
        public val THREE: ParameterNameReader = ParameterNameReader(3)

        @JvmField
        public val FOUR: ParameterNameReader = ParameterNameReader(4)

        @JvmField
        public val FIVE: ParameterNameReader = ParameterNameReader(5)

        @JvmField
        public val SIX: ParameterNameReader = ParameterNameReader(6)

        @JvmField
        public val SEVEN: ParameterNameReader = ParameterNameReader(7)

        // Unlinks the element from the shared ordered set, retrying until the compare-and-set succeeds.
        @JvmStatic
        public fun updateEntry(element: ViewTextHelper?) {
            var value: OrderedSetState
            var updated: OrderedSetState
            // If another thread replaces the state between this read and compareAndSet, the whole
            // unlink is worked out again from the new state.
            do {
                val state = ObserverRegistry.entries
                value = state.value as OrderedSetState
                var map = value.map
                // An element with no link entry leaves the state as read; updated then equals
                // value, so the loop ends without writing.
                val links = map.get(element) as LinkedEntry?
                if (links == null) {
                    updated = value
                } else {
                    var previous = links.previous
                    val next = links.next
                    val root = map.root
                    // The element is removed from the trie root by its hash, or 0 for null. A
                    // changed root is wrapped in a new map one entry smaller, or the map becomes
                    // EMPTY when nothing remains.
                    val newRoot = root.remove(element?.hashCode() ?: 0, 0, element)
                    if (root !== newRoot) {
                        if (newRoot == null) {
                            map = HashTrieMap.EMPTY
                        } else {
                            map = HashTrieMap(newRoot, map.size - 1)
                        }
                    }
                    val end = EndMarker.INSTANCE
                    // EndMarker.INSTANCE stands for no neighbour. Each real neighbour is re-linked
                    // past the element: previous takes the element's next, and next takes the
                    // element's previous.
                    if (previous !== end) {
                        val entry = map.get(previous)!! as LinkedEntry
                        map = map.put(previous, LinkedEntry(entry.previous, next))
                    }
                    if (next !== end) {
                        val entry = map.get(next)!! as LinkedEntry
                        map = map.put(next, LinkedEntry(previous, entry.next))
                    }
                    // Removing the first element makes next the new first, and removing the last
                    // makes previous the new last. For A, B, C, removing B links A to C and keeps
                    // A first and C last, while removing C makes B last.
                    val first = if (previous !== end) value.first else next
                    if (next !== end) {
                        previous = value.last
                    }
                    updated = OrderedSetState(first, previous, map)
                }
            } while (value !== updated && !state.compareAndSet(value, updated))
        }

        @JvmStatic
        public fun resolveTypeface(str: String?, weight: q28, style: Int): Typeface {
            // Style 0 with weight q28.e and no family returns Typeface.DEFAULT directly. Any other
            // case with no family uses defaultFromStyle, and a named family goes to
            // Typeface.create. Both use the style from ProgressField.toTypefaceStyle.
            if (style == 0 && weight == q28.e && (str == null || str.length == 0)) {
                return Typeface.DEFAULT
            }
            val i2 = ProgressField.toTypefaceStyle(weight, style)
            if (str == null || str.length == 0) {
                return Typeface.defaultFromStyle(i2)
            }
            return Typeface.create(str, i2)
        }

        @JvmStatic
        public fun screenTypeFor(l: Long): FeedScreenType {
            // 37 maps to LIVE and 1 to SLOTS; every other id, including 0 and negatives, maps to
            // SEARCH.
            if (l == 37L) {
                return FeedScreenType.LIVE
            }
            if (l == 1L) {
                return FeedScreenType.SLOTS
            }
            return FeedScreenType.SEARCH
        }
    }
}
