/*
 * Holds four untyped fields (state, context, holder and store) whose meaning is set by the
 * constructor that ran. The methods cover many unrelated jobs, and each casts the fields to the
 * types it needs. These jobs include building an emoji trie, dispatching back gestures, tracking
 * fragments, rendering nodes into spans, loading and caching API summaries, syncing strings,
 * collecting keyed primitives, validating HMAC parameters and packing enums into bits. A method
 * works only on an instance built by its matching constructor. Most methods keep no state of their
 * own and instead update the objects the fields point to.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStateManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

/**
 * The ComponentSource contract is met only through find, which reads store as a map of bindings
 * and holder as a state factory.
 */
class AppDataRepository : ComponentSource {
    /**
     * Each field is typed Any? and reinterpreted per constructor; the emoji constructor puts the
     * metadata list here, while the kind constructor puts an ArrayList.
     */
    @JvmField var state: Any? = null
    @JvmField var context: Any? = null
    @JvmField var holder: Any? = null
    @JvmField var store: Any? = null

    /**
     * Stores the typeface in store and the metadata list in state. It fills context with two chars
     * per entry, holding each entry's field-4 code point, and inserts every entry into the trie
     * rooted at holder. For three entries, context is a 6-char array, and entry 2 is written at
     * chars 4 and 5.
     */
    constructor(typeface: Typeface?, metadataList: EmojiMetadataList) {
        store = typeface
        state = metadataList
        holder = EmojiTrieNode(1024)
        // Length of the metadata vector stored at field offset 6 of the flat buffer
        val listOffset = metadataList.fieldOffset(6)
        val listLength: Int
        // A zero offset means the field is absent from the table, so the vector counts as empty.
        if (listOffset != 0) {
            val vectorPos = listOffset + metadataList.position
            // The int at the field position is a relative offset; adding it to that position gives
            // the vector start, whose first int is the element count.
            val lengthPos = (metadataList.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
            listLength = (metadataList.buffer as ByteBuffer).getInt(lengthPos)
        } else {
            listLength = 0
        }
        // Two chars per entry leave room for a surrogate pair; a code point below 0x10000 fills
        // only the first slot and leaves the second as zero.
        context = CharArray(listLength * 2)
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPos = countOffset + metadataList.position
            val lengthPos = (metadataList.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
            count = (metadataList.buffer as ByteBuffer).getInt(lengthPos)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val metadata = EmojiMetadata(this, index)
            val idItem = metadata.item()
            val idOffset = idItem.fieldOffset(4)
            // An absent field-4 value writes code point 0 at index*2.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                context as CharArray,
                index * 2,
            )
            val lengthItem = metadata.item()
            val codepointsOffset = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val vectorPos = codepointsOffset + lengthItem.position
                val lengthPos = (lengthItem.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(lengthPos)
            } else {
                codepointsLength = 0
            }
            // An entry with no codepoints cannot be placed in the trie, so its length is checked
            // before put.
            Checks.checkArgument("invalid metadata codepoint length", codepointsLength > 0)
            val root = holder as EmojiTrieNode
            val endItem = metadata.item()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorPos = endOffset + endItem.position
                val lengthPos = (endItem.buffer as ByteBuffer).getInt(vectorPos) + vectorPos
                endLength = (endItem.buffer as ByteBuffer).getInt(lengthPos)
            } else {
                endLength = 0
            }
            // Passes the last codepoint index, so a 2-codepoint sequence gives the range 0 to 1.
            root.put(metadata, 0, endLength - 1)
        }
    }

    companion object {
        @JvmStatic
        fun registerHandler(owner: AppDataRepository, handler: BackHandler) {
            if ((owner.holder as LinkedHashSet<Any?>).add(handler)) {
                val processor = owner.context as BackDispatchProcessor
                if (handler.dispatcher == null) {
                    processor.handlers.addFirst(handler)
                    handler.dispatcher = owner
                    // Enabled state is recomputed after attaching so the processor reflects the
                    // new handler.
                    processor.updateEnabled()
                    return
                }
                Errors.failWithSubject(handler, "' is already registered with a dispatcher", "Handler '")
            }
        }

        @JvmStatic
        fun horizontalPadding(view: RecyclerView): Int {
            val layoutManager = view.layoutManager
            if (layoutManager != null && layoutManager.J()) {
                return view.paddingLeft
            }
            return 0
        }

        @JvmStatic
        fun verticalPadding(view: RecyclerView): Int {
            val layoutManager = view.layoutManager
            if (layoutManager != null && layoutManager.J()) {
                return view.paddingTop
            }
            return 0
        }
    }

    /**
     * True when the item has a non-negative id and either is the last item in the given direction
     * or has a neighbour with a different id. With ids [5,5,7], position 1 forward compares with 7
     * and returns true, while position 0 forward compares with 5 and returns false. Out-of-range
     * positions and negative ids return false.
     */
    fun isGroupEdge(position: Int, forward: Boolean): Boolean {
        val ids = state as IdList
        if (position >= 0 && position < ids.count()) {
            val id = ids.idAt(position)
            if (id >= 0L) {
                val neighbor = (if (forward) 1 else -1) + position
                // A neighbour outside the list gets -1, which never equals a non-negative id.
                val neighborId = if (neighbor >= 0 && neighbor < ids.count()) ids.idAt(neighbor) else -1L
                if (position == (if (forward) ids.count() - 1 else 0) || id != neighborId) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Takes the content source from state, the version provider from context and the device id
     * provider from store, then returns whatever the notes API returns for the request and
     * handler.
     */
    fun fetchReleaseNotes(handler: ResponseHandler): Serializable {
        val source = state as ContentSource
        val versionCode = (context as VersionProvider).current().versionCode
        val deviceId = (store as DeviceIdProvider).deviceId()
        val options = RequestOptions(2, null, 2)
        return (source.api as NotesApi).fetch(
            "android_release_notes_99_58",
            emptyMap(),
            ReleaseNotesTask(source, 0L, null),
            "",
            "225",
            versionCode,
            "",
            options,
            false,
            "",
            deviceId,
            handler,
        )
    }

    /**
     * Picks a source for the strings and saves them all to the store in holder. It then records
     * the current app version under PREV_SLOTS_APP_VERSION.
     */
    suspend fun syncAppStrings() {
        val appVersion = (store as AppModule).versionSource as AppVersionSource
        val sources = state as StringsSources
        val dispatchers = sources.dispatchers as DispatcherProvider
        val list: List<*>
        // StringsTask, run on the IO dispatcher, reports whether local strings exist, which
        // decides the branch.
        val hasLocal = withContext(dispatchers.io(), StringsTask(sources, null)) as Boolean
        if (!hasLocal) {
            // With none stored, getOrThrow rethrows the final failure of the retried remote call,
            // so nothing is saved or recorded.
            list = Retrying.call("getAppStrings", 5L, 0L, RemoteStringsTask(this, null, 4)).getOrThrow() as List<*>
        } else {
            // Local strings first, bundled fallback when loading them fails
            list = runCatching {
                val version = appVersion.version()
                withContext(dispatchers.io(), LocalStringsTask(sources, version, null)) as List<*>
            }.getOrElse {
                val fallback = context as FallbackStrings
                withContext((fallback.dispatchers as DispatcherProvider).io(), StringsTask(fallback, null, 23)) as List<*>
            }
        }
        (holder as StringsStore).saveAll(list)
        // The version is read again after saving, so the recorded value is the one current at the
        // end.
        val version = appVersion.version()
        ((sources.prefsHolder as PrefsHolder).prefs as KeyValueStore).putString("PREV_SLOTS_APP_VERSION", version)
    }

    /**
     * Length of the text in the span builder held by holder.
     */
    fun length(): Int {
        return (holder as SpanBuilder).text.length
    }

    /**
     * Builds a range request from the token in store, the language in holder and one event id. It
     * queries the stats API, maps the body, stores the result as the cache's latest and returns
     * it. loadValues, loadDefault and loadPage follow the same path with other request types.
     */
    suspend fun loadRange(rangeStart: Long, offset: Int, limit: Int): Summary {
        val apiHolder = state as ApiHolder
        val token = (store as TokenProvider).token()
        val language = (holder as LocaleProvider).languageCode()
        val eventId = PromoEvent.EASTEN_NIGHT.id()
        val request = RangeRequest(rangeStart, offset, limit, language, listOf(eventId))
        val response = (apiHolder.api.invoke() as StatsApi).queryRange(token, request)
        val summary = SummaryMapper.map((response as ApiResponse).body() as SummaryDto)
        val cache = context as SummaryCache
        // The cache is set only after a successful map, so a failing call leaves the previous
        // summary in place.
        cache.latest = summary
        return summary
    }

    /**
     * context maps each fragment's who to its state manager. A non-null entry already present for
     * that who is kept, and the new manager is ignored.
     */
    fun makeActive(newlyActive: FragmentStateManager) {
        val fragment = newlyActive.mFragment
        val who = fragment.mWho
        val active = context as HashMap<String, FragmentStateManager?>
        if (active[who] != null) {
            return
        }
        active[fragment.mWho] = newlyActive
        // Level 2 is Log.VERBOSE.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * A retained fragment is first removed from the retained set in store. Its active entry is set
     * to null rather than removed, and only when it holds this exact manager, so a who taken over
     * by another manager stays active.
     */
    fun makeInactive(newlyInactive: FragmentStateManager) {
        val active = context as HashMap<String, FragmentStateManager?>
        val fragment = newlyInactive.mFragment
        if (fragment.mRetainInstance) {
            (store as RetainedFragments).removeRetained(fragment)
        }
        // put returns the old manager, which is non-null here, so logging depends only on the log
        // level.
        if (active[fragment.mWho] === newlyInactive && active.put(fragment.mWho, null) != null && FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Null fields in the response body become 0 or an empty list, so Progress gets no nulls from
     * the DTO, and the result is cached before it is returned.
     */
    suspend fun loadProgress(kind: Int): Progress {
        val localeProvider = holder as LocaleProvider
        val apiHolder = state as ProgressApiHolder
        val token = (store as TokenProvider).token()
        val request = ProgressRequest(kind, localeProvider.languageCode())
        val response = (apiHolder.api.invoke() as ProgressApi).fetch(token, request)
        val dto = (response as ProgressResponse).body() as ProgressDto
        val progress = Progress(
            dto.stamp ?: 0L,
            dto.primary ?: 0,
            dto.secondary ?: 0,
            dto.tertiary ?: 0,
            dto.items ?: emptyList(),
        )
        val cache = context as ProgressCache
        cache.latest = progress
        return progress
    }

    /**
     * Loads stored entries for the current language, with en_GB as the second argument. It turns
     * them into key/value pairs and applies them to the table found through the Context in state.
     */
    suspend fun loadTranslations() {
        val strings = context as StringsStore
        val language = (holder as LocaleProvider).languageCode()
        val entries = strings.load(language, "en_GB") as Iterable<TranslationEntry>
        val list = entries.map { Pair(it.key, it.value) }
        val table = TranslationsLocator.of(state as Context)
        TranslationTable.applyAll(list, table.entries)
    }

    /**
     * A non-null bundle replaces the entry for who, and null removes it; either way the previous
     * bundle, or null, is returned.
     */
    fun setSavedState(who: String, bundle: Bundle?): Bundle? {
        val saved = holder as HashMap<String, Bundle>
        if (bundle != null) {
            return saved.put(who, bundle)
        }
        return saved.remove(who)
    }

    /**
     * Looks up a span factory by the node's exact class, so a subclass does not match. The span
     * runs from start to the current end of the text and is set only when start lies before that
     * end. For example, start 4 with 10 chars covers 4 to 10.
     */
    fun setSpansForNode(node: Node, start: Int) {
        val nodeClass = node.javaClass
        val config = state as RenderConfig
        val factory = ((config.spanFactories as SpanFactories).byNodeType as Map<*, *>)[nodeClass] as SpanFactory?
        if (factory != null) {
            val span = factory.create(config, context as RenderProps)
            val builder = holder as SpanBuilder
            val text = builder.text
            val length = text.length
            val currentLength = text.length
            if (length > start && start >= 0 && length <= currentLength) {
                SpanBuilder.setSpans(builder, span, start, length)
            }
        }
    }

    /**
     * Picks the bit range by the enum's ordinal, clears its bits in the int field and adds the
     * range's value shifted into place. With width 3 and shift 4, the mask is 7, bits 0x70 are
     * cleared and a value of 5 adds 0x50.
     */
    fun setValue(thisRef: BitOwner, property: PropertyRef, value: Enum<*>) {
        val field = state as IntField
        val range = (store as ArrayList<BitRange>)[value.ordinal]
        val current = (field.get(thisRef) as Number).toInt()
        val mask = (1 shl range.width) - 1
        val shift = range.shift
        // Addition acts as OR only while range.value fits in width bits.
        field.set(thisRef, (current and (mask shl shift).inv()) + (range.value shl shift))
    }

    /**
     * Sends a cancel only while dispatching, then sets the state to NotDispatching, so a second
     * call sends nothing.
     */
    fun dispatchCancel(event: PointerEventData) {
        if (context as DispatchState? == DispatchState.Dispatching) {
            val coordinates = state as LayoutPosition?
            if (coordinates == null) {
                Fail.illegalState("layoutCoordinates not set")
                return
            }
            MotionEventBridge.dispatch(event, coordinates.toRoot(0L), CancelAction(store as PointerInteropHandler, 1), true)
        }
        context = DispatchState.NotDispatching
    }

    /**
     * Uses the visitor registered in store for the node's exact class; without one it walks the
     * children.
     */
    fun visit(node: Node) {
        val visitor = (store as Map<*, *>)[node.javaClass] as NodeVisitor?
        if (visitor != null) {
            visitor.visit(this, node)
            return
        }
        visitChildren(node)
    }

    fun visitChildren(parent: Node) {
        var next: Node?
        var child = parent.firstChild as Node?
        while (child != null) {
            // next is read before accept, so a child that detaches itself during its visit does
            // not stop the walk.
            next = child.next as Node?
            child.accept(this)
            child = next
        }
    }

    /**
     * Adds the fragment under a lock on the list and sets mAdded; a fragment already present
     * reaches the failure call instead.
     */
    fun addFragment(fragment: Fragment) {
        val added = state as ArrayList<Fragment>
        if (!added.contains(fragment)) {
            synchronized(added) {
                added.add(fragment)
            }
            fragment.mAdded = true
            return
        }
        Errors.failWithPrefix(fragment, "Fragment already added: ")
    }

    /**
     * Each input is added to the set in store once; duplicates are ignored, and priority -1 is
     * passed to the processor.
     */
    fun registerInput(input: BackInput) {
        if ((store as LinkedHashSet<Any?>).add(input)) {
            (context as BackDispatchProcessor).addInput(this, input, -1)
        }
    }

    fun registerPriorityInput(input: PriorityBackInput, priority: Int) {
        // Only priorities 0 and 1 are accepted.
        if (priority != 1 && priority != 0) {
            Fail.illegalArgument(Texts.concat(priority, "Unsupported priority value: "))
            return
        }
        if ((store as LinkedHashSet<Any?>).add(input)) {
            (context as BackDispatchProcessor).addInput(this, input, priority)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: KeyEntry, asPrimary: Boolean) {
        if (context as ConcurrentHashMap<*, *>? != null) {
            if (fullPrimitive == null && primitive == null) {
                SecurityErrors.fail("at least one of the `fullPrimitive` or `primitive` must be set")
                return
            }
            if (key.status() == KeyStatus.ENABLED) {
                val entries = context as ConcurrentHashMap<PrefixKey, List<PrimitiveEntry>>
                val keyId = key.keyId()
                val prefixType = key.outputPrefixType()
                // RAW keys carry no id requirement; every other prefix type requires the key id.
                val idRequirement: Int? = if (prefixType == OutputPrefixType.RAW) null else keyId
                val parsedKey = KeyParserRegistry.DEFAULT.parse(
                    KeySerialization.create(
                        key.keyData().typeUrl(),
                        key.keyData().value(),
                        key.keyData().materialType(),
                        key.outputPrefixType(),
                        idRequirement,
                    )
                )
                val ordinal = key.outputPrefixType().ordinal
                // The prefix is chosen by ordinal. Ordinal 1 gives marker byte 1 and ordinals 2
                // and 4 give marker byte 0, each followed by the key id as a big-endian int, for 5
                // bytes in all. Ordinal 3 uses the empty prefix, and any other ordinal fails. For
                // key id 0x01020304 at ordinal 1, the prefix is 01 01 02 03 04.
                val prefix: ByteArray = when (ordinal) {
                    1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId()).array()
                    2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                    3 -> OutputPrefixes.EMPTY
                    4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                    else -> {
                        SecurityErrors.fail("unknown output prefix type")
                        return
                    }
                }
                val status = key.status()
                val outputPrefixType = key.outputPrefixType()
                val entryKeyId = key.keyId()
                val typeUrl = key.keyData().typeUrl()
                val entry = PrimitiveEntry(fullPrimitive, primitive, prefix, status, outputPrefixType, entryKeyId, typeUrl, parsedKey)
                val list = ArrayList<PrimitiveEntry>()
                list.add(entry)
                val entryPrefix = entry.prefix
                // The map key wraps a copy, so later changes to the entry's array cannot alter the
                // key.
                val prefixCopy = if (entryPrefix != null) Arrays.copyOf(entryPrefix, entryPrefix.size) else null
                val mapKey = PrefixKey(prefixCopy)
                // A one-entry list is stored first. If a list was already there, it is replaced by
                // the old entries plus this one, in insertion order.
                val previous = entries.put(mapKey, Collections.unmodifiableList(list))
                if (previous != null) {
                    val merged = ArrayList<PrimitiveEntry>()
                    merged.addAll(previous)
                    merged.add(entry)
                    entries.put(mapKey, Collections.unmodifiableList(merged))
                }
                // Only one primary is allowed; the first one is kept in holder.
                if (asPrimary) {
                    if (holder as PrimitiveEntry? == null) {
                        holder = entry
                        return
                    }
                    Fail.illegalState("you cannot set two primary primitives")
                }
                return
            }
            SecurityErrors.fail("only ENABLED key is allowed")
            return
        }
        Fail.illegalState("addPrimitive cannot be called after build")
    }

    /**
     * For a node with a following sibling, ensureNewLine ends the current line and one more
     * newline is appended, leaving a blank line between blocks. The last child adds nothing.
     */
    fun blockEnd(node: Node) {
        if (node.next as Node? != null) {
            ensureNewLine()
            (holder as SpanBuilder).append('\n')
        }
    }

    @Throws(GeneralSecurityException::class)
    fun build(): HmacParams? {
        val keySize = state as Int?
        if (keySize != null) {
            if (context as Int? != null) {
                if (holder as HashType? != null) {
                    if (store as HmacVariant? != null) {
                        if (keySize < 16) {
                            throw InvalidAlgorithmParameterException(
                                String.format("Invalid key size in bytes %d; must be at least 16 bytes", state as Int?)
                            )
                        }
                        val tagSize = context as Int
                        val hashType = holder as HashType
                        if (tagSize < 10) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
                            )
                        }
                        if (hashType == HashType.SHA1) {
                            if (tagSize > 20) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                                )
                            }
                        } else if (hashType == HashType.SHA224) {
                            if (tagSize > 28) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                                )
                            }
                        } else if (hashType == HashType.SHA256) {
                            if (tagSize > 32) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                                )
                            }
                        } else if (hashType == HashType.SHA384) {
                            if (tagSize > 48) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                                )
                            }
                        } else {
                            if (hashType != HashType.SHA512) {
                                SecurityErrors.fail("unknown hash type; must be SHA256, SHA384 or SHA512")
                                return null
                            }
                            if (tagSize > 64) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                                )
                            }
                        }
                        // Arguments go in the order key size, tag size, variant, hash type.
                        return HmacParams(state as Int?, context as Int?, store as HmacVariant?, holder as HashType?)
                    }
                    SecurityErrors.fail("variant is not set")
                    return null
                }
                SecurityErrors.fail("hash type is not set")
                return null
            }
            SecurityErrors.fail("tag size is not set")
            return null
        }
        SecurityErrors.fail("key size is not set")
        return null
    }

    /**
     * Same flow as loadRange, but with a values request that carries the three longs and the
     * ratio.
     */
    suspend fun loadValues(first: Long, second: Long, third: Long, ratio: Double): Summary {
        val localeProvider = holder as LocaleProvider
        val apiHolder = state as ApiHolder
        val token = (store as TokenProvider).token()
        val language = localeProvider.languageCode()
        val eventId = PromoEvent.EASTEN_NIGHT.id()
        val request = ValuesRequest(first, second, third, ratio, 42, language, listOf(eventId))
        val response = (apiHolder.api.invoke() as StatsApi).queryValues(token, request)
        val summary = SummaryMapper.map((response as ApiResponse).body() as SummaryDto)
        val cache = context as SummaryCache
        cache.latest = summary
        return summary
    }

    /**
     * Starts only when the processor is idle (state 0): it picks the top handler, sets the state
     * to -1 and records the input. Without an event, the handler is chosen but not notified, and
     * progress is not updated.
     */
    fun dispatchStart(input: BackInput, event: BackEvent?) {
        val processor = context as BackDispatchProcessor
        if (processor.state == 0) {
            val handler = processor.topHandler(-1)
            processor.currentHandler = handler
            processor.state = -1
            processor.currentInput = input
            if (event != null) {
                handler?.onStarted(event)
                val progress = processor.progress
                val inProgress = InProgressState(event)
                progress.update(null, inProgress)
            }
        }
    }

    /**
     * If any change is already consumed, the gesture is cancelled instead of forwarded.
     */
    fun dispatchToView(event: PointerEventData, consumeChanges: Boolean) {
        val handler = store as PointerInteropHandler
        val changes = event.changes
        val size = changes.size
        for (index in 0 until size) {
            if ((changes[index] as PointerChange).isConsumed()) {
                dispatchCancel(event)
                return
            }
        }
        val coordinates = state as LayoutPosition?
        if (coordinates != null) {
            MotionEventBridge.dispatch(event, coordinates.toRoot(0L), DispatchAction(10, this, handler), false)
            // Only while dispatch is still running are changes consumed on request and the raw
            // event's flag set to the opposite of the handler's disallowIntercept.
            if (context as DispatchState? == DispatchState.Dispatching) {
                if (consumeChanges) {
                    val changeCount = changes.size
                    for (index in 0 until changeCount) {
                        (changes[index] as PointerChange).consume()
                    }
                }
                val raw = event.raw
                if (raw != null) {
                    raw.suppressMovementConsumption = !handler.disallowIntercept
                }
            }
            return
        }
        Fail.illegalState("layoutCoordinates not set")
    }

    /**
     * Appends a newline only to non-empty text that does not already end with one, so repeated
     * calls add at most one, and empty text stays empty.
     */
    fun ensureNewLine() {
        val builder = holder as SpanBuilder
        val text = builder.text
        if (text.length > 0 && '\n' != text[text.length - 1]) {
            builder.append('\n')
        }
    }

    /**
     * A who mapped to null by makeInactive returns null, just like an unknown who.
     */
    fun findActiveFragment(who: String): Fragment? {
        val stateManager = (context as HashMap<String, FragmentStateManager?>)[who]
        if (stateManager != null) {
            return stateManager.mFragment
        }
        return null
    }

    /**
     * Checks each active fragment and then searches its child fragment store by the same who,
     * returning the first match found.
     */
    fun findFragmentByWho(who: String): Fragment? {
        for (stateManager in (context as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                val owner = stateManager.mFragment
                var fragment: Fragment? = owner
                if (who != owner.mWho) {
                    fragment = owner.mChildFragmentManager.mFragmentStore.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Skips the null entries left by makeInactive.
     */
    fun getActiveFragmentStateManagers(): ArrayList<FragmentStateManager> {
        val list = ArrayList<FragmentStateManager>()
        for (stateManager in (context as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                list.add(stateManager)
            }
        }
        return list
    }

    /**
     * Unlike getActiveFragmentStateManagers, this keeps a null slot for each inactive entry, so
     * the size equals the map's size.
     */
    fun getActiveFragments(): ArrayList<Fragment?> {
        val list = ArrayList<Fragment?>()
        for (stateManager in (context as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                list.add(stateManager.mFragment)
                continue
            }
            list.add(null)
        }
        return list
    }

    /**
     * Returns null when store has no binding for the key. Otherwise it builds an entry with the
     * scope, the context and the state that holder's factory produces for the key on each call.
     */
    override fun find(key: ComponentKey): ComponentEntry? {
        val binding = (store as LinkedHashMap<*, *>)[key] as ComponentBinding? ?: return null
        return ComponentEntry(
            state as ComponentScope,
            binding,
            context as ComponentContext,
            (holder as StateFactory).invoke(key) as ComponentState,
        )
    }

    suspend fun loadDefault(): Summary {
        val apiHolder = state as ApiHolder
        val token = (store as TokenProvider).token()
        val language = (holder as LocaleProvider).languageCode()
        val eventId = PromoEvent.EASTEN_NIGHT.id()
        val request = DefaultRequest(language, listOf(eventId))
        val response = (apiHolder.api.invoke() as StatsApi).queryDefault(token, request)
        val summary = SummaryMapper.map((response as ApiResponse).body() as SummaryDto)
        val cache = context as SummaryCache
        cache.latest = summary
        return summary
    }

    fun resolve(key: ComponentKey, arguments: List<*>): ResolvedComponent {
        // Delegates to the cached lookup in store, keyed by both the key and the arguments.
        return (store as CachedLookup).invoke(LookupKey(key, arguments)) as ResolvedComponent
    }

    /**
     * Builds the type name, an underscore, the upper-cased language and .pdf; type NAME with
     * language en gives NAME_EN.pdf. Locale.ROOT keeps the upper-casing independent of the device
     * locale.
     */
    fun documentFile(directory: File, type: DocumentType): File {
        val language = (holder as LocaleProvider).languageCode()
        val typeName = type.name
        val upperLanguage = language.uppercase(Locale.ROOT)
        val fileName = typeName + "_" + upperLanguage + ".pdf"
        return File(directory, fileName)
    }

    /**
     * Walks children from the layout start, beginning with the last child when the layout is
     * reversed. It returns the first child that belongs to another header or lies fully past this
     * header plus padding and margins. It returns null if every child sits under the header.
     */
    fun firstViewUnobscuredByHeader(parent: RecyclerView, header: View): View? {
        val reversed = LayoutHelper.isReverseLayout(parent)
        val step = if (reversed) -1 else 1
        var index = if (reversed) parent.childCount - 1 else 0
        while (index >= 0 && index <= parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val orientation = LayoutHelper.orientation(parent)
            val params: ViewGroup.MarginLayoutParams = child.layoutParams as ItemLayoutParams
            val margins = holder as Rect
            MarginHelper.initMargins(margins, header)
            val position = RecyclerView.M(child)
            // Position -1 means the child has no adapter position, so it is returned at once.
            if (position == -1 || (context as ContentSource).headerFor(parent, position) !== header) {
                return child
            }
            // Orientation 1 compares top edges against the header's bottom; any other value
            // compares left edges against its right.
            if (orientation == 1) {
                val top = child.top - params.topMargin
                val padding = verticalPadding(parent)
                // With header bottom 100, padding 8 and margins of 4 and 4, a child whose top
                // minus its top margin is 116 or more is clear.
                if (top >= header.bottom + padding + margins.bottom + margins.top) {
                    return child
                }
            } else {
                val left = child.left - params.leftMargin
                val padding = horizontalPadding(parent)
                if (left >= header.right + padding + margins.right + margins.left) {
                    return child
                }
            }
            index += step
        }
        return null
    }

    /**
     * Returns a copy made under the list's lock, or the shared immutable empty list when nothing
     * is added, so callers never hold the internal list.
     */
    fun getFragments(): List<*> {
        val added = state as ArrayList<Fragment>
        if (added.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    fun charAt(index: Int): Char {
        val range = store as IntRange
        if (index < range.first) {
            return '\u0000'
        }
        if (index > range.last) {
            return '\u0000'
        }
        return (holder as CharSequence)[index]
    }

    /**
     * The reverse of setValue: decodes the int field through the decoder in context and returns
     * the enum at the decoded index.
     */
    fun getValue(property: PropertyRef, thisRef: Any?): Enum<*> {
        val values = holder as EnumValues
        val index = ((context as BitDecoder).decode(((state as IntField).get(thisRef) as Number).toInt()) as DecodedValue).index()
        return (values as IndexedEnumValues).get(index) as Enum<*>
    }

    /**
     * Same flow as loadRange, but with a page request built from since and page.
     */
    suspend fun loadPage(page: Int, since: Long): Summary {
        val apiHolder = state as ApiHolder
        val token = (store as TokenProvider).token()
        val language = (holder as LocaleProvider).languageCode()
        val eventId = PromoEvent.EASTEN_NIGHT.id()
        val request = PageRequest(since, page, language, listOf(eventId))
        val response = (apiHolder.api.invoke() as StatsApi).queryPage(token, request)
        val summary = SummaryMapper.map((response as ApiResponse).body() as SummaryDto)
        val cache = context as SummaryCache
        cache.latest = summary
        return summary
    }

    /**
     * Puts prefs in state, the locale provider in holder, the dispatchers in store and a lookup
     * over the registry in context.
     */
    constructor(
        registry: ServiceRegistry,
        appContext: Context,
        prefs: KeyValueStore,
        localeProvider: LocaleProvider,
        dispatchers: DispatcherProvider,
    ) {
        state = prefs
        holder = localeProvider
        store = dispatchers
        this.context = RegistryLookup(registry, 9)
    }

    constructor(field: IntField?, decoder: BitDecoder, values: EnumValues, ranges: ArrayList<BitRange>?) {
        state = field
        context = decoder
        holder = values
        store = ranges
    }

    /**
     * Both caches get a loader bound to this instance, with 0 for holder's cache and 1 for
     * store's.
     */
    constructor(cacheFactory: CacheFactory, module: ModuleContext) {
        state = cacheFactory
        context = module
        holder = cacheFactory.createCache(CacheLoader(this, 0))
        store = cacheFactory.createCache(CacheLoader(this, 1))
    }

    /**
     * Kind 23 fills three fields with lists and puts a placeholder in store. Any other kind gives
     * a list plus two hash maps and leaves store null. That layout fits the fragment methods,
     * which read state as the added list, context as the active map and holder as saved bundles.
     */
    constructor(kind: Int) {
        when (kind) {
            23 -> {
                state = ArrayList<Any?>()
                context = ArrayList<Any?>()
                holder = ArrayList<Any?>()
                store = Placeholders.NONE
            }
            else -> {
                state = ArrayList<Any?>()
                context = HashMap<Any?, Any?>()
                holder = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        state = first
        context = second
        holder = third
        store = fourth
    }

    /**
     * store gets a callback bound to this instance and the connector.
     */
    constructor(owner: ModuleOwner?, connector: Connector, settings: Settings?) {
        state = owner
        context = connector
        holder = settings
        store = ConnectorCallback(this, connector)
    }

    /**
     * Leaves all four fields null.
     */
    constructor()
}
