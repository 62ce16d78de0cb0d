package app.core

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.graphics.drawable.Drawable

import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import com.xslots.client.R

import java.io.InputStream

import org.galtalin.uikit.compose.color.ThemeColors

abstract class AppHelpers {

    abstract fun execute()

    companion object {
        // Null until some other code assigns it, and @JvmField exposes it to Java as a bare static
        // field with no getter or null check.
        @JvmField
        var appContext: Context? = null

        @JvmField
        var enabled: Boolean = false

        @JvmField
        val indexedLambda = IndexedLambda(19)

        @JvmField
        val lock = Any()

        @JvmField
        val indexedCallback = IndexedCallback(4)

        @JvmField
        val indexedAction = IndexedAction(29)

        @JvmField
        val flags = BooleanArray(3)

        // A single zero-sized table built from empty key and value arrays, shared by every reader
        // of this companion field.
        @JvmField
        val emptyTable = SparseTable(0, LongArray(0), arrayOfNulls<Any>(0))

        // The name check runs first, so ownerClass is looked up only for callables already named
        // as constructors.
        @JvmStatic
        fun isAnnotationConstructor(callable: ReflectCallable): Boolean =
            isConstructor(callable) && callable.owner().ownerClass().isAnnotation

        // Compares by identity against the NO_RECEIVER marker, so a callable counts as unbound
        // only when its receiver is that exact object.
        @JvmStatic
        fun isBound(callable: ReflectCallable): Boolean =
            callable.boundReceiver() !== ReceiverMarker.NO_RECEIVER

        // "<init>" is the name the JVM gives constructors, so this matches on the callable's name
        // alone.
        @JvmStatic
        fun isConstructor(callable: ReflectCallable): Boolean =
            callable.name == "<init>"

        /**
         * Фильтр считается активным, если он выбран, либо если в категории ничего не выбрано
         * и это фильтр с id "0".
         */
        @JvmStatic
        fun isFilterActive(ui: FilterItemUi, model: FilterCategoryUiModel): Boolean {
            // A selected filter is active whatever the rest of the category holds.
            if (ui.isSelected()) {
                return true
            }
            // none is true when no filter in the category is selected, so any other selected
            // filter makes this one inactive; an empty filter list also passes on to the id check.
            if (!model.filters.none { (it as FilterItemUi).isSelected() }) {
                return false
            }
            // With nothing selected only the filter whose id is "0" is active, so for filters "0",
            // "3", "7" with none selected only "0" returns true.
            return ui.id == "0"
        }

        // Steps the statement to its end, turning each row's id, seq, from and to columns into a
        // ForeignKeyRow; the statement is not closed here, so the caller keeps ownership of it.
        @JvmStatic
        fun readForeignKeyRows(statement: SqlStatement): List<ForeignKeyRow> {
            val idColumn = Statements.columnIndexOf(statement, "id")
            val seqColumn = Statements.columnIndexOf(statement, "seq")
            val fromColumn = Statements.columnIndexOf(statement, "from")
            val toColumn = Statements.columnIndexOf(statement, "to")
            return buildList {
                while (statement.step()) {
                    // id and seq are read as longs and narrowed to Int.
                    val id = statement.getLong(idColumn).toInt()
                    val seq = statement.getLong(seqColumn).toInt()
                    val from = statement.getText(fromColumn)
                    val to = statement.getText(toColumn)
                    add(ForeignKeyRow(from, id, seq, to))
                }
            }.sorted()
        }

        @JvmStatic
        fun readIndexInfo(
            connection: SqlConnection,
            name: String,
            unique: Boolean,
        ): IndexInfo? {
            connection
                .prepare("PRAGMA index_xinfo(`$name`)")
                .use { stmt ->
                    val seqnoColumnIndex = Statements.columnIndexOf(stmt, "seqno")
                    val cidColumnIndex = Statements.columnIndexOf(stmt, "cid")
                    val nameColumnIndex = Statements.columnIndexOf(stmt, "name")
                    val descColumnIndex = Statements.columnIndexOf(stmt, "desc")
                    // If any of the four expected columns is absent the method gives up with null
                    // rather than build a partial IndexInfo.
                    if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                        return null
                    }
                    // Both maps are keyed by seqno, so the lists built after the loop follow the
                    // index's column order, whatever order the rows arrive in.
                    val columnNames = mutableMapOf<Int, String>()
                    val columnOrders = mutableMapOf<Int, String>()

                    while (stmt.step()) {
                        val intCid = stmt.getLong(cidColumnIndex).toInt()
                        if (intCid < 0) {
                            // a negative cid marks an expression, not a table column
                            continue
                        }
                        val seqno = stmt.getLong(seqnoColumnIndex).toInt()
                        columnNames[seqno] = stmt.getText(nameColumnIndex)
                        // Any positive desc value yields "DESC", anything else "ASC".
                        columnOrders[seqno] = if (stmt.getLong(descColumnIndex) > 0) "DESC" else "ASC"
                    }
                    // Example: rows (seqno 1, name b, desc 1), (seqno 0, name a, desc 0) and one
                    // with cid -1 give columns [a, b] and orders [ASC, DESC], because the negative
                    // cid row is skipped and the rest are sorted by seqno.
                    val columns = columnNames.entries.sortedBy { it.key }.map { it.value }.toList()
                    val orders = columnOrders.entries.sortedBy { it.key }.map { it.value }.toList()
                    return IndexInfo(name, unique, columns, orders)
                }
        }

