/*
 * Gathers unrelated helpers in one companion: a decoder base class, Compose UI functions,
 * pointer-change tests, a WorkManager factory, constraint-widget grouping, attribute-set editing,
 * stored analytics event loading, coroutine and future bridges, constructor reflection and API
 * error parsing. Each Compose function opens a restart group and builds a change mask with three
 * bits per parameter from the caller's flags and composer.changed checks. It then either emits its
 * content or skips to the group end, and stores an update block built from its arguments on the
 * restart scope. Calls chain only within related pairs, such as RatingStars feeding RatingStarsRow
 * and loadEventRecords using loadStoredEvents and parseEventsInto.
 */
package app.core

import androidx.compose.runtime.Composer
import kotlinx.serialization.encoding.CompositeDecoder
import android.content.Context
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import com.xslots.client.R
import java.lang.reflect.Constructor
import androidx.compose.ui.Modifier
import java.lang.reflect.Type
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.galtalin.uikit.compose.color.ThemeColors

/**
 * Base decoder that acts as both the value decoder and the composite decoder. Subclasses must
 * supply the short, long, byte and int reads plus the float get and set pair. Float, double,
 * boolean, char, string and enum reads route through decodeValue and fail unless overridden. Every
 * per-element read ignores the descriptor and index and forwards to the matching single-value
 * read, so a structure's fields are consumed strictly in call order.
 */
abstract class SharedUtils : Decoder2, CompositeDecoder {
    /**
     * The base version always throws, and its message names the concrete Kotlin class. Every typed
     * read below that has no subclass override calls this first, so an unsupported type fails with
     * this message rather than with a bare exception.
     */
    open fun decodeValue() {
        val cls = javaClass
        throw SerializationFailure("${cls.kotlin} can't retrieve untyped values")
    }

    abstract override fun decodeShort(): Short

