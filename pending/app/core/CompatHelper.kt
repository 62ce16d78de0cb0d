/*
 * Gathers many unrelated interface implementations and static helpers around one Int, arrangement,
 * which only toString reads. Instance methods serve layout placement, text boundaries, file
 * streams, flexible type creation, toolbar inflation and declaration equivalence. areEquivalent
 * and areTypeParametersEquivalent call each other on containing declarations. The companion holds
 * preset instances for arrangements 0 to 6, plus helpers for protobuf-style unknown fields and
 * wire parsing, hex and UTF-8 byte sequences, RecyclerView layout checks, span-aware deletion
 * around a cursor and app event payloads. buildEventBundle reaches buildCustomEventsArray through
 * ZERO_ARRANGEMENT, so the FaultGuard disabled check applies to that instance.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import kotlin.collections.CollectionsKt
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance answers for all ten supertypes at once, so a single preset such as ZERO_ARRANGEMENT
 * can be handed to any of those roles.
 */
class CompatHelper(
    val arrangement: Int,
) : StreamOpener, FlexibleTypeFactory, BoundaryResolver, ViewInflationHook, HorizontalPlacement, VerticalPlacement,
    kotlin.coroutines.f, SettingsParser, RenderListener, TypeKeyMatcher {

    /**
     * Builds a helper with arrangement 22, whatever arrangement other holds.
     */
    constructor(other: CompatHelper) : this(22)

    override fun reset() {}

    /**
     * Returns a fixed 0.0F for every instance, whatever its arrangement.
     */
    override fun spacing(): Float {
        return 0.0F
    }

    /**
     * Vertical placement always passes false as the last flag, the same value the Ltr branch of
     * arrangeHorizontally passes.
     */
    override fun arrangeVertically(density: DensityInfo, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementPlacement.placeItems(totalSize, sizes, outPositions, false)
    }

    /**
     * Reads the text from the layout result, so state.source must be a LayoutHolder or the cast
     * throws ClassCastException. The start and end that TextRanges finds around offset are packed
     * into one Long by TextRanges.pack.
     */
    override fun boundaryAt(offset: Int, state: InputState): Long {
        val text = (state.source as LayoutHolder).layoutResult.input.text
        return TextRanges.pack(
            TextRanges.startOf(offset, text),
            TextRanges.endOf(offset, text)
        )
    }

    /**
     * The JSON content is not used for the result: every call returns a fresh snapshot from
     * createSpringAnimator, whose expiry lies one hour after the call.
     */
    override fun buildFromJson(timeSource: TimeSource, json: JSONObject): SettingsSnapshot {
        return createSpringAnimator(timeSource)
    }

    override fun onAttached(target: RenderTarget) {}

    /**
     * Pairs with openStream and close: the objects they pass around are InputStreams, which is the
     * class reported here.
     */
    override fun dataClass(): Class<*> {
        return InputStream::class.java
    }

    override fun arrangeHorizontally(
        density: DensityInfo,
        totalSize: Int,
        sizes: IntArray,
        direction: LayoutDirectionMode,
        outPositions: IntArray,
    ) {
        // Only Ltr passes false. Every other LayoutDirectionMode passes true, so all non-Ltr modes
        // get the same flagged placement.
        if (direction == LayoutDirectionMode.Ltr) {
            ArrangementPlacement.placeItems(totalSize, sizes, outPositions, false)
        } else {
            ArrangementPlacement.placeItems(totalSize, sizes, outPositions, true)
        }
    }

    /**
     * Throws FileNotFoundException when the file cannot be opened for reading. The caller owns the
     * returned stream and hands it back to close.
     */
    @Throws(FileNotFoundException::class)
    override fun openStream(file: File): Any {
        return FileInputStream(file)
    }

    override fun onDraw(index: Int, target: RenderTarget, bounds: RenderBounds) {}

    override fun createFlexibleType(
        features: FeatureSet,
        id: String,
        lowerBound: SimpleTypeRef,
        upperBound: SimpleTypeRef,
    ): TypeRef {
        // Only the platform-type id is understood. Any other id yields an error type whose
        // arguments carry the id and both bounds as text. For the platform id, an enabled
        // FLEXIBLE_TYPES feature picks PlatformFlexibleType over the generic
        // FlexibleTypes.flexible.
        if (id != "kotlin.jvm.PlatformType") {
            return ErrorTypes.create(ErrorKind.ERROR_FLEXIBLE_TYPE, id, lowerBound.toString(), upperBound.toString())
        }
        if (features.isEnabled(Features.FLEXIBLE_TYPES)) {
            return PlatformFlexibleType(lowerBound, upperBound)
        }
        return FlexibleTypes.flexible(lowerBound, upperBound)
    }

    /**
     * Null arguments never reach the comparison. A null first throws with index 0 (parameter a), a
     * null second throws with index 1 (parameter b). Otherwise equality is plain ==.
     */
    override fun isEqual(first: TypeKey?, second: TypeKey?): Boolean {
        if (first == null) {
            throwArgumentNull(0)
        }
        if (second == null) {
            throwArgumentNull(1)
        }
        return first == second
    }

    /**
     * Toolbar titles and subtitles are set from resource ids found in the attribute set. A
     * positive id counts as present, and the platform attribute wins over the app attribute when
     * both exist. Views of other types come back untouched, and the same view object is always
     * returned.
     */
    override fun onViewInflated(view: View, set: AttributeSet): View {
        if (view is Toolbar) {
            val toolbar = view
            val title = ViewInflationHook.resolveResourceId(toolbar.context, set, android.R.attr.title)
            val appTitle = ViewInflationHook.resolveResourceId(toolbar.context, set, R.attr.title)
            val subtitle = ViewInflationHook.resolveResourceId(toolbar.context, set, android.R.attr.subtitle)
            val appSubtitle = ViewInflationHook.resolveResourceId(toolbar.context, set, R.attr.subtitle)
            if (title > 0) {
                toolbar.setTitle(title)
            } else if (appTitle > 0) {
                toolbar.setTitle(appTitle)
            }
            if (subtitle > 0) {
                toolbar.setSubtitle(subtitle)
            } else if (appSubtitle > 0) {
                toolbar.setSubtitle(appSubtitle)
            }
        }
        return view
    }

    /**
     * Closes what openStream returned. data must be an InputStream or the cast throws.
     */
    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as InputStream).close()
    }

    /**
     * Picks a test by the kind of both arguments. Classifiers match on type constructor, type
     * parameters go to areTypeParametersEquivalent, and scope declarations match on owner.
     * Anything else, including a null argument, falls back to ==. allowCopies lets callable
     * members in the same container match when getLeafType gives both the same source.
     */
    fun areEquivalent(first: Declaration?, second: Declaration?, allowCopies: Boolean): Boolean {
        if (first is ClassLikeDeclaration && second is ClassLikeDeclaration) {
            val firstClassifier: ClassifierDeclaration = first
            val secondClassifier: ClassifierDeclaration = second
            return firstClassifier.typeConstructor() == secondClassifier.typeConstructor()
        }
        if (first is TypeParameterDeclaration && second is TypeParameterDeclaration) {
            return areTypeParametersEquivalent(first, second, allowCopies, EquivalencePredicates.containerCheck)
        }
        // Identical callables are equivalent at once. Distinct ones need the same name, equal
        // modality when both are ModalMember, different containers or (with allowCopies) equal
        // leaf sources, and neither may be excluded by DeclarationChecks.
        if (first is CallableMember && second is CallableMember) {
            if (first != second) {
                if (first.getName() == second.getName()
                    && (first !is ModalMember || second !is ModalMember || first.modality() == second.modality())
                    && (first.containingDeclaration() != second.containingDeclaration()
                            || allowCopies && getLeafType(first) == getLeafType(second))
                    && !DeclarationChecks.isExcluded(first)
                    && !DeclarationChecks.isExcluded(second)
                ) {
                    val firstContainer = first.containingDeclaration()
                    val secondContainer = second.containingDeclaration()
                    // When either container is an OverridableMember the test fails outright.
                    // Otherwise the containers must be equivalent by a recursive call with the
                    // same allowCopies.
                    if (if (firstContainer !is OverridableMember && secondContainer !is OverridableMember) areEquivalent(firstContainer, secondContainer, allowCopies) else false) {
                        val callback = EquivalenceCallback(allowCopies, first, second, 4)
                        val checker = OverridingChecker(callback)
                        // Both directions must report the same override outcome
                        if (checker.checkOverride(first, second, null, true).outcome() == 1
                            && checker.checkOverride(second, first, null, true).outcome() == 1
                        ) {
                            return true
                        }
                    }
                }
                // Reached when any name, modality, container or exclusion condition fails, or when
                // either override check gives an outcome other than 1.
                return false
            }
            return true
        }
        if (first is ScopeDeclaration && second is ScopeDeclaration) {
            // Both scope declarations must be ScopeDeclarationImpl for the owner comparison; any
            // other implementation throws ClassCastException.
            return (first as ScopeDeclarationImpl).owner == (second as ScopeDeclarationImpl).owner
        }
        return first == second
    }

    /**
     * The same object returns true. Distinct parameters in the same container return false, since
     * only parameters from different containers can match. For those, the containers must be
     * equivalent and the indexes must agree: for example, index 1 in one equivalent container
     * matches index 1 in the other.
     */
    fun areTypeParametersEquivalent(
        first: TypeParameterDeclaration,
        second: TypeParameterDeclaration,
        allowCopies: Boolean,
        containerCheck: Function2<Any?, Any?, Any?>,
    ): Boolean {
        if (first != second) {
            if (first.containingDeclaration() != second.containingDeclaration()) {
                val firstContainer = first.containingDeclaration()
                val secondContainer = second.containingDeclaration()
                // When either container is an OverridableMember, containerCheck decides instead of
                // recursion, and its result must be a Boolean or the cast throws.
                if ((if (firstContainer !is OverridableMember && secondContainer !is OverridableMember) areEquivalent(firstContainer, secondContainer, allowCopies)
                        else (containerCheck.invoke(firstContainer, secondContainer) as Boolean))
                    && first.getIndex() == second.getIndex()
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Returns null without work when this instance is in FaultGuard.disabled. It also returns
     * null, after reporting to FaultGuard.onError, if anything below throws.
     */
    fun buildCustomEventsArray(appId: String, events: List<*>): JSONArray? {
        val disabled = FaultGuard.disabled
        if (disabled.contains(this)) {
            return null
        }
        try {
            val array = JSONArray()
            // Events are taken through CollectionsKt.t0 and then pruned by
            // EventFilter.removeFiltered, so the loop below sees only what survives the filter.
            val eventsCopy = CollectionsKt.t0(events)
            EventFilter.removeFiltered(eventsCopy)
            // If this instance is disabled by this point, the settings query is skipped and
            // gatedAllowed stays false, so gated events are left out.
            val contains = disabled.contains(this)
            var gatedAllowed = false
            if (!contains) {
                try {
                    // A failed settings lookup is reported but not fatal: gatedAllowed stays false
                    // and ungated events are still returned.
                    val settings = SettingsLookup.query(appId, false)
                    if (settings != null) {
                        gatedAllowed = settings.enabled
                    }
                } catch (e: Throwable) {
                    FaultGuard.onError(this, e)
                }
            }
            // The list must be an ArrayList of AppEvent here, or the cast throws and the outer
            // catch returns null.
            for (event in eventsCopy as ArrayList<AppEvent>) {
                val gated = event.gated
                // The condition reduces to gated and not gatedAllowed. A gated event is dropped
                // unless settings were found enabled, while ungated events always go in. Example:
                // gated true with gatedAllowed false skips the event; gated false always adds its
                // payload.
                if (gated && (!gated || !gatedAllowed)) {
                    continue
                }
                array.put(event.payload)
            }
            return array
        } catch (e: Throwable) {
            FaultGuard.onError(this, e)
            return null
        }
    }

    /**
     * Only arrangement 9 has a name. Every other value, including the seven presets 0 to 6, falls
     * back to the default Object text.
     */
    override fun toString(): String {
        when (arrangement) {
            9 -> return "Arrangement#Center"
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Shared presets. buildEventBundle uses ZERO_ARRANGEMENT as the receiver for
         * buildCustomEventsArray, so disabling that instance in FaultGuard stops custom event
         * output.
         */
        @JvmField
        val ZERO_ARRANGEMENT = CompatHelper(0)

        @JvmField
        val ONE_ARRANGEMENT = CompatHelper(1)

        @JvmField
        val TWO_ARRANGEMENT = CompatHelper(2)

        @JvmField
        val THREE_ARRANGEMENT = CompatHelper(3)

        @JvmField
        val FOUR_ARRANGEMENT = CompatHelper(4)

        @JvmField
        val FIVE_ARRANGEMENT = CompatHelper(5)

        @JvmField
        val SIX_ARRANGEMENT = CompatHelper(6)

        /**
         * Accepts only a LinearLayoutManager. Any other manager, or none, goes to
         * Failures.illegalState, and false is returned if that call returns.
         */
        @JvmStatic
        fun isReverseLayout(view: RecyclerView): Boolean {
            val layoutManager = view.layoutManager
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.t
            }
            Failures.illegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.")
            return false
        }

        @JvmStatic
        fun copyFromBytes(bs: ByteArray): ByteSequence {
            val empty = ByteSequence.EMPTY
            val length = bs.size
            Bounds.checkOffsetAndCount(bs.size.toLong(), 0L, length.toLong())
            return ByteSequence(ArrayCopy.copyOfRangeBytes(bs, 0, length))
        }

        @JvmStatic
        fun getLeafType(nr: CallableMember): MemberSource? {
            var current: CallableMember = nr
            // Follows single overridden members down to the original declaration
            while (current is OverridableMember) {
                val member = current as OverridableMember
                if (member.kind() != 2) {
                    break
                }
                val collection = member.overriddenMembers()
                current = (CollectionsKt.g0(collection) as OverridableMember?) ?: return null
            }
            return current.source()
        }

        @JvmStatic
        fun getUnknownFields(obj: Any): UnknownFields {
            val message = obj as LiteMessage
            var unknownFields = message.unknownFields
            if (unknownFields === UnknownFields.DEFAULT) {
                unknownFields = UnknownFields.create()
                message.unknownFields = unknownFields
            }
            return unknownFields
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseField(depth: Int, input: InputState, target: Any): Boolean {
            val reader = input.source as CodedReader?
            val tag = input.tag
            val fieldNumber = tag ushr 3
            val wireType = tag and 7

            when (wireType) {
                // Wire types 0, 1 and 5 read a varint, a fixed 64-bit value and a fixed 32-bit
                // value after requireWireType. reader must be non-null here or !! throws
                // NullPointerException.
                0 -> {
                    input.requireWireType(0)
                    val long = reader!!.readVarint64()
                    (target as UnknownFields).storeField(fieldNumber shl 3 or 0, long)
                    return true
                }
                1 -> {
                    input.requireWireType(1)
                    val long = reader!!.readFixed64()
                    (target as UnknownFields).storeField(fieldNumber shl 3 or 1, long)
                    return true
                }
                // Length-delimited data is read through input.readBytes rather than through the
                // reader.
                2 -> {
                    val byteString = input.readBytes()
                    (target as UnknownFields).storeField(fieldNumber shl 3 or 2, byteString)
                    return true
                }
                3 -> {
                    val group = UnknownFields.create()
                    val nextDepth = depth + 1
                    // Nesting is capped: a group opened at depth 99 makes nextDepth 100 and fails
                    // with an invalid-protocol error.
                    if (nextDepth >= 100) {
                        ProtocolErrors.invalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        return false
                    }
                    // Reads the group's fields until its end tag
                    while (input.readFieldNumber() != Int.MAX_VALUE && parseField(nextDepth, input, group)) {
                    }
                    // The closing tag must name the same field with wire type 4. For field 3, the
                    // group starts at tag 27 and must end at tag 28.
                    val groupTag = fieldNumber shl 3
                    if ((groupTag or 4) != input.tag) {
                        ProtocolErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.")
                        return false
                    }
                    // The group is made immutable before it is stored in the parent.
                    if (group.isMutable) {
                        group.isMutable = false
                    }
                    (target as UnknownFields).storeField(groupTag or 3, group)
                    return true
                }
                4 -> {
                    // Inside a group, this end tag stops the caller's read loop by returning
                    // false. At depth 0 there is no open group, so it is reported as an error.
                    if (depth != 0) return false
                    ProtocolErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.")
                    return false
                }
                5 -> {
                    input.requireWireType(5)
                    val int = reader!!.readFixed32()
                    (target as UnknownFields).storeField(fieldNumber shl 3 or 5, int)
                    return true
                }
                else -> {
                    ProtocolErrors.invalidWireType()
                    return false
                }
            }
        }

        @JvmStatic
        fun throwArgumentNull(i: Int): Nothing {
            val args = arrayOfNulls<Any>(3)
            if (i != 1) {
                args[0] = "a"
            } else {
                args[0] = "b"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil\$1"
            args[2] = "equals"
            val format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(format)
        }

        @JvmStatic
        fun buildEventBundle(s: String, list: List<*>?, i: Int): Bundle? {
            if (!FaultGuard.disabled.contains(CompatHelper::class.java)) {
                try {
                    if (i == 0) {
                        throw NullPointerException()
                    }
                    val events = list!!
                    val bundle = Bundle()
                    val eventName: String
                    if (i != 1) {
                        if (i != 2) {
                            throw NullPointerException()
                        }
                        eventName = "CUSTOM_APP_EVENTS"
                    } else {
                        eventName = "MOBILE_APP_INSTALL"
                    }
                    bundle.putString("event", eventName)
                    bundle.putString("app_id", s)
                    if (2 != i) {
                        return bundle
                    }
                    val customEventsArray: JSONArray? = ZERO_ARRANGEMENT.buildCustomEventsArray(s, events)
                    if (customEventsArray!!.length() != 0) {
                        bundle.putString("custom_events", customEventsArray.toString())
                        return bundle
                    }
                } catch (e: Throwable) {
                    FaultGuard.onError(CompatHelper::class.java, e)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun hexToBytes(s: String): ByteSequence? {
            if (s.length % 2 != 0) {
                Failures.illegalArgument("Unexpected hex string: ".plus(s))
                return null
            }
            val byteCount = s.length / 2
            val bs = ByteArray(byteCount)
            var index = 0
            while (index < byteCount) {
                val charIndex = index * 2
                bs[index] = HexDigits.decodeDigit(s.get(charIndex)).shl(4).plus(HexDigits.decodeDigit(s.get(charIndex + 1))).toByte()
                index++
            }
            return ByteSequence(bs)
        }

        @JvmStatic
        fun createSpringAnimator(timeSource: TimeSource): SettingsSnapshot {
            return SettingsSnapshot(System.currentTimeMillis() + 60 * 60 * 1000L, SessionLimits(8, 7), FeatureFlags(true, false, false), 10.0, 1.2, 60)
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteSequence {
            val bytes = ByteSequence(Objects.requireNonNull(text.toByteArray(Charsets.UTF_8)))
            bytes.utf8 = text
            return bytes
        }

        @JvmStatic
        fun fromValue(i: Int): CodedOption {
            val entries = CodedOption.ENTRIES
            val iterator = IndexedIterator(entries, 0)
            var found: Any? = null
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
            } while ((found as CodedOption).code != i)
            val option = found as CodedOption?
            if (option == null) {
                return CodedOption.DEFAULT
            }
            return option
        }

        @JvmStatic
        fun getOrientation(view: RecyclerView): Int {
            val layoutManager = view.layoutManager
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.p
            }
            Failures.illegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.")
            return 0
        }

        @JvmStatic
        fun deleteSpanRange(
            connection: EditingConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var rangeEnd: Int
                    // In code point mode a surrogate pair counts as one unit. A lone surrogate met
                    // while walking leaves that side at -1, which fails the call.
                    if (inCodePoints) {
                        var remainingBefore = Math.max(beforeLength, 0)
                        val length = editable.length
                        var resolvedStart = -1
                        if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                            // Walks back by code points; an unpaired surrogate makes the range invalid
                            var pendingLow = false
                            while (true) {
                                if (remainingBefore == 0) {
                                    resolvedStart = selectionStart
                                    break
                                }
                                selectionStart--
                                if (selectionStart < 0) {
                                    if (!pendingLow) {
                                        // Running past the start of the text clamps to 0, unless
                                        // half a pair is pending, in which case the start stays
                                        // -1.
                                        resolvedStart = 0
                                    }
                                    break
                                }
                                val charAt = editable.get(selectionStart)
                                if (pendingLow) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break
                                    }
                                    remainingBefore--
                                    pendingLow = false
                                    continue
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remainingBefore--
                                    continue
                                }
                                // A high surrogate reached with no pending low surrogate is
                                // unpaired, so the start stays -1.
                                if (Character.isHighSurrogate(charAt)) {
                                    break
                                }
                                pendingLow = true
                            }
                        }
                        selectionStart = resolvedStart

                        var remainingAfter = Math.max(afterLength, 0)
                        val length2 = editable.length
                        rangeEnd = -1
                        if (selectionEnd >= 0 && length2 >= selectionEnd && remainingAfter >= 0) {
                            // Walks forward by code points; an unpaired surrogate makes the range invalid
                            var pendingHigh = false
                            while (true) {
                                if (remainingAfter == 0) {
                                    rangeEnd = selectionEnd
                                    break
                                }
                                if (selectionEnd >= length2) {
                                    // Reaching the end of the text clamps to its length, except
                                    // after a high surrogate with nothing following it.
                                    if (!pendingHigh) {
                                        rangeEnd = length2
                                    }
                                    break
                                }
                                val charAt = editable.get(selectionEnd)
                                if (pendingHigh) {
                                    if (!Character.isLowSurrogate(charAt)) {
                                        break
                                    }
                                    remainingAfter--
                                    selectionEnd++
                                    pendingHigh = false
                                    continue
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remainingAfter--
                                    selectionEnd++
                                    continue
                                }
                                if (Character.isLowSurrogate(charAt)) {
                                    break
                                }
                                selectionEnd++
                                pendingHigh = true
                            }
                        }
                        if (selectionStart == -1 || rangeEnd == -1) {
                            return false
                        }
                    } else {
                        // Char mode only clamps. Cursor 5 with beforeLength 2 and afterLength 10
                        // on 8 chars gives the range 3 to 8.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        rangeEnd = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    val spans: Array<AtomicSpan>? = editable.getSpans(selectionStart, rangeEnd, AtomicSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Each overlapping span widens the range to its own bounds; for
                            // example, range 3 to 5 with a span at 2 to 6 becomes 2 to 6.
                            selectionStart = Math.min(spanStart, selectionStart)
                            rangeEnd = Math.max(spanEnd, rangeEnd)
                        }
                        val start = Math.max(selectionStart, 0)
                        val end = Math.min(rangeEnd, editable.length)
                        // The deletion sits inside a batch edit on the connection, and
                        // beginBatchEdit and endBatchEdit must stay paired around it.
                        connection.beginBatchEdit()
                        editable.delete(start, end)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }
}