        /** Бинарный поиск позиции `offset + 1`; при отсутствии возвращает точку вставки. */
        @JvmStatic
        fun indexForOffset(table: OffsetTable, offset: Int): Int {
            // starts must be sorted ascending and hold at least entries.size values, since the
            // search bounds come from entries but the values come from starts.
            val starts = table.starts
            // The search looks for offset + 1. Example: starts [0, 5, 10] and offset 4 give key 5,
            // found at index 1; offset 6 gives key 7, not found, and the loop ends with lo = 2.
            val key = offset + 1
            var lo = 0
            var hi = table.entries.size - 1
            var index: Int
            while (true) {
                if (lo > hi) {
                    index = -lo - 1
                    break
                }
                // The unsigned shift halves the sum without the sign turning negative if lo + hi
                // overflows Int.
                index = (lo + hi).ushr(1)
                val value = starts[index]
                if (value < key) {
                    lo = index + 1
                    continue
                }
                // Reached only when value is not below key, so this test holds exactly when value
                // equals key.
                if (value <= key) {
                    break
                }
                hi = index - 1
            }
            if (index >= 0) {
                return index
            }
            // A miss leaves index = -lo - 1, and inv() computes -index - 1, which turns it back
            // into lo, the insertion point; in the example above offset 6 returns 2.
            return index.inv()
        }

        /**
         * Сохраняет хэши пользовательских данных, не более пяти значений на ключ,
         * и отправляет их на запись в кэш.
         *
         * @param userData словарь пользовательских данных
         */
        @JvmStatic
        fun setHashedUserData(userData: HashMap<String, String>) {
            // hashedValues is a shared map from key to a comma-separated list of hashes, and it
            // persists across calls.
            val hashedValues = UserDataStorage.hashedValues
            val storage = UserDataStorage.INSTANCE
            // Once a failure has been reported against the UserDataStorage class, later calls
            // return at once and do nothing.
            if (FailureGuard.failedObjects.contains(UserDataStorage::class.java)) {
                return
            }
            try {
                // Initialization happens lazily on the first call that finds the initialized flag
                // unset.
                if (!UserDataStorage.initialized.get()) {
                    storage.initialize()
                }
                for ((key, rawValue) in userData) {
                    // The raw value is trimmed of characters at or below a space, which includes
                    // control characters, then normalized for its key and hashed, so equal inputs
                    // with different padding produce the same hash.
                    val value = Encoding.hash(storage.normalize(key, rawValue.trim { it <= ' ' }))
                    if (hashedValues.containsKey(key)) {
                        val oldValue = hashedValues[key]
                        // The stored list is split on commas; a missing old value gives an empty
                        // array and the new hash is stored alone.
                        val valueArr: Array<String> =
                            oldValue?.let { Regex(",").split(it) }?.toTypedArray() ?: emptyArray()
                        val existingValues = mutableSetOf(*valueArr)
                        // A hash already stored for this key is skipped, so the list never holds
                        // duplicates.
                        if (existingValues.contains(value)) {
                            continue
                        }
                        val list = StringBuilder()
                        // The list keeps at most five hashes. Example: "h1,h2,h3" plus h4 becomes
                        // "h1,h2,h3,h4", while "h1,h2,h3,h4,h5" plus h6 becomes "h2,h3,h4,h5,h6".
                        if (valueArr.size == 0) {
                            list.append(value)
                        } else if (valueArr.size < 5) {
                            list.append(oldValue).append(",").append(value)
                        } else {
                            // drop the oldest stored value and keep the next four
                            for (i in 1..<5) {
                                list.append(valueArr[i]).append(",")
                            }
                            list.append(value)
                            existingValues.remove(valueArr[0])
                        }
                        hashedValues[key] = list.toString()
                    } else {
                        hashedValues[key] = value
                    }
                }
                // The whole map is serialized after the loop, not only the keys changed in this
                // call.
                val json = Encoding.serialize(hashedValues)
                // Failures are tracked twice: against the storage instance for the write step and
                // against the class for everything before it, and each guard stops later work on
                // its own path.
                if (FailureGuard.failedObjects.contains(storage)) {
                    return
                }
                try {
                    // The JSON is handed to the SDK executor, so the write to the cache happens
                    // off this call; a failure to submit is reported against the storage instance.
                    SdkConfig.executor().execute(JsonTask(json, 1))
                } catch (e: Throwable) {
                    FailureGuard.report(storage, e)
                }
            } catch (e: Throwable) {
                // Any exception from initialization, hashing or serialization is reported against
                // the class, which makes the guard at the top stop every later call.
                FailureGuard.report(UserDataStorage::class.java, e)
            }
        }

        // Each call creates its own ReadTimeout, so no two sources share one timeout object.
        @JvmStatic
        fun sourceOf(stream: InputStream): StreamSource =
            StreamSource(stream, ReadTimeout())

        /**
         * Проверка строки на null или пустоту
         */
        @JvmStatic
        fun isNullOrEmpty(value: String?): Boolean =
            null == value || value.isEmpty()

        /**
         * Преобразование ResponseBody2 в NotificationModel
         */
        @JvmStatic
        fun toNotificationModel(response: ResponseBody2): NotificationModel? {
            // Проверяем обязательные поля
            val payload = response.payload
            // payload, id and title are all required; a missing type becomes the empty string,
            // which toNotificationType maps to UNKNOWN.
            if (payload != null) {
                val id = payload.id
                if (id != null) {
                    val title = payload.title
                    if (title != null) {
                        val type = toNotificationType(payload.type ?: "")
                        val actions = response.availableActions
                        val availableActions: List<NotificationType> =
                            actions?.mapTo(ArrayList()) { toNotificationType(it) } ?: emptyList()
                        return NotificationModel(id, title, type, availableActions)
                    }
                    // Every missing required field leads to the same outcome: a report to
                    // Diagnostics with null and a null result.
                    Diagnostics.report(null)
                    return null
                }
            }
            Diagnostics.report(null)
            return null
        }