    override fun decodeFloat(): Float {
        // The NullPointerException is reached only if a subclass overrides decodeValue so that it
        // returns normally without the float read itself being overridden.
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeDouble(): Double {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * No nested decoder is created: the same object keeps reading, and endStructure does nothing.
     * Nested classes therefore share the caller's position, with no per-structure state to open or
     * close.
     */
    override fun beginStructure(descriptor: DescriptorSchema): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: DescriptorSchema) {
    }

    /**
     * The descriptor and index are not consulted, so the element order is whatever order the
     * deserializer asks in.
     */
    override fun decodeDoubleElement(descriptor: DescriptorSchema, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeBoolean(): Boolean {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeChar(): Char {
        decodeValue()
        throw NullPointerException()
    }

    override fun <T> decodeNullableSerializableElement(
        descriptor: DescriptorSchema,
        index: Int,
        deserializer: ValueDeserializer<T>,
        previousValue: T?
    ): T? {
        // A nullable descriptor always goes to the deserializer, which then handles null itself.
        // For a non-nullable one, decodeNotNullMark decides, and only a false mark yields null.
        // The base mark is always true, so unless a subclass overrides it, this always decodes a
        // value.
        return if (!deserializer.descriptor.isNullable() && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)
    }

    abstract fun getValue(target: Any?): Float

    override fun decodeStringElement(descriptor: DescriptorSchema, index: Int): String {
        return decodeString()
    }

    override fun decodeInline(descriptor: DescriptorSchema): Decoder2 {
        return this
    }

    /**
     * Strings get no native support in the base class; a subclass that reads text must override
     * this method.
     */
    override fun decodeString(): String {
        decodeValue()
        throw NullPointerException()
    }

    abstract fun setValue(target: Any?, value: Float)

    override fun decodeCharElement(descriptor: CompositeSchema, index: Int): Char {
        return decodeChar()
    }

    abstract override fun decodeLong(): Long

    override fun decodeIntElement(descriptor: DescriptorSchema, index: Int): Int {
        return decodeInt()
    }

    /**
     * Enum reads return an ordinal from the subclass; the base has none, so it fails like the
     * other unsupported reads.
     */
    override fun decodeEnum(descriptor: DescriptorSchema): Int {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * The base never reports a null marker, which makes the nullable paths above always decode a
     * full value.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeShortElement(descriptor: CompositeSchema, index: Int): Short {
        return decodeShort()
    }

    override fun <T> decodeSerializableElement(
        descriptor: DescriptorSchema,
        index: Int,
        deserializer: ValueDeserializer<T>,
        previousValue: T?
    ): T {
        // previousValue is dropped, so each element is decoded fresh rather than merged into an
        // earlier instance.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeFloatElement(descriptor: CompositeSchema, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeBooleanElement(descriptor: DescriptorSchema, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeInlineElement(descriptor: CompositeSchema, index: Int): Decoder2 {
        // The element's own descriptor is looked up by index before the inline decoder is
        // requested, but decodeInline returns this, so the same object reads the inline value.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    abstract override fun decodeByte(): Byte

    override fun decodeByteElement(descriptor: CompositeSchema, index: Int): Byte {
        return decodeByte()
    }

    abstract override fun decodeInt(): Int

    override fun decodeLongElement(descriptor: DescriptorSchema, index: Int): Long {
        return decodeLong()
    }

    /**
     * The three factory instances are built once, when the companion is first initialised. Their
     * constructor arguments are passed through unchanged.
     */
    companion object {

        @JvmField
        val sizeLimit: ObjectFactory2 = ObjectFactory2(26)

        @JvmField
        val retryPolicy: KeyedFactory = KeyedFactory(3)

        @JvmField
        val timeoutPolicy: ObjectFactory = ObjectFactory(3)

        @JvmStatic
        fun IconTitleCell(
            modifier: Modifier?,
            title: String,
            iconRes: Int,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1814293725)
            // Each parameter owns three bits starting at bit 1: title uses 32 or 16, iconRes 256
            // or 128, and onClick 2048 or 1024 for changed or same. ORing in 6 marks the
            // modifier's slot as settled without asking the composer.
            val dirty = changed or 6 or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changedInt(iconRes)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            // The body is skipped only when every slot reads "same" and bit 0 is clear. For
            // example, unchanged title, icon and click give 2|16|128|1024 = 1170, which matches
            // the masked 0x493 value, so skipToGroupEnd runs instead of the cell.
            val appliedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The cell combines a title row with an icon built from the same resource id,
                // centred vertically. The remaining numeric arguments are passed through unchanged
                // to the cell builders.
                val content = CellContent(
                    CellTitle(title, null),
                    CellIcon(iconRes, null, IconResource(iconRes), null, 26),
                    null,
                    null,
                    CellAlignment.Middle,
                    false,
                    444
                )
                val base = Modifier
                // Shifting left by three moves the click handler's change bits up one three-bit
                // slot, into the position the cell call reads. The trailing 6 settles its first
                // slot.
                LayoutKit.cell(base, content, false, onClick, null, composer, ((dirty shl 3) and 0xe000) or 6, 236)
                appliedModifier = base
            } else {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            }
            // A non-null scope means this group can rerun by itself. The stored block carries the
            // arguments and the caller's original flags so that the runtime can recompose only
            // this cell.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeCell(appliedModifier, title, iconRes, onClick, changed)
            }
        }

        @JvmStatic
        fun SearchResultsContent(
            scope: SheetScope,
            uiState: ObservedState,
            fillScreen: ObservedState,
            onItemClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1449471590)
            var dirty: Int
            // A non-zero caller slot such as 0x30 already says whether uiState changed, so the
            // composer is asked only when the caller left the slot at zero. The scope parameter is
            // never compared.
            if ((changed and 0x30) == 0) {
                dirty = (if (composer.changed(uiState)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(fillScreen)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 2048 else 1024)
            }
            // 1168 = 16|128|1024 means uiState, fillScreen and onItemClick all reported "same"
            // with bit 0 clear, so the previous output is kept.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
                // Three exclusive branches are chosen: loading, no results, or a result list. Each
                // branch sits in a replace group with a distinct key, so switching states discards
                // the old branch's slots rather than reusing them.
                if ((uiState.value as SearchUiState).isLoading) {
                    composer.startReplaceGroup(-392818615)
                    LoadingIndicators.fullScreen(null, 0L, composer, 0)
                    composer.endGroup(false)
                } else if ((uiState.value as SearchUiState).results.isEmpty()) {
                    composer.startReplaceGroup(-392683734)
                    val base = Modifier
                    // fillScreen picks between filling the whole screen and filling only the width
                    // with wrapped height. Nested scroll and vertical scroll are layered on top,
                    // so even the empty state can take part in a parent's scroll.
                    val boxModifier = LayoutHelpers.verticalScroll(
                        NestedScrolls.nestedScroll(
                            LayoutKit.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                                .then(
                                    if (fillScreen.value as Boolean) SizeModifiers.fillMaxSize
                                    else SizeModifiers.wrapContent(SizeModifiers.fillMaxWidth(base, 1.0f), 3)
                                ),
                            ScrollInterop.rememberConnection(composer),
                            null
                        ),
                        LayoutHelpers.rememberScrollState(composer),
                        true
                    )
                    val policy = BoxLayouts.boxPolicy(Alignments.topStart, false)
                    // The box node is emitted by hand. Its key hash, locals and materialised
                    // modifier are captured before startReusableNode, and then a new node is
                    // created on first insertion or the existing one is reused.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.constructorFn
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, locals and key hash are set before applyUpdate, and the
                    // modifier is set after it, in the same order for every node emitted in this
                    // file.
                    NodeUpdater.set(composer, policy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.applyUpdate(composer, UiNodeSetters.applyUpdates)
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    EmptyStates.EmptyState(
                        SizeModifiers.height(base, 68.0f),
                        EmptyStateConfig(
                            EmptyStateKind.EMPTY,
                            EmptyStateStyle.THEME,
                            R.string.lottie_prophylaxis,
                            R.drawable.ic_glyph_circle_favourite_secondary_60,
                            R.string.empty_str,
                            R.string.nothing_found,
                            R.string.empty_str,
                            R.string.empty_str,
                            0L
                        ),
                        false,
                        null,
                        composer,
                        0,
                        28
                    )
                    // endGroup(true) closes the node group holding the box, and the following
                    // endGroup(false) closes the replace group for the empty branch.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-391158069)
                    val listState = ListStates.rememberListState(composer)
                    val listModifier = NestedScrolls.nestedScroll(
                        SizeModifiers.fillMaxSize,
                        ListScrollSupport.nestedConnection(listState, composer),
                        null
                    )
                    // The list content lambda is rebuilt only when onItemClick's bits read 2048 or
                    // uiState's bits read 32, meaning the caller or the composer saw a change. For
                    // example, a new uiState object with the same handler gives 32 and forces a
                    // fresh lambda.
                    val contentChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
                    var content = composer.rememberedValue()
                    // ComposerSlots.EMPTY marks a slot never written, so the first composition
                    // always creates the value.
                    if (contentChanged || content === ComposerSlots.EMPTY) {
                        content = ListContentLambda(uiState, onItemClick, 1)
                        composer.updateRememberedValue(content)
                    }
                    CommonHelpers.lazyColumn(
                        listModifier, listState, null, null, null, null, false, null,
                        content as (Any?) -> Unit, composer, 0, 508
                    )
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = RecomposeWithStates(changed, 7, scope, uiState, fillScreen, onItemClick)
            }
        }

        @JvmStatic
        fun GameTile(
            modifier: Modifier,
            item: GameTileModel,
            onClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // enabled is read before the restart group opens, and the remembered alpha below is
            // keyed on it.
            val enabled = item.enabled
            composer.startRestartGroup(-1004412845)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changed(item)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            // 146 = 2|16|128 means modifier, item and onClick are all unchanged, so the tile is
            // skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val badge = item.badge
                val enabledChanged = composer.changedBoolean(enabled)
                var alphaValue = composer.rememberedValue()
                val empty = ComposerSlots.EMPTY
                // The alpha is recomputed only when enabled flips: 1.0 when enabled, and 0.5
                // otherwise to dim the tile.
                if (enabledChanged || alphaValue === empty) {
                    alphaValue = if (enabled) 1.0f else 0.5f
                    composer.updateRememberedValue(alphaValue)
                }
                val alpha = (alphaValue as Number).toFloat()
                // Keying on null means this slot is compared against a constant, so the boxed
                // count is created on first composition and then kept. The value read from it is
                // passed as the line limit.
                val lineKeyChanged = composer.changed(null)
                var lineCount = composer.rememberedValue()
                if (lineKeyChanged || lineCount === empty) {
                    lineCount = IntBox(0)
                    composer.updateRememberedValue(lineCount)
                }
                val maxLines = (lineCount as IntBox).value
                val flagKeyChanged = composer.changed(null)
                var flag = composer.rememberedValue()
                if (flagKeyChanged || flag === empty) {
                    flag = false
                    composer.updateRememberedValue(flag)
                }
                val badgeChanged = composer.changed(badge)
                var promoValue = composer.rememberedValue()
                // Whether the badge is a PromoBadge is cached per badge object, so the type check
                // reruns only when a different badge arrives.
                if (badgeChanged || promoValue === empty) {
                    promoValue = badge is PromoBadge
                    composer.updateRememberedValue(promoValue)
                }
                val isPromo = promoValue as Boolean
                var visibleValue = composer.rememberedValue()
                // With no key compared, this value is created once and survives recompositions. It
                // is later cast to MutableValueState and handed to the overlay content, which can
                // flip it.
                if (visibleValue === empty) {
                    visibleValue = androidx.compose.runtime.d.j(true)
                    composer.updateRememberedValue(visibleValue)
                }
                val keys = arrayOfNulls<Any>(3)
                keys[0] = null
                keys[1] = isPromo
                val visibleState = visibleValue as MutableValueState
                val visible = visibleState.value as Boolean
                keys[2] = visible
                // `or` rather than `||` makes every key reach composer.changed. Each call consumes
                // a slot, so short-circuiting would shift later remembered values into the wrong
                // slots.
                val keyCopy = Arrays.copyOf(keys, 3)
                var keysChanged = false
                for (key in keyCopy) {
                    keysChanged = keysChanged or composer.changed(key)
                }
                var shapeValue = composer.rememberedValue()
                // Any change in the promo flag or the visibility state refreshes the shape slot,
                // which is always set to TileShapes.DEFAULT.
                if (keysChanged || shapeValue === empty) {
                    shapeValue = TileShapes.DEFAULT
                    composer.updateRememberedValue(shapeValue)
                }
                val shape = shapeValue as TileShape
                val imageUrl = item.imageUrl
                val title = item.title
                val subtitle = item.subtitle
                val enabledFlag = item.enabled
                val imageStyle = item.imageStyle
                val favorite = item.favorite
                val newLabel = item.newLabel
                val extraText = item.extraText
                val extraColor = item.extraColor
                val tileSize = item.tileSize
                val tileWidth = item.tileWidth
                val highlighted = item.highlighted
                val placeholderRes = item.placeholderRes
                // The semantics action is created once with no keys and reused on every
                // recomposition.
                var semanticsAction = composer.rememberedValue()
                if (semanticsAction === empty) {
                    semanticsAction = SemanticsAction(4)
                    composer.updateRememberedValue(semanticsAction)
                }
                // Alpha wraps the semantics modifier, so the dimming applies to the whole tile
                // including its semantics node. The three composable slots are remembered under
                // fixed keys with the item captured, and they are rebuilt only by their own
                // remembering.
                GameTiles.render(
                    DrawModifiers.alpha(
                        SemanticsModifiers.semantics(modifier, true, semanticsAction as (Any?) -> Unit),
                        alpha
                    ),
                    imageUrl, imageStyle, title, subtitle, enabledFlag, true, favorite, true, highlighted,
                    newLabel, extraText, extraColor, false, shape, false, 0L, null, null, maxLines,
                    tileWidth, tileSize, 4.0f, 0.0f, null, null, placeholderRes, null, onClick,
                    ComposableLambdas.remember(769813767, TileSlotContent(item, 7), composer),
                    ComposableLambdas.remember(
                        1896459146,
                        TileOverlayContent(item, isPromo, onClick, visibleState, 0),
                        composer
                    ),
                    ComposableLambdas.remember(-2144118743, TileFooterContent(item, 16), composer),
                    composer,
                    806879232,
                    0,
                    ((dirty shl 3) and 0x1c00) or 0x1b6000,
                    2115928064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeWithItem(changed, 23, modifier, item, onClick)
            }
        }

        @JvmStatic
        fun ScrollableList(
            contentPadding: ContentPadding,
            modifier: Modifier?,
            state: ListScrollState?,
            insets: ListInsets,
            verticalArrangement: VerticalArrangement,
            horizontalAlignment: HorizontalAlign,
            flingHandler: FlingHandler?,
            userScrollEnabled: Boolean,
            overscroll: OverscrollEffect?,
            content: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2072102870)
            // Several slots are forced to fixed values rather than compared, and only padding,
            // insets, arrangement and alignment are checked with composer.changed. The content
            // lambda gets its own mask, dirty1: 4 for changed and 2 for same.
            val dirty = changed or (if (composer.changed(contentPadding)) 4 else 2) or 0x80 or
                (if (composer.changed(insets)) 2048 else 1024) or 0x6000 or
                (if (composer.changed(verticalArrangement)) 131072 else 65536) or
                (if (composer.changed(horizontalAlignment)) 1048576 else 524288) or 0x16400000
            val dirty1: Int
            if (composer.changedInstance(content)) {
                dirty1 = 4
            } else {
                dirty1 = 2
            }
            val appliedState: ListScrollState?
            val appliedOverscroll: OverscrollEffect?
            val appliedFling: FlingHandler?
            var scrollEnabled = userScrollEnabled
            // The function runs unless the main mask equals 306783378 after masking and the
            // content slot reads "same". Either a changed parameter or a changed lambda forces
            // execution.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                // Default values are resolved inside a defaults group. When the caller's bit 0 is
                // set and the defaults are still valid, the caller's state, fling and overscroll
                // are kept, and the group is skipped.
                composer.startDefaults()
                val empty = ComposerSlots.EMPTY
                val maskedDirty: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // This clears bits 7–9, 22–24 and 28–30, three three-bit parameter slots. The
                    // same mask is applied on both branches, so the flags reused below have the
                    // same layout either way.
                    maskedDirty = dirty and 0x8e3ffc7f.toInt()
                    appliedState = state
                    appliedFling = flingHandler
                    appliedOverscroll = overscroll
                } else {
                    val saverKeys = arrayOfNulls<Any>(0)
                    val saver = ListScrollState.SAVER
                    // Both checks compare the constant 0, so the initializer is created on first
                    // composition and then kept. rememberSaveable uses it with the state's SAVER
                    // to restore scroll position after recreation.
                    val keysChanged = composer.changedInt(0) or composer.changedInt(0)
                    var initializer = composer.rememberedValue()
                    if (keysChanged || initializer === empty) {
                        initializer = InitialStateFactory(4)
                        composer.updateRememberedValue(initializer)
                    }
                    appliedState = SaveableStates.rememberSaveable(
                        saverKeys, saver, initializer as () -> Any?, composer, 0
                    ) as ListScrollState
                    val decaySpec = DecaySpecs.remember(composer)
                    val specChanged = composer.changed(decaySpec)
                    var fling = composer.rememberedValue()
                    // The fling behaviour is rebuilt whenever the remembered decay spec changes,
                    // so it always decays with the current spec.
                    if (specChanged || fling === empty) {
                        fling = DecayFling(decaySpec)
                        composer.updateRememberedValue(fling)
                    }
                    appliedFling = fling as DecayFling
                    appliedOverscroll = Overscrolls.remember(composer)
                    maskedDirty = dirty and 0x8e3ffc7f.toInt()
                    // When defaults are computed, scrolling is enabled regardless of the passed
                    // userScrollEnabled. This value also flows into the restart block.
                    scrollEnabled = true
                }
                composer.endDefaults()
                // change flags of the padding and the horizontal alignment
                val paddingDirty = (maskedDirty and 0xe) or ((maskedDirty shr 15) and 0x70)
                // For each of the two slots, flags of 2, 4 or 6 are trusted, and anything else
                // asks composer.changed. Low bits equal to 4 force a rebuild. For example, padding
                // bits 0 defer to the composer, while bits 4 rebuild the layout config without
                // asking.
                val paddingChanged =
                    (((paddingDirty and 0xe) xor 6) > 4 && composer.changed(contentPadding) || (paddingDirty and 6) == 4) or
                        (((paddingDirty and 0x70) xor 0x30) > 32 && composer.changed(horizontalAlignment) ||
                            (paddingDirty and 0x30) == 32)
                var layoutConfig = composer.rememberedValue()
                // The padding and alignment pair is cached in one config object, so
                // LazyLists.layout receives the same instance until either value changes.
                if (paddingChanged || layoutConfig === empty) {
                    layoutConfig = ListLayoutConfig(PaddingWithAlignment(contentPadding, horizontalAlignment))
                    composer.updateRememberedValue(layoutConfig)
                }
                LazyLists.layout(
                    modifier, appliedState, layoutConfig as ListLayoutConfig, insets, appliedFling, scrollEnabled,
                    appliedOverscroll, verticalArrangement, horizontalAlignment, content, composer,
                    (maskedDirty and 0x1c00) or 0xc36006 or ((maskedDirty shl 12) and 0x70000000),
                    ((maskedDirty shr 18) and 0xe) or ((dirty1 shl 3) and 0x70)
                )
            } else {
                composer.skipToGroupEnd()
                appliedState = state
                appliedFling = flingHandler
                appliedOverscroll = overscroll
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeList(
                    contentPadding, modifier, appliedState, insets, verticalArrangement, horizontalAlignment,
                    appliedFling, scrollEnabled, appliedOverscroll, content, changed
                )
            }
        }

        @JvmStatic
        fun RatingStarsRow(
            first: Int,
            second: Int,
            third: Int,
            fourth: Int,
            fifth: Int,
            onStarClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // The five drawable ids and the click handler each take one three-bit slot, from 0x6
            // up to 0x70000. Each is compared only when the caller left its slot at zero.
            composer.startRestartGroup(2119291830)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(first)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(second)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(third)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInt(fourth)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(fifth)) 16384 else 8192)
            }
            val finalDirty = if ((0x30000 and changed) == 0) {
                dirty or (if (composer.changedInstance(onStarClick)) 131072 else 65536)
            } else {
                dirty
            }
            // 74898 = 0x12492 means all six parameters are unchanged with bit 0 clear, so the row
            // is skipped.
            if (composer.shouldExecute(finalDirty and 1, (finalDirty and 0x12493) != 74898)) {
                val base = Modifier
                val rowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                // The icons sit in a full-width row with 12-unit spacing and are centred
                // vertically.
                val rowPolicy = RowLayouts.rowPolicy(
                    SpacedArrangement(12.0f, true, AlignmentFn(26)),
                    Alignments.centerVertically,
                    composer,
                    0
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = UiNodeSetters.constructorFn
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, UiNodeSetters.setKeyHash)
                NodeUpdater.applyUpdate(composer, UiNodeSetters.applyUpdates)
                NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                val remembered1 = composer.rememberedValue()
                val empty = ComposerSlots.EMPTY
                // The interaction source for each icon is read from its own slot, and a new one is
                // requested only when that slot is still empty.
                val interactions1 =
                    (if (remembered1 === empty) Interactions.rememberNew(composer) else remembered1) as ClickInteractions
                // 131072 in the handler's slot means onStarClick changed. In that case all five
                // click actions are rebuilt around the new handler; otherwise the cached actions
                // are reused.
                val clickFlags = finalDirty and 0x70000
                val firstChanged = clickFlags == 131072
                var firstClick = composer.rememberedValue()
                if (firstChanged || firstClick === empty) {
                    // Each action wraps the same handler with a distinct integer, so one callback
                    // serves all five icons.
                    firstClick = IndexedAction(22, onStarClick)
                    composer.updateRememberedValue(firstClick)
                }
                val firstModifier = UiAndTextHelpers.clickable(
                    base, interactions1, null, false, null, firstClick as () -> Unit, 28
                )
                // Each painter receives its own id's three-bit slot: the first uses bits 1–3, and
                // each later star shifts right three more bits. A painter therefore reloads only
                // when its own id changed.
                val firstPainter = UiResources.painterResource(first, composer, finalDirty and 0xe)
                val colorsKey = ThemeLocals.colors
                // The tint comes from the theme's primary colour, consumed from the composition
                // local at each icon.
                IconViews.icon(
                    firstPainter, null, firstModifier,
                    (composer.consume(colorsKey) as ThemeColors).primary, composer, 56, 0
                )
                val remembered2 = composer.rememberedValue()
                val interactions2 =
                    (if (remembered2 === empty) Interactions.rememberNew(composer) else remembered2) as ClickInteractions
                val secondChanged = clickFlags == 131072
                var secondClick = composer.rememberedValue()
                if (secondChanged || secondClick === empty) {
                    secondClick = IndexedAction(23, onStarClick)
                    composer.updateRememberedValue(secondClick)
                }
                val secondModifier = UiAndTextHelpers.clickable(
                    base, interactions2, null, false, null, secondClick as () -> Unit, 28
                )
                IconViews.icon(
                    UiResources.painterResource(second, composer, (finalDirty shr 3) and 0xe), null, secondModifier,
                    (composer.consume(colorsKey) as ThemeColors).primary, composer, 56, 0
                )
                val remembered3 = composer.rememberedValue()
                val interactions3 =
                    (if (remembered3 === empty) Interactions.rememberNew(composer) else remembered3) as ClickInteractions
                val thirdChanged = clickFlags == 131072
                var thirdClick = composer.rememberedValue()
                if (thirdChanged || thirdClick === empty) {
                    thirdClick = IndexedAction(24, onStarClick)
                    composer.updateRememberedValue(thirdClick)
                }
                val thirdModifier = UiAndTextHelpers.clickable(
                    base, interactions3, null, false, null, thirdClick as () -> Unit, 28
                )
                IconViews.icon(
                    UiResources.painterResource(third, composer, (finalDirty shr 6) and 0xe), null, thirdModifier,
                    (composer.consume(colorsKey) as ThemeColors).primary, composer, 56, 0
                )
                val remembered4 = composer.rememberedValue()
                val interactions4 =
                    (if (remembered4 === empty) Interactions.rememberNew(composer) else remembered4) as ClickInteractions
                val fourthChanged = clickFlags == 131072
                var fourthClick = composer.rememberedValue()
                if (fourthChanged || fourthClick === empty) {
                    fourthClick = IndexedAction(25, onStarClick)
                    composer.updateRememberedValue(fourthClick)
                }
                val fourthModifier = UiAndTextHelpers.clickable(
                    base, interactions4, null, false, null, fourthClick as () -> Unit, 28
                )
                IconViews.icon(
                    UiResources.painterResource(fourth, composer, (finalDirty shr 9) and 0xe), null, fourthModifier,
                    (composer.consume(colorsKey) as ThemeColors).primary, composer, 56, 0
                )
                val remembered5 = composer.rememberedValue()
                val interactions5 =
                    (if (remembered5 === empty) Interactions.rememberNew(composer) else remembered5) as ClickInteractions
                val fifthChanged = clickFlags == 131072
                var fifthClick = composer.rememberedValue()
                if (fifthChanged || fifthClick === empty) {
                    fifthClick = IndexedAction(26, onStarClick)
                    composer.updateRememberedValue(fifthClick)
                }
                val fifthModifier = UiAndTextHelpers.clickable(
                    base, interactions5, null, false, null, fifthClick as () -> Unit, 28
                )
                IconViews.icon(
                    UiResources.painterResource(fifth, composer, (finalDirty shr 12) and 0xe), null, fifthModifier,
                    (composer.consume(colorsKey) as ThemeColors).primary, composer, 56, 0
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeStars(first, second, third, fourth, fifth, onStarClick, changed)
            }
        }

        @JvmStatic
        fun RatingStars(rating: Int, onStarClick: (Any?) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(661810409)
            val dirty = (if (composer.changedInt(rating)) 4 else 2) or changed or
                (if (composer.changedInstance(onStarClick)) 32 else 16)
            // 18 = 2|16 means both rating and onStarClick are unchanged, so the body is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val inactive = R.drawable.ic_glyph_favourite_inactive_24
                val active = R.drawable.ic_glyph_favourite_active_24
                val first: Int
                // Star i is active when rating is at least i. Rating 3 gives three active and two
                // inactive icons; zero or negative gives all inactive; anything from 5 up gives
                // all active.
                if (rating >= 1) {
                    first = R.drawable.ic_glyph_favourite_active_24
                } else {
                    first = R.drawable.ic_glyph_favourite_inactive_24
                }
                // Shifting by 12 moves onStarClick's change bits from slot 1 (0x70) to slot 5
                // (0x70000), where the row expects the handler. The five id slots stay zero, so
                // the row compares each id itself.
                RatingStarsRow(
                    first,
                    if (rating >= 2) R.drawable.ic_glyph_favourite_active_24 else R.drawable.ic_glyph_favourite_inactive_24,
                    if (rating >= 3) R.drawable.ic_glyph_favourite_active_24 else R.drawable.ic_glyph_favourite_inactive_24,
                    if (rating >= 4) R.drawable.ic_glyph_favourite_active_24 else inactive,
                    if (rating < 5) R.drawable.ic_glyph_favourite_inactive_24 else active,
                    onStarClick,
                    composer,
                    0x70000 and (dirty shl 12)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeRating(rating, changed, onStarClick)
            }
        }

        @JvmStatic
        fun TaskCard(
            modifier: Modifier?,
            task: TaskModel,
            onAction: (Any?, Any?) -> Unit,
            onClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(643010369)
            // The modifier slot is forced to 6, so only the task and the two handlers are
            // compared. 1170 below means all of them are unchanged.
            val dirty = changed or 6 or (if (composer.changed(task)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            val appliedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = Modifier
                val widthModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                // Each card is a box of full width and fixed height 210. Its alpha is 0.6 when the
                // status is EXPIRED_BASE_TASK, and it is unchanged otherwise.
                val cardModifier = SizeModifiers.height(widthModifier, 210.0f)
                val status = task.status
                // expired tasks are drawn faded
                val boxModifier =
                    if (status == TaskStatus.EXPIRED_BASE_TASK) DrawModifiers.alpha(cardModifier, 0.6f) else cardModifier
                val policy = BoxLayouts.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                val factory = UiNodeSetters.constructorFn
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, UiNodeSetters.setKeyHash)
                NodeUpdater.applyUpdate(composer, UiNodeSetters.applyUpdates)
                NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                // The layout type's ordinal picks the card: 0 primary, 1 secondary, 2 tertiary.
                // Any other ordinal throws the error built by ErrorFactories.invalidComposeBranch,
                // so adding a layout type needs a new branch here.
                val ordinal = task.layoutType.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ErrorFactories.invalidComposeBranch(-1990691353, composer, false)
                        }
                        composer.startReplaceGroup(-1990681039)
                        // The task and handler slots (0x70, 0x380, 0x1c00) pass through unchanged,
                        // and the first slot is marked settled with 6 for the fill-size modifier.
                        TertiaryTaskCard.Content(
                            SizeModifiers.fillMaxSize, task, onAction, onClick, composer,
                            (dirty and 0x70) or 6 or (dirty and 0x380) or (dirty and 0x1c00)
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1990689969)
                        SecondaryTaskCard.Content(
                            SizeModifiers.fillMaxSize, task, onAction, onClick, composer,
                            (dirty and 0x70) or 6 or (dirty and 0x380) or (dirty and 0x1c00)
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-1990671988)
                    PrimaryTaskCard.Content(
                        SizeModifiers.fillMaxSize, task, onAction, onClick, composer,
                        (dirty and 0x70) or 6 or (dirty and 0x380) or (dirty and 0x1c00)
                    )
                    composer.endGroup(false)
                }
                // Closes the box node after whichever branch group was emitted inside it.
                composer.endGroup(true)
                appliedModifier = base
            } else {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RecomposeTaskCard(appliedModifier, task, onAction, onClick, changed, 14)
            }
        }

        @JvmStatic
        fun ProvincePickerHeader(
            scope: SheetScope,
            strings: StringProvider,
            onSearchChange: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2026548170)
            var dirty: Int
            // Bit 0x40 in the strings slot selects an identity comparison through changedInstance
            // instead of an equality comparison through changed. The scope is never compared.
            if ((changed and 0x30) == 0) {
                val stringsChanged =
                    if ((changed and 0x40) == 0) composer.changed(strings) else composer.changedInstance(strings)
                dirty = (if (stringsChanged) 32 else 16) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSearchChange)) 256 else 128)
            }
            // 144 = 16|128 means strings and onSearchChange are unchanged, so the header is
            // skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x91) != 144)) {
                // The header emits, in order, a 12-unit spacer, the title, an 8-unit spacer, the
                // padded search field and a long divider.
                LayoutHelpers.verticalSpacer(null, 12.0f, 0L, composer, 0, 5)
                SectionTitles.title(
                    null, strings.getString(R.string.auth_picker_country_title), 0L, 0, 0L, composer, 0, 29
                )
                LayoutHelpers.verticalSpacer(null, 8.0f, 0L, composer, 0, 5)
                // Shifting left by nine moves onSearchChange's bits from slot 2 (0x380) to slot 5
                // (0x70000), the position the search field reads.
                UiResources.searchField(
                    LayoutKit.paddingSymmetric(Modifier, 16.0f, 8.0f),
                    null,
                    strings.getString(R.string.province),
                    0L,
                    onSearchChange,
                    null,
                    composer,
                    (dirty shl 9) and 0x70000,
                    90
                )
                Dividers.divider(null, DividerLength.LONG, DividerStyles.DEFAULT, 0L, composer, 432, 9)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = RecomposeHeader(changed, 16, scope, strings, onSearchChange)
            }
        }

        @JvmStatic
        fun isEligible(layerInfo: LayerInfo): Boolean {
            // True only on the transition from not pressed to pressed; a pointer held across both
            // samples gives false.
            if (layerInfo.previousPressed || !layerInfo.pressed) return false
            return true
        }

        @JvmStatic
        fun isEligibleStrict(layerInfo: LayerInfo): Boolean {
            // Same transition test as isEligible, but a change already consumed never qualifies.
            if (layerInfo.isConsumed()) return false
            if (layerInfo.previousPressed || !layerInfo.pressed) return false
            return true
        }

        @JvmStatic
        fun isDismissed(layerInfo: LayerInfo): Boolean {
            // True only on the transition from pressed to released.
            if (!layerInfo.previousPressed || layerInfo.pressed) return false
            return true
        }

        @JvmStatic
        fun isDismissedStrict(layerInfo: LayerInfo): Boolean {
            // Same release test, but a consumed change is ignored first.
            if (layerInfo.isConsumed()) return false
            if (!layerInfo.previousPressed || layerInfo.pressed) return false
            return true
        }

        @JvmStatic
        fun getPriorityValue(streamingType: StreamingType): Int {
            // Maps ordinals 0 through 6 to fixed values; for example, ordinal 3 gives 7 and
            // ordinal 6 gives -1. Any other ordinal calls WhenBranches.noMatch before the fallback
            // is returned.
            return when (streamingType.ordinal) {
                0 -> 2
                1 -> 4
                2 -> 5
                3 -> 7
                4 -> 10
                5 -> 20
                6 -> -1
                else -> {
                    WhenBranches.noMatch()
                    0
                }
            }
        }

        @JvmStatic
        fun getIndicesForType(type: StreamingType): List<Int> {
            // The lists for ordinals 0 to 5 are disjoint and together hold every index from 0
            // through 19 exactly once. Ordinal 6 owns none.
            return when (type.ordinal) {
                0 -> listOf(2, 5, 7, 9, 11, 14, 16, 19)
                1 -> listOf(3, 6, 12, 15, 18)
                2 -> listOf(4, 8, 17)
                3 -> listOf(0, 13)
                4 -> listOf(10)
                5 -> listOf(1)
                6 -> emptyList()
                else -> {
                    WhenBranches.noMatch()
                    emptyList()
                }
            }
        }

        @JvmStatic
        fun getElapsedTime(layerInfo: LayerInfo, isAnimating: Boolean): Long {
            val g: Long = layerInfo.previousPosition
            // The result is the packed difference between the current and previous positions, not
            // a clock reading.
            val elapsed: Long = PackedOffsets.minus(layerInfo.position, g)
            // A consumed change reports 0 unless the caller says an animation is running, in which
            // case the full difference is returned.
            if (isAnimating || !layerInfo.isConsumed()) {
                return elapsed
            }
            return 0L
        }

        @JvmStatic
        fun isNullResult(holder: ResultHolder): Boolean {
            return holder.getResult() == null
        }

        @JvmStatic
        fun isOutsideBounds(layerInfo: LayerInfo, size: Long, padding: Long): Boolean {
            // Padding counts only when type is 1: the padding floats are multiplied by 1, or by 0
            // for any other type.
            val tilingMode = if (layerInfo.type == 1) 1 else 0
            val layout = layerInfo.position
            // The position packs two float bit patterns, x in the high 32 bits and y in the low 32
            // bits. Size packs two ints the same way.
            val floatW = java.lang.Float.intBitsToFloat((layout shr 32).toInt())
            val floatH = java.lang.Float.intBitsToFloat((layout and 0xFFFFFFFF).toInt())
            val paddingXBits = padding shr 32
            val paddingWidth =
                java.lang.Float.intBitsToFloat(paddingXBits.toInt()) * tilingMode.toFloat()
            val paddingYBits = padding and 0xFFFFFFFF
            val paddingHeight =
                java.lang.Float.intBitsToFloat(paddingYBits.toInt()) * tilingMode.toFloat()
            val contentWidth =
                (size shr 32).toInt().toFloat()
            val contentHeight =
                (size and 0xFFFFFFFF).toInt().toFloat()
            val width = contentWidth + paddingWidth
            val height = contentHeight + paddingHeight
            // The point is outside when it falls beyond the padded size or before the negative
            // padding. For example, size 100×50 with type 0 marks x 101 as outside; with type 1
            // and x padding 8, x may range from -8 to 108.
            return floatW > width || floatW < -paddingWidth || floatH < -paddingHeight || floatH > height
        }

        @JvmStatic
        fun checkNonNullEntry(key: Any?, value: Any?) {
            // A null key is reported once and the method returns, so the value is not checked in
            // that case.
            if (key == null) {
                NullEntryReporter.report(
                    "null key in entry: null=" + value.toString()
                )
                return
            }
            if (value == null) {
                NullEntryReporter.report("null value in entry: " + key.toString() + "=null")
            }
        }

        @JvmStatic
        fun createWorkManager(
            context: Context,
            configuration: WorkConfiguration
        ): WorkManagerInstance {
            val clock = TaskExecutorWrapper(configuration.taskExecutor)
            val context2: Context = context.applicationContext
            val executorService = clock.serialExecutor as SerialTaskExecutor
            val logger = configuration.clock
            // A boolean resource chooses between a nameless builder with main-thread queries
            // allowed, for test configurations, and a named database file using the framework
            // helper factory.
            val isTestMode: Boolean = context.resources.getBoolean(R.bool.workmanager_test_configuration)
            val dataFetcherup: DatabaseBuilder
            val androidSQLiteDatabase: String = "androidx.work.workdb"
            if (isTestMode) {
                val instanceConfiguration = DatabaseBuilder(context2, WorkDatabase::class.java, null)
                instanceConfiguration.allowMainThreadQueries = true
                dataFetcherup = instanceConfiguration
            } else {
                val defaultConfiguration = DatabaseBuilders.create(context2, WorkDatabase::class.java, androidSQLiteDatabase)
                defaultConfiguration.helperFactory = FrameworkHelperFactory(context2)
                dataFetcherup = defaultConfiguration
            }
            // All database queries run on the task executor's serial executor, so queries run one
            // at a time and in submission order.
            dataFetcherup.queryExecutor = executorService
            val corruptionResolver = CleanupCallback(logger)
            dataFetcherup.callbacks.add(corruptionResolver)
            // Migrations are registered in ascending version order. Some are fixed migration
            // objects, and others are ContextMigration instances built with the context and, in
            // most calls, explicit start and end versions.
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_1_2)
            val localMigration = ContextMigration(context2, 2, 3)
            dataFetcherup.addMigration(localMigration)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_3_4)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_4_5)
            val remoteMigration2 = ContextMigration(context2, 5, 6)
            dataFetcherup.addMigration(remoteMigration2)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_6_7)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_7_8)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_8_9)
            dataFetcherup.addMigration(ContextMigration(context2))
            dataFetcherup.addMigration(ContextMigration(context2, 10, 11))
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_11_12)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_12_13)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_14_15)
            dataFetcherup.addMigration(WorkMigrations.MIGRATION_16_17)
            dataFetcherup.addMigration(ContextMigration(context2, 21, 22))
            dataFetcherup.requireMigration = false
            dataFetcherup.allowDestructiveMigration = true
            dataFetcherup.allowDestructiveOnDowngrade = true
            // The built database is cast to WorkDatabase, the type passed to both builders.
            val workDatabase = dataFetcherup.build() as WorkDatabase
            val processor = ConstraintTrackers(Objects.requireNonNull(context.applicationContext), clock)
            val preferenceUtils = WorkProcessor(context.applicationContext, configuration, clock, workDatabase)
            val jobScheduler = JobServiceScheduler(context, workDatabase, configuration)
            // SystemJobService is switched on as a component before the job scheduler is handed
            // out, so the scheduled jobs have a service to run in.
            ComponentSwitch.setEnabled(context, SystemJobService::class.java, true)
            WorkLog.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
            // Two schedulers are returned together: the job-service scheduler and a greedy one
            // that shares the processor, constraint trackers and executor wrapper.
            val schedulers = listOf<WorkScheduler>(
                jobScheduler,
                GreedyWorkScheduler(
                    context, configuration, processor, preferenceUtils,
                    WorkLauncher(preferenceUtils, clock), clock
                )
            )
            return WorkManagerInstance(
                context.applicationContext, configuration, clock, workDatabase, schedulers, preferenceUtils, processor
            )
        }

        @JvmStatic
        fun findOrCreateGroup(
            from: LayoutWidget,
            orientation: Int,
            result: ArrayList<WidgetGroup>,
            outerGroup: WidgetGroup?
        ): WidgetGroup? {
            var group: WidgetGroup? = outerGroup
            // Each widget stores one group id per orientation, and -1 means it has none yet.
            val groupId: Int = if (orientation == 0) from.horizontalGroup else from.verticalGroup
            // If the widget already belongs to another group, that group is found in result. A
            // non-null outerGroup is then moved into it and dropped from the list, merging the
            // two. For example, a widget in group 3 reached from group 5 folds group 5 into group
            // 3.
            if (groupId != -1 && (group == null || groupId != group.id)) {
                var k = 0
                while (k < result.size) {
                    val cidGroup: WidgetGroup = result[k]
                    if (cidGroup.id == groupId) {
                        if (group != null) {
                            group.moveTo(orientation, cidGroup)
                            result.remove(group)
                        }
                        group = cidGroup
                        break
                    }
                    k++
                }
            } else if (groupId != -1) {
                return group
            }
            if (group == null) {
                // A helper widget with no group adopts the group of the first referenced widget
                // that has one in this orientation, if that group is in result.
                if (from is HelperWidget) {
                    var output: Int = -1
                    var nextIndex = 0
                    while (nextIndex < from.widgetCount) {
                        val widget: LayoutWidget = from.widgets[nextIndex]
                        if (orientation == 0 && widget.horizontalGroup != -1) {
                            output = widget.horizontalGroup
                            break
                        }
                        if (orientation == 1 && widget.verticalGroup != -1) {
                            output = widget.verticalGroup
                            break
                        }
                        nextIndex++
                    }
                    if (output != -1) {
                        var j = 0
                        while (j < result.size) {
                            val cidGroup2: WidgetGroup = result[j]
                            if (cidGroup2.id == output) {
                                group = cidGroup2
                                break
                            }
                            j++
                        }
                    }
                }
                // Otherwise a fresh group takes the next value of the shared id counter, so ids
                // increase across calls.
                if (group == null) {
                    group = WidgetGroup()
                    group.widgets = ArrayList()
                    group.results = null
                    group.moveTarget = -1
                    group.id = WidgetGroup.nextId++
                    group.orientation = orientation
                }
                result.add(group)
            }
            val members = group.widgets
            // Returning when the widget is already a member stops the recursion through mutually
            // connected anchors.
            if (members.contains(from)) {
                return group
            }
            members.add(from)
            // A guideline also follows its single anchor with the orientation flipped: a
            // horizontal guideline propagates vertically and a vertical one horizontally.
            if (from is GuidelineWidget) {
                from.anchor.findDependents(if (from.orientation == 0) 1 else 0, group, result)
            }
            val id: Int = group.id
            // Horizontal grouping follows the left and right anchors. Vertical grouping follows
            // top, baseline and bottom, and the centre anchor is followed in both cases.
            if (orientation == 0) {
                from.horizontalGroup = id
                from.leftAnchor.findDependents(orientation, group, result)
                from.rightAnchor.findDependents(orientation, group, result)
            } else {
                from.verticalGroup = id
                from.topAnchor.findDependents(orientation, group, result)
                from.baselineAnchor.findDependents(orientation, group, result)
                from.bottomAnchor.findDependents(orientation, group, result)
            }
            from.centerAnchor.findDependents(orientation, group, result)
            return group
        }

        @JvmStatic
        fun countMatchingNodes(sb: MarkdownConstraints, start: NodeCursor): Int {
            var node: NodeCursor = start
            // The start node must have offset -1; any other value throws.
            if (node.offset != -1) {
                throw ParseStateException("")
            }
            val pred = ConstraintPredicate(sb, 22)
            // The count starts at 1 and grows by one per ancestor step while the predicate holds,
            // stopping at a missing parent or once it exceeds 4. A predicate true up the chain
            // returns 5, and one false at the start returns 1.
            var cnt = 1
            while (pred.invoke(node) as Boolean) {
                node = node.parent() ?: break
                if (++cnt > 4) break
            }
            return cnt
        }

        @JvmStatic
        fun getFileName(type: BonusType3): String {
            if (type is MeasuredBonus) {
                return "${type.source.id()}.webp"
            }
            if (type is FixedBonus) {
                return "${type.id}.webp"
            }
            WhenBranches.noMatch()
            return ""
        }

        @JvmStatic
        fun getFileSize(type: BonusType3): Long {
            if (type is MeasuredBonus) {
                return type.source.id()
            }
            if (type is FixedBonus) {
                return type.id
            }
            WhenBranches.noMatch()
            return 0L
        }

        @JvmStatic
        fun toTileMode(tileMode: Int): Shader.TileMode {
            when (tileMode) {
                0 -> return Shader.TileMode.CLAMP
                1 -> return Shader.TileMode.REPEAT
                2 -> return Shader.TileMode.MIRROR
                3 -> return if (Build.VERSION.SDK_INT >= 31) TileModeCompat.decal() else Shader.TileMode.CLAMP
                else -> return Shader.TileMode.CLAMP
            }
        }

        @JvmStatic
        fun nthNodeWithValue(start: NodeCursor, n: Int): NodeCursor? {
            var node: NodeCursor = start
            // Climbing n - 1 parents first makes n = 1 start at the node itself. A chain too short
            // for the climb returns null.
            val i: Int = n - 1
            var steps = 0
            while (steps < i) {
                // Traverse to the parent
                node = node.parent() ?: return null
                steps++
            }

            // Walk further up until a node with a value is found
            var current: NodeCursor? = node
            // The search then includes the landing node itself and returns the first node, moving
            // upward, whose value is non-null.
            do {
                if (current!!.value() != null) return current
                current = current.parent()
            } while (current != null)
            return null
        }

        @JvmStatic
        fun wrapAsSingleList(nodes: AnnotationList): AttributeSet {
            // An empty annotation list maps to AttributeSet.EMPTY; otherwise a registry-built set
            // holding one annotations attribute is returned.
            return if (!nodes.isEmpty()) {
                val zl = AnnotationsAttribute(nodes)
                val list = listOf(zl)
                AttributeRegistry.create(list)
            } else {
                AttributeSet.EMPTY
            }
        }

        @JvmStatic
        fun setWrappedElement(
            source: AttributeSet,
            updated: AnnotationList
        ): AttributeSet {
            var rep: AttributeSet = source
            // Equal annotations return the same set object, so callers can detect no-ops by
            // identity.
            if (rep.annotations == updated) return rep

            // Drop the existing annotations attribute, if any
            val existing = rep.annotationsAttribute
            if (existing != null) {
                val filtered: AttributeSet
                if (!rep.isEmpty()) {
                    val filteredList = ArrayList<Any?>()
                    for (item in rep.arrayMap) {
                        if (item != existing) {
                            filteredList.add(item)
                        }
                    }
                    // A new set is built only when filtering actually removed an entry; otherwise
                    // the original set is kept.
                    if (filteredList.size != rep.arrayMap.size) {
                        filtered = AttributeRegistry.create(filteredList)
                    } else {
                        filtered = rep
                    }
                } else {
                    filtered = rep
                }
                rep = filtered
            }

            // Otherwise, append the new wrapper if not already present
            if (updated.iterator().hasNext() || !updated.isEmpty()) {
                val added = AnnotationsAttribute(updated)
                val attributeKey = AnnotationsAttribute::class.qualifiedName!!
                val id = AttributeSet.registry.getId(attributeKey)
                // The new attribute is appended only when the registry slot for its class is
                // empty. An empty updated list leaves the set with the old attribute removed and
                // nothing added.
                if (rep.arrayMap[id] == null) {
                    if (rep.isEmpty()) {
                        return AttributeSet(listOf(added))
                    }
                    return AttributeRegistry.create(rep.toList() + added)
                }
            }

            return rep
        }

        @JvmStatic
        fun loadStoredEvents(context: Context?, name: String): HashMap<String, Any>? {
            // A null context returns null.
            if (context == null) {
                return null
            } else {
                val sp = EventStorage.prefsName(context, name)
                val map = context.getSharedPreferences(sp, 0).all
                val iterator = map.entries.iterator()
                AnalyticsConfigRegistry.getInstance()
                val keySet: Set<String> = AnalyticsConfigRegistry.configs.keys
                val set: HashSet<String>
                // Every registered config key other than "_default_config_tag" allows three stored
                // keys: the key followed by "-oper", "-maint" and "-diffprivacy". The default tag
                // allows only itself. An empty registry allows nothing, so every stored entry is
                // dropped.
                if (keySet.isNotEmpty()) {
                    set = HashSet<String>()
                    val keyIterator = keySet.iterator()
                    while (keyIterator.hasNext()) {
                        val key = keyIterator.next()
                        if ("_default_config_tag" != key) {
                            val operKey = StringJoins.concat(key, "-oper")
                            val maintKey = StringJoins.concat(key, "-maint")
                            val diffPrivacyKey = key + "-diffprivacy"
                            set.add(operKey)
                            set.add(maintKey)
                            set.add(diffPrivacyKey)
                        } else {
                            set.add("_default_config_tag")
                        }
                    }
                } else {
                    set = HashSet<String>()
                }
                // Stored entries whose keys are not allowed are removed from the map before
                // parsing.
                while (iterator.hasNext()) {
                    if (!set.contains((iterator.next() as Map.Entry<*, *>).key)) {
                        iterator.remove()
                    }
                }
                val result = HashMap<String, Any>()
                val entryIterator = map.entries.iterator()
                // Only string values are parsed; other preference types are skipped.
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next() as Map.Entry<String, *>
                    val key = entry.key
                    if (entry.value is String) {
                        parseEventsInto(key, entry.value as String?, result)
                    }
                }
                return result
            }
        }

        @JvmStatic
        fun loadEventRecords(context: Context?, key: String?, eventType: String?): HashMap<String, Any> {
            AnalyticsConfigRegistry.getInstance()
            // Each store is cleared before reading when it exceeds the 5 * 1024 * 1024 limit, so
            // an oversized store reads as empty.
            if (CommonHelpers.exceedsSize(context, 5 * 1024 * 1024, "cached_v2_1")) {
                HiLog.warn("hmsSdk", "cached event reach max size, delete it")
                EventStorage.clear(context, "cached_v2_1")
            }

            if (CommonHelpers.exceedsSize(context, 5 * 1024 * 1024, "stat_v2_1")) {
                HiLog.warn("hmsSdk", "stat event reach max size, delete it")
                EventStorage.clear(context, "stat_v2_1")
            }

            val statMap: HashMap<String, Any>
            val cachedMap: HashMap<String, Any>

            // A specific key with an event type other than "alltype" reads one joined entry from
            // each store. An empty key or "alltype" loads every allowed entry instead.
            if ("alltype" != eventType && !TextUtils.isEmpty(key)) {
                val k = UiAndTextHelpers.joinKey(key, eventType)

                val statRaw = EventStorage.read(context, "stat_v2_1", k)
                statMap = HashMap<String, Any>()
                parseEventsInto(k, statRaw, statMap)

                val cachedRaw = EventStorage.read(context, "cached_v2_1", k)
                cachedMap = HashMap<String, Any>()
                parseEventsInto(k, cachedRaw, cachedMap)
            } else {
                HiLog.info("read all event records")
                // loadStoredEvents returns null for a null context, so the non-null assertions
                // throw in that case.
                statMap = loadStoredEvents(context, "stat_v2_1")!!
                cachedMap = loadStoredEvents(context, "cached_v2_1")!!
            }

            // When one store is empty, the other store's map is returned as-is; a new map is built
            // only when both hold records.
            return when {
                statMap.isEmpty() && cachedMap.isEmpty() -> HashMap<String, Any>()
                statMap.isEmpty() -> cachedMap
                cachedMap.isEmpty() -> statMap
                else -> HashMap<String, Any>(statMap).apply {
                    // A key held in both stores keeps its stat records followed by its cached ones.
                    cachedMap.forEach { (k, v) -> merge(k, v) { a, b -> (a as List<*>) + (b as List<*>) } }
                }
            }
        }

        @JvmStatic
        fun parseEventsInto(k: String, records: String?, eventRecords: HashMap<String, Any>) {
            val listTemp = ArrayList<Any>()
            try {
                // A null or empty string, or an empty array, leaves eventRecords untouched.
                if (TextUtils.isEmpty(records)) return
                val eventJsonArray = JSONArray(records)
                if (eventJsonArray.length() == 0) return
                for (i in 0 until eventJsonArray.length()) {
                    val record = EventRecord()
                    // A record that fails to parse is logged and skipped, while the others still
                    // go into the list.
                    try {
                        record.readFrom(eventJsonArray.getJSONObject(i))
                        listTemp.add(record)
                    } catch (e: JSONException) {
                        LogSink.log(5, "hmsSdk", "JSON Exception happened when create data for report - readDataToRecord")
                    }
                }
                // The key is written only after the loop, so a non-empty array always stores a
                // list, even if every record failed.
                eventRecords[k] = listTemp
            } catch (e: JSONException) {
                LogSink.log(5, "hmsSdk", "When events turn to JSONArray,JSON Exception has happened")
            }
        }

        @JvmStatic
        fun isAnyAxisLocked(
            yStatus: Int,
            xStatus: Int,
            xScrollType: Int,
            yScrollType: Int
        ): Boolean {
            // True when either scroll type is 1 or 2, or is 4 while the other axis's status is not
            // 2. For example, x type 4 with y status 2 and y type 0 gives false, and the same
            // input with y status 0 gives true.
            return xScrollType == 1 || xScrollType == 2 || xScrollType == 4 && yStatus != 2 ||
                    yScrollType == 1 || yScrollType == 2 || yScrollType == 4 && xStatus != 2
        }

        @JvmStatic
        fun computeItemBounds(
            canvas: CanvasSink,
            date: Int,
            state: TextFieldValueHolder,
            measurer: ViewModelHost?,
            reverseLayout: Boolean,
            size: Int
        ): BoundsRect {
            val measured: BoundsRect = if (measurer != null) {
                // The offset is mapped into transformed text before the cursor rectangle is taken.
                // Without a measurer, the zero rectangle is used.
                measurer.cursorRect(state.offsetMapping.originalToTransformed(date))
            } else {
                BoundsRect.ZERO
            }
            val itemStart: Float = measured.left
            // The bar is 2 units wide, rounded to pixels.
            val lineOffset: Int = canvas.roundToPx(2.0f)
            // Reverse layout mirrors the bar against size. With size 100, left 30 and width 4, the
            // normal result spans 30 to 34, and the reversed result spans 66 to 70.
            val totalSize: Float =
                if (reverseLayout) size - itemStart - lineOffset else itemStart
            val end: Float =
                if (reverseLayout) size - itemStart else lineOffset + itemStart
            val start: Float = measured.top
            val bottom: Float = measured.bottom
            return BoundsRect(totalSize, start, end, bottom)
        }

        @JvmStatic
        fun resumeWithResult(
            continuation: PendingTask,
            context: Continuation<Any?>,
            isSuspended: Boolean
        ) {
            val state: Any? = continuation.takeState()
            val exception: Throwable? = continuation.getExceptionalResult(state)
            // The taken state is turned into a failure when it holds an exception, or into a
            // success holding its value.
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(continuation.getSuccessfulResult(state))
            }
            // When isSuspended is true, context must be a DispatchedCont. Its delegate is resumed
            // with the coroutine's thread-context elements installed for the duration of the call.
            if (isSuspended) {
                val uCont = context as DispatchedCont
                val delegate: Continuation<Any?> = uCont.delegate
                val countOrElement = uCont.countOrElement
                val uContext: CoroutineContext = delegate.context
                val oldValue: Any? = ThreadContexts.updateThreadContext(uContext, countOrElement)
                val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                    CoroutineUndispatch.updateUndispatchedCompletion(delegate, uContext, oldValue)
                } else {
                    null
                }
                try {
                    delegate.resumeWith(result)
                } finally {
                    // The previous thread context is restored unless an undispatched completion
                    // exists and reports that it keeps the context itself.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restoreThreadContext(uContext, oldValue)
                    }
                }
                return
            }
            // Otherwise the given continuation is resumed directly on the current thread.
            context.resumeWith(result)
        }

        @JvmStatic
        fun toListenableFuture(deferred: DeferredValue): CompleterFuture {
            val bx = FutureCompleter()
            // The completer's cancellation future and back-reference are wired before the
            // forwarder is registered, so a completion arriving during registration finds them in
            // place.
            bx.cancellationFuture = SettableResult()
            val future = CompleterFuture(bx)
            bx.future = future
            bx.tag = ErrorFactories::class.java
            return try {
                deferred.invokeOnCompletion(CompletionForwarder(7, bx, deferred))
                bx.tag = "Deferred.asListenableFuture"
                future
            } catch (e: Exception) {
                future.setException(e)
                future
            }
        }

        @JvmStatic
        fun retryWithDelay(
            target: ScrollableTarget,
            value: Float,
            animationSpec: MotionSpec,
            uCont: Continuation2
        ): Any? {
            val wrapped: FloatHolder
            var cont: ScrollContinuation

            // A ScrollContinuation whose label has the sign bit set is being resumed, so the bit
            // is cleared and the continuation reused. For example, 0x80000001 becomes label 1. Any
            // other continuation is wrapped in a fresh ScrollContinuation.
            when (uCont) {
                is ScrollContinuation -> {
                    cont = uCont
                    val label: Int = cont.label
                    if (label and Int.MIN_VALUE != 0) {
                        cont.label = label - Int.MIN_VALUE
                    } else {
                        cont = ScrollContinuation(uCont)
                    }
                }
                else -> cont = ScrollContinuation(uCont)
            }

            val state = cont.result
            val coroutineSuspended: Any = COROUTINE_SUSPENDED
            when (cont.label) {
                0 -> {
                    ResultChecks.throwOnFailure(state)
                    wrapped = FloatHolder()
                    val block = ScrollByBlock(value, animationSpec, wrapped, null)
                    // The holder is saved on the continuation and the label set to 1 before the
                    // scroll starts, so a later resume reads the same holder in branch 1.
                    cont.consumed = wrapped
                    cont.label = 1
                    // The scroll runs at default mutation priority; if it suspends, the suspension
                    // marker is passed back up.
                    if (target.scroll(MutationPriority.Default, block, cont) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                1 -> {
                    wrapped = cont.consumed
                    ResultChecks.throwOnFailure(state)
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The result is whatever value the scroll block stored in the holder.
            return wrapped.value
        }

        @JvmStatic
        fun getOuterAwareParameterTypes(constructor: Constructor<*>): Array<Type> {
            val ctClass = constructor.declaringClass
            // Only a non-static member class has its enclosing class prepended. Top-level, static
            // nested and local or anonymous classes, whose declaringClass is null, get the plain
            // list.
            var enclosingClass: Class<*>? = ctClass.declaringClass
            if (enclosingClass != null) {
                val mods = ctClass.modifiers
                if (java.lang.reflect.Modifier.isStatic(mods)) {
                    enclosingClass = null
                }
            } else {
                enclosingClass = null
            }
            return if (enclosingClass != null) {
                // For example, an inner class of Outer taking a String gets [Outer, String],
                // because getConstructorParameterTypes has already removed Outer from the generic
                // list.
                arrayOf<Type>(enclosingClass, *getConstructorParameterTypes(constructor))
            } else {
                getConstructorParameterTypes(constructor)
            }
        }

        @JvmStatic
        fun getConstructorParameterTypes(constructor: Constructor<*>): Array<Type> {
            val genericParameterTypes: Array<Type> = constructor.genericParameterTypes
            val parameterTypes = constructor.parameterTypes
            // When generic and raw parameter counts differ, the generic types are returned
            // unchanged.
            return if (genericParameterTypes.size != parameterTypes.size) {
                genericParameterTypes
            } else {
                val ctClass = constructor.declaringClass
                val mods = ctClass.modifiers
                if (!java.lang.reflect.Modifier.isStatic(mods)) {
                    val outerClass = ctClass.declaringClass
                    if (outerClass != null) {
                        // inner class constructors may list the outer instance among their generic types
                        val typesSize =
                            (genericParameterTypes.size - 1).coerceAtLeast(0)
                        // Dropping the first generic type removes the outer instance, so the
                        // result matches the declared parameters. An empty list stays empty
                        // because of the coerceAtLeast(0).
                        val types: List<Type> = genericParameterTypes.takeLast(typesSize)
                        types.toTypedArray()
                    } else genericParameterTypes
                } else genericParameterTypes
            }
        }

        @JvmStatic
        fun parseApiError(obj: JSONObject, method: String?, accessToken: String?): ApiResult {
            try {
                val errorCode = obj.optInt("error_code")
                var bundle: Bundle? = null
                // The error code picks the extra fields. Code 5 copies ban_info as a JSON string
                // when present, 14 copies the captcha fields, 17 stores redirect_uri under
                // validation_url, 24 stores confirmation_text, and 3609 stores extend_hash. Any
                // other code adds nothing.
                if (errorCode != 5) {
                    if (errorCode != 14) {
                        if (errorCode != 17) {
                            if (errorCode != 24) {
                                if (errorCode == 3609) {
                                    bundle = Bundle()
                                    bundle.putString("extend_hash", obj.optString("extend_hash", null))
                                }
                            } else {
                                bundle = Bundle()
                                bundle.putString("confirmation_text", obj.getString("confirmation_text"))
                            }
                        } else {
                            bundle = Bundle()
                            bundle.putString("validation_url", obj.getString("redirect_uri"))
                        }
                    } else {
                        bundle = Bundle()
                        putCaptchaFields(bundle, obj)
                    }
                } else {
                    val banInfo = obj.optJSONObject("ban_info")
                    if (banInfo != null) {
                        bundle = Bundle()
                        bundle.putString("user_ban_info", banInfo.toString())
                    }
                }
                // An access token is always added, creating a one-entry bundle when the error code
                // produced none.
                if (accessToken != null) {
                    if (bundle == null) {
                        bundle = Bundle(1)
                    }
                    bundle.putString("access_token", accessToken)
                }
                return CommonHelpers.resultFromBundle(bundle, method, obj)
            } catch (e: Exception) {
                return ApiFailure(12, Objects.requireNonNull(obj.toString()), e)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putCaptchaFields(bundle: Bundle, jSONObject: JSONObject) {
            // The session id and image are required and throw JSONException when absent. Height
            // and width default to 0, and a missing ratio becomes NaN through optDouble.
            bundle.putString("captcha_sid", jSONObject.getString("captcha_sid"))
            bundle.putString("captcha_img", jSONObject.getString("captcha_img"))
            bundle.putInt("captcha_height", jSONObject.optInt("captcha_height"))
            bundle.putInt("captcha_width", jSONObject.optInt("captcha_width"))
            bundle.putDouble("captcha_ratio", jSONObject.optDouble("captcha_ratio"))
            // The optional fields are copied only when present. Their defaults of -1, -1.0 and
            // false apply only when a present value cannot be converted.
            if (jSONObject.has("captcha_attempt")) {
                bundle.putInt("captcha_attempt", jSONObject.optInt("captcha_attempt", -1))
            }
            if (jSONObject.has("captcha_ts")) {
                bundle.putDouble("captcha_ts", jSONObject.optDouble("captcha_ts", -1.0))
            }
            if (jSONObject.has("is_refresh_enabled")) {
                bundle.putBoolean(
                    "is_refresh_enabled",
                    jSONObject.optBoolean("is_refresh_enabled", false)
                )
            }
        }
    }
}