        /**
         * Возвращает иконку в зависимости от состояния файла.
         */
        @JvmStatic
        fun getStatusIcon(
            state: FileState?,
            context: Context,
        ): Drawable? =
            when (state) {
                is FileOpened, is FileSaved -> {
                    // A null state or any state not listed in these branches falls through to the
                    // else branch and gets no icon.
                    context.getDrawable(R.drawable.ic_message_document)
                }

                is FileRemote, is FileDownloadError, is FileCancelled -> {
                    context.getDrawable(R.drawable.ic_need_download)
                }

                else -> {
                    null
                }
            }

        /** Построение UI-модели Lucky Slots. */
        @JvmStatic
        fun buildLuckySlotsModel(
            entities: List<SlotGame>,
            userBalance: Int,
            res: ResourceProvider,
        ): LuckySlotsUiModel =
            LuckySlotsUiModel(
                userBalance = userBalance,
                title = res.getString(R.string.lucky_slot_title_slots),
                subTitle = res.getString(R.string.lucky_slot_subtitle_slots),
                spinBtnTitle = res.getString(R.string.spin_slots),
                games = entities.map { GameUiMapper.toGameUi(it, null, 954, 5) },
            )

        // Unbound callables are returned unchanged. A bound one must also be a
        // BoundReflectCallable, since the cast below is unchecked, and it is copied from its own
        // owner and bound details.
        @JvmStatic
        fun copyIfBound(callable: ReflectCallable): ReflectCallable {
            if (!isBound(callable)) {
                return callable
            }
            return callable.copyWith(callable.owner(), (callable as BoundReflectCallable).details)
        }

        /** Записывает пары "ключ : значение", разделяя их запятой и переводом строки. */
        @JvmStatic
        fun appendEntries(
            builder: StringBuilder,
            entries: Iterator<Map.Entry<*, *>>,
            formatter: ValueFormatter,
        ) {
            // Writes entries as key, " : ", value, with ",\n  " between entries and nothing after
            // the last, each key and value rendered by ValueFormatter.format; an empty iterator
            // appends nothing. Example: a=1, b=2 gives "a : 1,\n  b : 2".
            if (entries.hasNext()) {
                val entry = entries.next()
                builder.append(ValueFormatter.format(entry.key))
                builder.append(" : ")
                builder.append(ValueFormatter.format(entry.value))
                while (entries.hasNext()) {
                    builder.append(",\n  ")
                    val next = entries.next()
                    builder.append(ValueFormatter.format(next.key))
                    builder.append(" : ")
                    builder.append(ValueFormatter.format(next.value))
                }
            }
        }

        // Shows one view for the current screen state: progress while loading, an error message,
        // the data content, or the result list.
        @JvmStatic
        fun ScreenStateContent(
            state: ObservedState,
            onAction: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1890093429)
            // The state slot gets 4 if the composer reports a change and 2 otherwise, the onAction
            // slot 32 or 16, and these are merged with the caller's bits before the skip check.
            val flags = (if (composer.changed(state)) 4 else 2) or changed or
                (if (composer.changedInstance(onAction)) 32 else 16)
            // shouldExecute decides from the merged bits whether the body runs; otherwise
            // skipToGroupEnd keeps the output of the previous pass.
            if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                // Each state subtype renders inside its own replace group with its own key, so
                // switching from loading to data swaps one group for another rather than reusing
                // its slots.
                val value = state.getValue() as ScreenState
                if (value is ScreenLoading) {
                    composer.startReplaceGroup(752295211)
                    CommonViews.Progress(0, composer)
                    composer.endGroup(false)
                } else if (value is ScreenError) {
                    composer.startReplaceGroup(752381019)
                    ErrorViews.ErrorMessage(value.message, composer, 0)
                    composer.endGroup(false)
                } else if (value is ScreenData) {
                    composer.startReplaceGroup(752511281)
                    // Shifting left by three moves onAction's bits from mask 0x70 to mask 0x380,
                    // the slot of DataContent's third argument, which is where onAction is passed.
                    ComposeUtils.DataContent(value.items, value.title, onAction, composer, (flags shl 3) and 0x380)
                    composer.endGroup(false)
                } else {
                    if (value !is ScreenResult) {
                        // Any ScreenState that is none of the four handled subtypes ends
                        // composition with an exception.
                        throw GroupErrors.mismatch(-391376379, composer, false)
                    }
                    composer.startReplaceGroup(752738480)
                    // Masking with 0x70 keeps onAction's bits in the slot of ResultList's second
                    // argument, where onAction is passed.
                    ResultViews.ResultList(value.result, onAction, composer, flags and 0x70)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The block stored on the scope lets the runtime re-invoke this function with the
                // same state, callback and caller bits when the state is invalidated.
                scope.updateBlock = ScreenStateRecompose(state, onAction, changed, 5)
            }
        }

        @JvmStatic
        fun DeleteIcon(
            icon: IconPainter,
            visible: Boolean,
            appearance: InputAppearance?,
            onClick: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1892293586)
            var flags: Int
            // The composer is consulted only for slots whose bits the caller left at zero; for the
            // icon, bit 8 chooses an instance comparison over an equality comparison.
            if ((changed and 6) == 0) {
                val iconChanged = if ((changed and 8) == 0) composer.changed(icon) else composer.changedInstance(icon)
                flags = (if (iconChanged) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedBoolean(visible)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val appearanceChanged =
                    if ((changed and 0x200) == 0) composer.changed(appearance) else composer.changedInstance(appearance)
                flags = flags or (if (appearanceChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                // The hidden branch still opens and closes an empty group, so toggling visible
                // replaces one group with another instead of changing the group structure.
                if (visible) {
                    composer.startReplaceGroup(-1872290892)
                    // The icon gets 8 units of horizontal padding, a click handler that calls
                    // onClick, and the "DELETE_ICON" test tag.
                    val iconModifier = TestTags.tag(
                        ClickModifiers.clickable(
                            ComposeUtils.paddingSymmetric(Modifier, 8.0f, 0.0f, 2),
                            null, null, false, null, onClick, 28,
                        ),
                        "DELETE_ICON",
                    )
                    composer.startReplaceGroup(-1683977598)
                    // The tint is read from the theme's colors local, so a theme change recomposes
                    // the icon with the new secondary color.
                    val color = (composer.consume(ThemeLocals.colors) as ThemeColors).secondary
                    composer.endGroup(false)
                    // flags and 0xe forwards only the icon's own change bits to Icon's first slot.
                    IconViews.Icon(icon, null, iconModifier, color, composer, 0x38 or (flags and 0xe), 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1871885164)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DeleteIconRecompose(icon, visible, appearance, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun SearchTextField(
            modifier: Modifier,
            enabled: Boolean,
            appearance: InputAppearance?,
            placeholder: String,
            interactions: InteractionHolder?,
            onValueChange: Function1<String, *>,
            onSearch: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            // Draws a single-line search field whose text is trimmed on every edit, which takes
            // focus through a remembered focus handle and calls onSearch from the keyboard action.
            composer.startRestartGroup(-170846344)
            var flags: Int
            if ((changed and 6) == 0) {
                flags = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedBoolean(enabled)) 32 else 16)
            }
            // Slots the caller left undetermined are filled from the composer's checks; the ORed
            // constants mark the slots of parameters that are not compared.
            val flags2 = (if ((changed and 0x180) == 0) flags or (if (composer.changed("")) 256 else 128) else flags) or 0xc00
            val flags3 =
                (if ((changed and 0x6000) == 0) flags2 or (if (composer.changed(placeholder)) 16384 else 8192) else flags2) or 0x30000
            val flags4 =
                (if ((0x180000 and changed) == 0) flags3 or (if (composer.changedInstance(onValueChange)) 1048576 else 524288) else flags3) or
                    0xc00000
            val flags5 =
                if ((0x6000000 and changed) == 0) flags4 or (if (composer.changedInstance(onSearch)) 67108864 else 33554432) else flags4
            val currentInteractions: InteractionHolder?
            val currentAppearance: InputAppearance?
            if (composer.shouldExecute(flags5 and 1, (0x2492493 and flags5) != 38347922)) {
                // Interactions are remembered on the first pass, and later passes reuse the same
                // holder.
                val remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                currentInteractions =
                    (if (remembered === empty) Interactions.remember(composer) else remembered) as InteractionHolder
                // The text source is the empty string, so the holder and the field state below are
                // seeded with empty text.
                val text = "".trim()
                var focusValue = composer.rememberedValue()
                // The focus handle is created once and kept in the slot table, so the focus effect
                // and the modifier built from it always refer to the same object.
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    composer.updateRememberedValue(focusValue)
                }
                val focusHandle = focusValue as FocusHandle
                val focusControl = composer.consume(Locals.focus) as FocusControl
                // The focus effect is rebuilt when the enabled bits say the value changed or the
                // focus control instance differs, and it is launched keyed on enabled, so it
                // restarts whenever enabled flips.
                val effectInvalid = ((flags5 and 0x70) == 32) or composer.changedInstance(focusControl)
                var effect = composer.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = FocusEffect(enabled, focusHandle, focusControl, null)
                    composer.updateRememberedValue(effect)
                }
                Effects.launched(composer, enabled, effect as Function2<*, *, *>)
                var holderValue = composer.rememberedValue()
                if (holderValue === empty) {
                    val newHolder = TextHolder()
                    holderValue = newHolder
                    newHolder.text = text
                    composer.updateRememberedValue(holderValue)
                }
                val holder = holderValue as TextHolder
                // The holder keeps the text from the last pass, so unchanged tells whether the
                // source text moved since then.
                val unchanged = holder.text == text
                holder.text = text
                var stateValue = composer.rememberedValue()
                // On first use the field state starts with the cursor collapsed at the end of the
                // text. Example: text "ab" gives selection and composition both packed from (2,
                // 2).
                if (stateValue === empty) {
                    val length = text.length
                    val selection = TextRanges.pack(length, length)
                    val length1 = text.length
                    val composition = TextRanges.pack(length1, length1)
                    val compositionRange = RangeBox(composition)
                    stateValue = androidx.compose.runtime.d.j(FieldValue(text, selection, compositionRange))
                    composer.updateRememberedValue(stateValue)
                }
                val fieldState = stateValue as androidx.compose.runtime.MutableState<Any?>
                // The state is reset only when the source text changed and also differs from what
                // the field shows, so text typed by the user is not overwritten on every pass.
                if (!unchanged && text != (fieldState.getValue() as FieldValue).styledText.text) {
                    val length = text.length
                    val selection = TextRanges.pack(length, length)
                    val length1 = text.length
                    val composition = TextRanges.pack(length1, length1)
                    val compositionRange = RangeBox(composition)
                    val styled = StyledText(text)
                    fieldState.setValue(FieldValue(styled, selection, compositionRange))
                }
                val focusedModifier = ComposeUtils.focusRequester(modifier, focusHandle)
                val keyHandlerInvalid = (flags5 and 0x1c00000) == 8388608
                var keyHandler = composer.rememberedValue()
                if (keyHandlerInvalid || keyHandler === empty) {
                    keyHandler = KeyHandler(1)
                    composer.updateRememberedValue(keyHandler)
                }
                // The key handler is attached on top of the focus-requester modifier, and the
                // "BASIC_TEXT_FIELD" tag goes on the result.
                val fieldModifier =
                    TestTags.tag(NodeUtils.withHandler(focusedModifier, keyHandler as Function1<*, *>), "BASIC_TEXT_FIELD")
                val value = fieldState.getValue() as FieldValue
                composer.startReplaceGroup(-897361129)
                composer.consume(TypographyLocals.typography) as AppTypography
                val baseStyle = AppTypography.bodyStyle()
                val colorsLocal = ThemeLocals.colors
                // The field text uses the typography's body style recolored with the theme's
                // primary text color, and the cursor brush below uses the same color.
                val textStyle = FieldTextStyle.copy(
                    baseStyle,
                    (composer.consume(colorsLocal) as ThemeColors).textPrimary,
                    0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214,
                )
                composer.endGroup(false)
                composer.startReplaceGroup(1783587442)
                val textColor = (composer.consume(colorsLocal) as ThemeColors).textPrimary
                composer.endGroup(false)
                val cursorBrush = SolidBrush(textColor)
                val keyboardSettings = KeyboardSettings(0, null, 0, 3, 119)
                val searchInvalid = (flags5 and 0xe000000) == 67108864
                var searchAction = composer.rememberedValue()
                if (searchInvalid || searchAction === empty) {
                    // The search action wraps onSearch and is rebuilt only when onSearch's bits
                    // say it changed, so a new callback from the caller takes effect.
                    searchAction = ActionAdapter(13, onSearch)
                    composer.updateRememberedValue(searchAction)
                }
                val keyboardCallbacks = KeyboardCallbacks(null, searchAction as Function1<*, *>, 47)
                val valueInvalid = (flags5 and 0x380000) == 1048576
                var valueAdapter = composer.rememberedValue()
                if (valueInvalid || valueAdapter === empty) {
                    // The value adapter ties the remembered field state to onValueChange and is
                    // rebuilt when onValueChange's bits say it changed.
                    valueAdapter = ValueChangeAdapter(fieldState, onValueChange)
                    composer.updateRememberedValue(valueAdapter)
                }
                val onFieldChange = valueAdapter as Function1<*, *>
                // The rendered field always uses InputAppearance.DEFAULT, and that value, not the
                // parameter, is what the recompose block receives after a full pass.
                currentAppearance = InputAppearance.DEFAULT
                TextFieldViews.BasicField(
                    value, onFieldChange, fieldModifier, false, textStyle, keyboardSettings, keyboardCallbacks, true,
                    0, 0, null, null, currentInteractions, cursorBrush,
                    CommonViews.rememberLambda(
                        -18527333,
                        FieldDecoration(fieldState, currentAppearance, placeholder, onValueChange, focusHandle, 0),
                        composer,
                    ),
                    composer, 102236160, ((flags5 shr 6) and 0x1c00) or 0x30000, 7704,
                )
            } else {
                composer.skipToGroupEnd()
                // A skipped pass forwards the caller's appearance and interactions unchanged to
                // the recompose block.
                currentAppearance = appearance
                currentInteractions = interactions
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FieldRecompose(
                    modifier, enabled, currentAppearance, placeholder, currentInteractions, onValueChange, onSearch, changed,
                )
            }
        }

        /** Обновляет значение поля без крайних пробелов и сообщает о новом тексте. */
        @JvmStatic
        fun onFieldValueChange(
            state: androidx.compose.runtime.MutableState<Any?>,
            onValueChange: Function1<String, *>,
            newValue: FieldValue,
        ) {
            // Only the text is trimmed; the copy's other arguments come from FieldValue.copy's
            // defaults. Example: an edit producing "  cat " is stored as "cat".
            val trimmed = FieldValue.copy(newValue, newValue.styledText.text.trim(), 0L, 6)
            val current = state.getValue() as FieldValue
            val oldText = current.styledText.text
            val newStyled = trimmed.styledText
            val sameText = oldText == newStyled.text
            val composition = trimmed.composition
            val noComposition = composition == null
            val sameComposition = current.composition == composition
            // The state always takes the trimmed value, even when no callback follows.
            state.setValue(trimmed)
            // The callback is skipped only when the text is the same, the new value has no
            // composition and the old one did, so finishing an input composition without a text
            // change does not notify; every other edit calls onValueChange with the trimmed text.
            if (sameText && noComposition && !sameComposition) {
                return
            }
            onValueChange.invoke(newStyled.text)
        }

        @JvmStatic
        fun SearchBar(
            modifier: Modifier?,
            direction: Direction,
            appearance: InputAppearance?,
            inputEmpty: Boolean,
            query: String?,
            onClear: Function0<*>,
            content: Function2<*, *, *>,
            composer: Composer,
            changed: Int,
        ) {
            // text starts as query and is replaced by the empty string when query is null, so the
            // direction detection below always gets a string.
            var text = query
            composer.startRestartGroup(20244235)
            var flags = changed or 6
            if ((changed and 0x30) == 0) {
                // direction is compared by its ordinal, so two values with the same ordinal count
                // as unchanged.
                flags = flags or (if (composer.changedInt(direction.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val appearanceChanged =
                    if ((changed and 0x200) == 0) composer.changed(appearance) else composer.changedInstance(appearance)
                flags = flags or (if (appearanceChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedBoolean(inputEmpty)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changed(query)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onClear)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            val currentModifier: Modifier?
            if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                val clearIcon = Painters.fromResource(R.drawable.ic_glyph_cancel, composer, 0)
                val empty = Modifier
                // The bar fills the available width at a fixed height of 40 and is drawn on the
                // theme's input background with equal rounded corners.
                val widthModifier = Sizing.fillWidth(empty, 1.0f)
                val heightModifier = Sizing.height(widthModifier, 40.0f)
                val shifted = flags shr 6
                composer.startReplaceGroup(1119672372)
                val colorsLocal = ThemeLocals.colors
                val background = (composer.consume(colorsLocal) as ThemeColors).inputBackground60
                composer.endGroup(false)
                val round = Corners.round
                val backgroundModifier =
                    Backgrounds.background(heightModifier, background, RoundedShape(round, round, round, round))
                val align = Alignments.centerVertically
                // The row lays out its children from the start and centers them vertically.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, align, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = CommonUtils.materialize(composer, backgroundModifier)
                val factory = NodeSetters.create
                // A new layout node is created only while the composer is inserting; otherwise the
                // existing node is reused and the setters below update its policy, locals, key
                // hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                Updaters.set(composer, locals, NodeSetters.setLocals)
                Updaters.set(composer, keyHash, NodeSetters.setKeyHash)
                Updaters.reconcile(composer, NodeSetters.applyKeyHash)
                Updaters.set(composer, materialized, NodeSetters.setModifier)
                // The search glyph gets padding of 12 at the start and 8 at the end and the
                // "SEARCH_VIEW" test tag.
                val iconModifier = TestTags.tag(ComposeUtils.paddingEdges(empty, 12.0f, 0.0f, 8.0f, 0.0f, 10), "SEARCH_VIEW")
                val searchIcon = Painters.fromResource(R.drawable.ic_glyph_search_view, composer, 0)
                composer.startReplaceGroup(-1133959116)
                val iconColor = (composer.consume(colorsLocal) as ThemeColors).secondary
                composer.endGroup(false)
                IconViews.Icon(searchIcon, null, iconModifier, iconColor, composer, 56, 0)
                if (query == null) {
                    text = ""
                }
                val directionLocal = Locals.textDirection
                // The surrounding direction is read before the override below, so the content
                // lambda gets the outer direction while its children see the direction chosen for
                // the text.
                val currentDirection = composer.consume(directionLocal) as Direction
                // The text direction local is overridden with the direction detected from the
                // current text for everything the content lambda emits.
                LocalProviders.provide(
                    directionLocal.provides(Directions.forText(text, composer)),
                    CommonViews.rememberLambda(
                        -296399313,
                        SearchContent(inputEmpty, currentDirection, appearance, text, direction, content),
                        composer,
                    ),
                    composer,
                    56,
                )
                // The clear icon shows only while the input is not empty. flags and 0x380 passes
                // the appearance bits in the same slot, 8 makes DeleteIcon compare the icon by
                // instance, and shifting right by 6 moves onClear's bits from its slot under
                // 0x70000 into 0x1c00, DeleteIcon's onClick slot.
                DeleteIcon(clearIcon, !inputEmpty, appearance, onClear, composer, (flags and 0x380) or 8 or (shifted and 0x1c00))
                // endGroup(true) closes the row's node group that startReusableNode opened.
                composer.endGroup(true)
                // After a full pass the recompose block gets the empty Modifier; after a skip it
                // gets the caller's modifier.
                currentModifier = empty
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock =
                    FieldRecompose(currentModifier, direction, appearance, inputEmpty, query, onClear, content, changed)
            }
        }

        // Returns the position of an alignment line measured in this node's coordinates, or
        // Int.MIN_VALUE when it cannot be found.
        @JvmStatic
        fun alignmentLinePosition(node: PlaceableNode, line: AlignmentLineKey): Int {
            val child = node.child()
            if (child == null) {
                // A null child is treated as an illegal state.
                Preconditions.illegalState("Child of $node cannot be null when calculating alignment line")
            }
            // A line already in this node's measure result is used directly; if the key is present
            // but maps to null, the method falls through and returns Int.MIN_VALUE.
            if (node.measureResult().alignmentLines().containsKey(line)) {
                val position = node.measureResult().alignmentLines()[line] as Int?
                if (position != null) {
                    return position
                }
            } else {
                // Otherwise the child is asked, and Int.MIN_VALUE from it means the child does not
                // provide the line.
                val linePosition = child!!.alignmentOf(line)
                if (linePosition != Int.MIN_VALUE) {
                    // Both flags are raised only around replace() and cleared right after, so the
                    // placement pass runs in alignment mode for this call alone.
                    child.shallowPlacing = true
                    node.placingForAlignment = true
                    node.replace()
                    child.shallowPlacing = false
                    node.placingForAlignment = false
                    // the position packs x in the high 32 bits and y in the low 32 bits
                    return linePosition +
                        (if (line is HorizontalLineKey) child.position() and 0xffffffffL else child.position() shr 32).toInt()
                }
            }
            // Example: a child placed at x 10, y 20 reporting a horizontal line at 5 yields 25,
            // the line offset by the child's y.
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun wrapUpstream(upstream: Upstream): UpstreamView = UpstreamView(upstream)

        @JvmStatic
        fun wrapDownstream(downstream: Downstream): DownstreamView = DownstreamView(downstream)

        // Builds the query map for a request: seven entries always present, followed by optional
        // entries only when their inputs carry a value.
        @JvmStatic
        fun buildRequestParams(
            partId: Long,
            type: Int,
            country: Int?,
            filterType: String,
            language: String?,
            limit: Int,
            offset: Int,
            isTest: Boolean,
            categoriesIds: List<String>,
            prodIds: List<String>,
            substr: String,
        ): LinkedHashMap<String, Any?> {
            // The insertion order of the LinkedHashMap is kept, so the fixed keys come first and
            // the optional ones follow in the order added below.
            val params = linkedMapOf<String, Any?>(
                "whence" to 42,
                "fcountry" to type,
                "ref" to 99,
                "lng" to language,
                "gr" to 2035,
                "limit" to limit,
                "skip" to offset,
            )
            // country is added only when non-null; lng is always present, even when language is
            // null.
            country?.let { params["country"] = it }

            // partId is left out when it equals the NOT_SET partition id.
            if (partId != PartitionId.NOT_SET.id()) params["partId"] = partId
            // Id lists are joined with commas and no spaces. Example: ["3", "8"] becomes "3,8",
            // and an empty list leaves the key out.
            if (categoriesIds.isNotEmpty()) params["categoriesId"] = categoriesIds.joinToString(",")
            if (prodIds.isNotEmpty()) params["productIds"] = prodIds.joinToString(",")
            if (substr.isNotEmpty()) params["nameSubstr"] = substr
            // test is added only when true, so a false flag is never sent.
            if (isTest) params["test"] = isTest
            if (filterType.isNotEmpty()) params["filterType"] = filterType
            return params
        }

        /** Закрепляет виджет за краями контейнера, когда его размер задан по родителю. */
        @JvmStatic
        fun applyMatchParent(container: LayoutContainer, system: EquationSystem, widget: LayoutWidget) {
            // Both resolution markers are reset to -1 first and set to 2 only on the axes that get
            // pinned below, so an axis that does not match keeps -1.
            widget.horizontalResolution = -1
            val baseline = widget.baseline
            val behaviors = widget.dimensionBehaviors
            val bottom = widget.bottom
            val top = widget.top
            val right = widget.right
            val left = widget.left
            widget.verticalResolution = -1
            val parentBehaviors = container.dimensionBehaviors
            // On each axis the widget is pinned only when the container's behavior there is not 2
            // and the widget's is 4; the two axes are checked separately.
            if (parentBehaviors[0] != 2 && behaviors[0] == 4) {
                val start = left.margin
                // Example: container width 300 with margins 10 and 20 pins left at 10 and right at
                // 280, so x is 10 and width 270; a minWidth of 300 raises width to 300 while the
                // equations still pin right at 280.
                val end = container.getWidth() - right.margin
                left.variable = system.createVariable(left)
                right.variable = system.createVariable(right)
                system.addEquality(left.variable, start)
                system.addEquality(right.variable, end)
                widget.horizontalResolution = 2
                widget.x = start
                widget.width = end - start
                val minWidth = widget.minWidth
                if (widget.width < minWidth) {
                    widget.width = minWidth
                }
            }
            if (parentBehaviors[1] != 2 && behaviors[1] == 4) {
                val start = top.margin
                val end = container.getHeight() - bottom.margin
                top.variable = system.createVariable(top)
                bottom.variable = system.createVariable(bottom)
                system.addEquality(top.variable, start)
                system.addEquality(bottom.variable, end)
                // The baseline is fixed at top margin plus baselineDistance, and only when that
                // distance is positive or visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    baseline.variable = system.createVariable(baseline)
                    system.addEquality(baseline.variable, widget.baselineDistance + start)
                }
                widget.verticalResolution = 2
                widget.y = start
                widget.height = end - start
                val minHeight = widget.minHeight
                if (widget.height < minHeight) {
                    widget.height = minHeight
                }
            }
        }

        @JvmStatic
        fun withLayerShape(modifier: Modifier, shape: LayerShape): Modifier =
            LayerModifiers.layer(modifier, 0.0f, 0.0f, shape, 518143)

        @JvmStatic
        fun withLayer(modifier: Modifier): Modifier =
            LayerModifiers.layer(modifier, 0.0f, 0.0f, null, 520191)

        /**
         * Собирает пункты меню: пропускает разделители в начале, подряд и в конце,
         * а остальные пункты пропускает через фильтры.
         */
        @JvmStatic
        fun collectMenuEntries(node: UiNode): MenuEntriesResult {
            // The visitor walks the nodes under the menu node key, collecting entries into items
            // and filter predicates into filters.
            val collector = FilterCollector()
            val addFilter = FunctionRef(
                1, collector, FilterCollector::class.java, "addFilter",
                "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 23,
            )
            val collectorLambda = CollectorLambda(collector, 20)
            val visitor = CollectorLambda(collectorLambda, addFilter)
            NodeUtils.visit(node, MenuNodeKey.INSTANCE, visitor)
            val result = EntryList()
            val items = collector.items
            val content = items.content
            val size = items.size
            var atStart = true
            var previous: MenuEntry? = null
            val separator = MenuEntries.SEPARATOR
            // Leading separators are dropped, a separator right after an accepted separator is
            // dropped, and every other entry must pass all filters. Example: [SEP, A, SEP, SEP, B,
            // SEP] keeps A, SEP, B, SEP before the trailing check.
            for (i in 0 until size) {
                val entry = content[i] as MenuEntry
                if (!atStart || entry !== separator) {
                    if (entry !== separator || previous !== separator) {
                        var accepted = true
                        if (entry !== separator) {
                            val filters = collector.filters
                            val filterContent = filters.content
                            val filterCount = filters.size
                            for (j in 0 until filterCount) {
                                if (!((filterContent[j] as Function1<MenuEntry, Boolean>).invoke(entry))) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                        if (accepted) {
                            result.add(entry)
                            // previous moves only when an entry is accepted, so a rejected entry
                            // between two separators does not let the second one in.
                            previous = entry
                        }
                    }
                    atStart = false
                }
            }
            // At most one trailing separator can remain, since two never enter in a row, so
            // removing the last element once is enough.
            val last = if (!result.isEmpty()) result.content[result.size - 1] else null
            if ((last as MenuEntry?) === separator) {
                result.removeAt(result.size - 1)
            }
            // The list view is created once and cached on the result, so later reads of the same
            // result share it.
            var view = result.listView
            if (view == null) {
                view = EntryListView(result, 0)
                result.listView = view
            }
            return MenuEntriesResult(view)
        }

        // Lists the type, its hash code and runtime class, then walks from its declaration up
        // through each parent until parent() returns null, adding each one's full name and runtime
        // class.
        @JvmStatic
        fun describeType(type: DescribedType): String {
            val builder = StringBuilder()
            builder.append("type: $type")
            builder.append('\n')
            builder.append("hashCode: " + type.hashCode())
            builder.append('\n')
            builder.append("javaClass: " + type.javaClass.canonicalName)
            builder.append('\n')
            var node = type.declaration()
            while (node != null) {
                builder.append("fqName: " + NameRenderers.FULL.fqNameOf(node))
                builder.append('\n')
                builder.append("javaClass: " + node.javaClass.canonicalName)
                builder.append('\n')
                node = node.parent()
            }
            return builder.toString()
        }

        /**
         * Returns an empty array of the array class that the given [type] erases to.
         */
        @JvmStatic
        fun emptyArrayOf(type: ReflectType): Any {
            // Example: a type that erases to String[] yields a new String[0]; a type that erases
            // to a non-array class throws InstantiationFailure.
            val clazz = CommonUtils.erasure(type).java
            if (!clazz.isArray) {
                throw InstantiationFailure(
                    "Cannot instantiate the default empty array of type " + clazz.simpleName +
                        ", because it is not an array type",
                )
            }
            return java.lang.reflect.Array.newInstance(clazz.componentType, 0)
        }

        // Returns the given flow unchanged when it is already distinct with the very same selector
        // and equivalence objects, compared by identity; any other pair of lambdas wraps it again.
        @JvmStatic
        fun distinctBy(
            flow: DataFlow,
            keySelector: Function1<*, *>,
            areEquivalent: Function2<*, *, *>,
        ): DistinctDataFlow {
            if (flow is DistinctDataFlow) {
                if (flow.keySelector === keySelector && flow.areEquivalent === areEquivalent) {
                    return flow
                }
            }
            return DistinctDataFlow(flow, keySelector, areEquivalent)
        }

        // Paints each paragraph and then moves the canvas down by its height, so the next one
        // draws below it; the canvas is left shifted by the total height. Example: heights 20 and
        // 30 leave a translation of 50.
        @JvmStatic
        fun paintParagraphs(
            group: ParagraphGroup,
            canvas: DrawCanvas,
            brush: PaintBrush,
            alpha: Float,
            shadow: TextShadow,
            decoration: TextDecor,
            style: StrokeStyle,
        ) {
            val paragraphs = group.paragraphs
            val size = paragraphs.size
            for (i in 0 until size) {
                val item = paragraphs[i] as ParagraphItem
                item.paragraph.paint(canvas, brush, alpha, shadow, decoration, style)
                canvas.translate(0.0f, item.paragraph.height())
            }
        }

        /** Returns `true` if [n] has all bits of [other] set to 1. */
        @JvmStatic
        fun hasFlag(
            n: Int,
            other: Int,
        ): Boolean = (n and other) == other

        // Matches by the qualified name built from each annotation's class, returns the first
        // match wrapped, and returns null when no annotation matches or the array is empty.
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, name: QualifiedName): AnnotationWrapper? {
            val annotation = annotations.firstOrNull {
                ClassIds.of(it.annotationClass.java).asQualifiedName() == name
            }
            if (annotation != null) {
                return AnnotationWrapper(annotation)
            }
            return null
        }

        /**
         * Типобезопасное преобразование строки уведомления в enum
         */
        @JvmStatic
        fun toNotificationType(value: String): NotificationType =
            when (value) {
                "VoiceSms" -> NotificationType.VOICE_SMS
                "Telegram" -> NotificationType.TELEGRAM
                "Sms" -> NotificationType.SMS
                "Email" -> NotificationType.EMAIL
                else -> NotificationType.UNKNOWN
            }

        // Wraps each annotation in order into a list sized to the array.
        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<AnnotationWrapper> =
            annotations.mapTo(ArrayList(annotations.size)) { annotation: Annotation ->
                AnnotationWrapper(annotation)
            }

        /** Возвращает привязанный получатель, распакованный из inline-класса, если это требуется. */
        @JvmStatic
        fun boundReceiverValue(callable: ReflectCallable): Any? {
            // Properties whose receiver is used raw skip any unboxing.
            val receiver = callable.boundReceiver()
            if (callable is ReflectProperty && InlineClasses.hasRawReceiver(callable)) {
                return receiver
            }
            // singleOrNull gives null when there is no non-value parameter or more than one, and
            // the receiver is then returned as is.
            val parameter = callable.parameters().singleOrNull {
                (it as ReflectParameter).kind() != ParameterKind.VALUE
            } as ReflectParameter?
            val type = parameter?.type()
            if (type != null) {
                val inlineClass = InlineClasses.inlineClassOf(type)
                if (inlineClass != null) {
                    // When the receiver parameter's type is an inline class, its unbox method is
                    // called on the receiver so the underlying value is returned.
                    return InlineClasses.unboxMethodOf(inlineClass, callable).invoke(receiver)
                }
            }
            return receiver
        }

        // Only the download error and remote states allow a download; every other state returns
        // false.
        @JvmStatic
        fun canDownload(state: FileState): Boolean =
            state is FileDownloadError || state is FileRemote

        @JvmStatic
        fun isTransferring(state: FileState): Boolean =
            state is FileUploading || state is FileDownloading

        /** Для типа "alltype" берётся запись "oper", а при её отсутствии — "maint". */
        @JvmStatic
        fun findConfig(name: String, type: String): ConfigEntry? {
            // ConfigRegistry.getInstance() runs before the static entries map is read.
            ConfigRegistry.getInstance()
            val group = ConfigRegistry.entries[name] as ConfigGroup?
            if (group != null) {
                // Any other type is looked up by its own name. Example: an unknown name returns
                // null, and type "oper" returns group.find("oper").
                if ("alltype" == type) {
                    val entry = group.find("oper")
                    if (entry == null) {
                        return group.find("maint")
                    }
                    return entry
                }
                return group.find(type)
            }
            return null
        }
    }
}
