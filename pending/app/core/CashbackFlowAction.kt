/*
 * Acts as a flow collector whose behaviour is chosen by kind, with state and delegate cast to
 * different types in each branch. Every emitted value goes through dispatch: kind 0 animates or
 * snaps a packed offset, kind 1 turns a cashback state model into screen content, kind 2 fires a
 * start phase once, kind 3 forwards the first regex match, kind 4 forwards a mapped value, and any
 * other kind passes a screen event to a handler. The cashback branch reads all display text from
 * the resource provider and builds icon URLs with appendPath. Pairing a kind with the wrong state
 * or delegate type fails with ClassCastException at the first cast.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import com.xslots.client.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

class CashbackFlowAction(val kind: Int, val state: Any?, val delegate: Any?) : FlowCollector<Any?> {

    /**
     * The shared BooleanFlag is set before START is sent, so only the first call with a positive
     * count for a given flag dispatches; a count of zero or less returns without reading or
     * changing the flag.
     */
    suspend fun collectOnce2(count: Int): Any? {
        if (count <= 0) {
            return Unit
        }
        val flag = state as BooleanFlag
        if (flag.value) {
            return Unit
        }
        flag.value = true
        (delegate as FlowCollector).dispatch(ActionPhase.START)
        return Unit
    }

    /**
     * Every emission is routed through dispatch, so what the collector does depends only on kind.
     */
    override suspend fun emit(value: Any?) {
        dispatch(value)
    }

    suspend fun dispatch(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val packed = (o as PackedOffset).packedValue
                val animated = state as AnimatedValue
                // Animate only when both values are specified and the vertical component changed; otherwise snap
                if (((animated.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animated.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    // The change is handed to a SuspendTask launched on the delegate, which must
                    // be a CoroutineScope.
                    CoroutineLaunch.launch(delegate as kotlinx.coroutines.CoroutineScope, null, null, SuspendTask(animated, packed, null, 13), 3)
                } else {
                    // When either value is unspecified or the compared component is unchanged, the
                    // new offset is applied directly with no animation.
                    animated.snapTo(PackedOffset(packed))
                }
                Unit
            }
            1 -> {
                val collector = state as FlowCollector
                val model = o as CashbackStateModel
                val repl = (delegate as ResourceHolder).provider
                val isLoading = model.isLoading
                val hasCashbackRequested = model.hasCashbackRequested
                val cashbackUserInfo = model.cashbackUserInfo
                val levelInfoModelList = model.levelInfoModelList

                // Branches are tried in order and the first match wins: loading with no levels and
                // no user info shows the empty state, user info plus levels before a request shows
                // the full card, the same data after a request shows the requested content, and
                // anything else, such as not loading with an empty level list, falls back to the
                // Lottie content.
                val content = when {
                    isLoading && levelInfoModelList.isEmpty() && cashbackUserInfo == null -> CashbackEmptyContent(
                        CashbackEmptyState()
                    )
                    cashbackUserInfo != null && levelInfoModelList.isNotEmpty() && !hasCashbackRequested -> {
                        // Rounds to whole numbers and groups thousands with a non-breaking space,
                        // so 1234567 prints as 1 234 567 without the line breaking inside the
                        // number.
                        val decFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = '\u00A0' })

                        val statusText = repl.getString(R.string.cashback_card_status)
                        val vipStatus = cashbackUserInfo.vipCashbackLevel
                        val experience = cashbackUserInfo.experience
                        val experienceNextLevel = cashbackUserInfo.experienceNextLevel
                        // The level label is looked up by the status ordinal as a list index, so a
                        // list shorter than that index yields an empty label.
                        val statusAmountText = levelInfoModelList.getOrNull(vipStatus.ordinal)?.label ?: ""

                        // Ordinals 0 to 8 map one-to-one onto VipLevel; any higher ordinal throws
                        // NoWhenBranchMatchedException.
                        val status = when (vipStatus.ordinal) {
                            0 -> VipLevel.COOPER
                            1 -> VipLevel.BRONZE
                            2 -> VipLevel.SILVER
                            3 -> VipLevel.GOLD
                            4 -> VipLevel.RUBY
                            5 -> VipLevel.SAPFIR
                            6 -> VipLevel.BRILLIANT
                            7 -> VipLevel.VIP
                            8 -> VipLevel.UNKNOWN
                            else -> throw NoWhenBranchMatchedException()
                        }

                        val percentTitle = repl.getString(R.string.cashback_card_percent_title)
                        val percentValue = repl.getString(R.string.cashback_card_percent_value, cashbackUserInfo.percent)
                        val coefTitle = repl.getString(R.string.cashback_card_coef_title)
                        val coefValue = repl.getString(R.string.cashback_card_coef_value, decFormat.format(cashbackUserInfo.coefficient))
                        val nextLevelTitle = repl.getString(R.string.cashback_card_next_level_title)
                        // The next level is the list entry whose level ordinal is one above the
                        // current one; VIP_STATUS and UNKNOWN have no next level and get an empty
                        // string, while a missing entry still formats the resource with an empty
                        // argument.
                        val nextLevelPercentValue = if (vipStatus == VipCashbackLevel.VIP_STATUS || vipStatus == VipCashbackLevel.UNKNOWN) "" else repl.getString(R.string.cashback_card_percent_value, levelInfoModelList.firstOrNull { it.level.ordinal == vipStatus.ordinal + 1 }?.percent ?: "")

                        val nextLevelCoefValue = if (vipStatus == VipCashbackLevel.VIP_STATUS || vipStatus == VipCashbackLevel.UNKNOWN) "" else repl.getString(R.string.cashback_card_coef_value, levelInfoModelList.firstOrNull { it.level.ordinal == vipStatus.ordinal + 1 }?.coefficient?.toString() ?: "")
                        val experienceText = repl.getString(R.string.cashback_card_experience)
                        val experienceValue = decFormat.format(experience)
                        val nextLevelExperienceValue = decFormat.format(experienceNextLevel)
                        // Values above 50 round down and the rest round up, so a ratio of 24.3
                        // percent shows 25 and 66.7 percent shows 66.
                        val progress = (experience / experienceNextLevel * 100.0).let { if (it > 50.0) floor(it) else ceil(it) }.toInt()

                        // Ordinal 8 has no icon name, so its URL ends in a bare .webp file name;
                        // higher ordinals throw.
                        val iconName = when (vipStatus.ordinal) {
                            0 -> "Card_Jewel_Copper"
                            1 -> "Card_Jewel_Bronze"
                            2 -> "Card_Jewel_Silver"
                            3 -> "Card_Jewel_Gold"
                            4 -> "Card_Jewel_Ruby"
                            5 -> "Card_Jewel_Sapphire"
                            6 -> "Card_Jewel_Brilliant"
                            7 -> "Card_Jewel_VIP"
                            8 -> ""
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // The builder starts with the base URL and appendPath adds the relative
                        // static image path after a single slash.
                        val iconBuilder = StringBuilder(UrlConfig.baseUrl)
                        appendPath(
                            iconBuilder,
                            String.format(
                                Locale.ENGLISH,
                                "/static/img/android/casino/alt_design/aggregator_cashback_card_&_aggregator_vip_cashback_statuses/%s.webp",
                                iconName
                            )
                        )
                        val iconUrl = iconBuilder.toString()

                        val data = CashbackCardData(
                            status, statusText, statusAmountText, percentTitle, percentValue,
                            coefTitle, coefValue, nextLevelTitle, nextLevelPercentValue, nextLevelCoefValue,
                            experienceText, experienceValue, nextLevelExperienceValue, progress,
                            iconUrl
                        )

                        val vipCashback = model.cashbackUiModel
                        val availableFrom = repl.getString(R.string.available_from)
                        val labelAvailableFrom = repl.getString(R.string.vip_cashback_label_available_from)
                        val labelAvailableVia = repl.getString(R.string.vip_cashback_label_available_via)
                        val labelCashbackAvailableFrom = repl.getString(R.string.vip_cashback_label_cashback_available_from)
                        val labelCashbackAvailableVia = repl.getString(R.string.vip_cashback_label_cashback_available_via)
                        val findOutText = repl.getString(R.string.find_out_your_cash_back)
                        val yourCashbackText = repl.getString(R.string.vip_cash_back_your)
                        val requestText = repl.getString(R.string.request)
                        val withdrawText = repl.getString(R.string.withdraw)
                        val requestCashbackLabel = repl.getString(R.string.vip_cashback_button_label_request_cashback_2)
                        val getCashbackLabel = repl.getString(R.string.vip_cashback_button_label_get_cashback_2)
                        val amount = vipCashback.amount
                        val text = vipCashback.text
                        // A missing flag means the 12-hour pattern with an AM/PM marker, and a
                        // missing timestamp means no date text.
                        val is24Hour = vipCashback.flag ?: false
                        val timestamp = vipCashback.timestamp ?: 0L
                        val pattern = if (is24Hour) "HH:mm dd.MM.yyyy" else "hh:mm a dd.MM.yyyy"
                        // The timestamp is taken as seconds and multiplied by 1000 for the
                        // calendar; zero or negative values give an empty date.
                        val dateText = if (timestamp > 0L) {
                            val locale = Locale.getDefault()
                            val calendar: Calendar = GregorianCalendar()
                            calendar.clear()
                            calendar.timeInMillis = timestamp * 1000L
                            DateFormats.format(calendar.time, pattern, locale)
                        } else {
                            ""
                        }
                        // A whole number prints without decimals (125.0 becomes "125"),
                        // anything else gets two decimals in the default locale (125.5 becomes
                        // "125.50").
                        val amountText = if (amount == null) "0" else if (amount % 1.0F == 0.0F) amount.toInt().toString() else String.format("%.2f", amount)
                        val uiModel = CashbackUiModel(
                            availableFrom,
                            labelAvailableFrom,
                            labelAvailableVia,
                            labelCashbackAvailableFrom,
                            labelCashbackAvailableVia,
                            findOutText,
                            yourCashbackText,
                            requestText,
                            withdrawText,
                            requestCashbackLabel,
                            getCashbackLabel,
                            amountText,
                            text ?: "",
                            dateText
                        )

                        // The first matching case wins: with both amount and text null the request
                        // is available; with amount 125 and a positive timestamp it is ready;
                        // amount 125 with timestamp 0 has no date and is unavailable, as is a null
                        // amount with non-null text, because its amount text is "0".
                        val requestState = when {
                            amount == null && text == null -> RequestAvailableState(uiModel)
                            amountText.isNotEmpty() && amountText != "0" && dateText.isNotEmpty() -> RequestReady(uiModel)
                            amountText != "0" && dateText.isNotEmpty() -> RequestAvailableState(uiModel)
                            else -> RequestUnavailable(uiModel)
                        }

                        // Builds one unit per level entry in list order, so the output keeps the
                        // same length and order as levelInfoModelList.
                        val unitList = levelInfoModelList.map { item ->
                            val currentId = cashbackUserInfo.id
                            val itemId = item.id
                            val level = item.level
                            // Ordinals 0 to 8 map onto CashbackStatus; any higher ordinal throws
                            // before the unit is built.
                            val type = when (level.ordinal) {
                                0 -> CashbackStatus.COPPER
                                1 -> CashbackStatus.BRONZE
                                2 -> CashbackStatus.SILVER
                                3 -> CashbackStatus.GOLD
                                4 -> CashbackStatus.RUBY
                                5 -> CashbackStatus.SAPPHIRE
                                6 -> CashbackStatus.BRILLIANT
                                7 -> CashbackStatus.VIP
                                8 -> CashbackStatus.UNKNOWN
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // An entry counts as the current level when its id equals the user's
                            // id field.
                            val isCurrentLevel = item.id == currentId
                            val label = item.label
                            val percent = item.percent
                            val itemExperience = item.experience
                            val coefficient = item.coefficient
                            val experienceTitle = repl.getString(R.string.experience)
                            val coefficientTitle = repl.getString(R.string.coefficient_with_dots_new)
                            repl.getString(R.string.experience)
                            repl.getString(R.string.coefficient_with_dots_new)
                            repl.getString(R.string.experience_lowercase)
                            repl.getString(R.string.coefficient).lowercase(Locale.ROOT)
                            repl.getString(R.string.experience)
                            repl.getString(R.string.coefficient_with_dots_new)
                            val jewelBuilder = StringBuilder(UrlConfig.baseUrl)
                            val jewelName = when (level.ordinal) {
                                0 -> "Jewel_Copper"
                                1 -> "Jewel_Bronze"
                                2 -> "Jewel_Silver"
                                3 -> "Jewel_Gold"
                                4 -> "Jewel_Ruby"
                                5 -> "Jewel_Sapphire"
                                6 -> "Jewel_Brilliant"
                                7 -> "Jewel_VIP"
                                8 -> ""
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val pathBuilder = StringBuilder(UrlConfig.baseUrl)
                            appendPath(
                                pathBuilder,
                                String.format(
                                    Locale.ENGLISH,
                                    "/static/img/android/casino/alt_design/aggregator_cashback_card_&_aggregator_vip_cashback_statuses/%s.webp",
                                    jewelName
                                )
                            )
                            appendPath(jewelBuilder, pathBuilder.toString())
                            repl.getString(R.string.cashback)
                            repl.getString(R.string.experience)
                            repl.getString(R.string.coefficient_with_dots_new)
                            // Uses the same grouping as the card, so experience and coefficient
                            // appear as whole numbers with non-breaking-space separators.
                            val itemFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = '\u00A0' })
                            // The when covers every CashbackStatus, with UNKNOWN shown as the
                            // favourite glyph rather than a status colour.
                            val iconRes = when (type) {
                                CashbackStatus.COPPER -> R.drawable.ic_glyph_color_status_copper
                                CashbackStatus.BRONZE -> R.drawable.ic_glyph_color_status_bronze
                                CashbackStatus.SILVER -> R.drawable.ic_glyph_color_status_silver
                                CashbackStatus.GOLD -> R.drawable.ic_glyph_color_status_gold
                                CashbackStatus.RUBY -> R.drawable.ic_glyph_color_status_ruby
                                CashbackStatus.SAPPHIRE -> R.drawable.ic_glyph_color_status_sapfir
                                CashbackStatus.BRILLIANT -> R.drawable.ic_glyph_color_status_brilliant
                                CashbackStatus.VIP -> R.drawable.ic_glyph_color_status_vip
                                CashbackStatus.UNKNOWN -> R.drawable.ic_glyph_favourite_active
                            }
                            // The level's percent fills the first format argument and null the
                            // second.
                            val percentText = repl.getString(R.string.vip_cashback_percent_2, percent, null)
                            val experienceAmountText = itemFormat.format(itemExperience)
                            val coefficientText = itemFormat.format(coefficient)
                            CashbackUnitData(
                                itemId,
                                type,
                                iconRes,
                                null,
                                label,
                                percentText,
                                "",
                                experienceAmountText,
                                experienceTitle,
                                coefficientText,
                                coefficientTitle,
                                isCurrentLevel
                            )
                        }
                        // Combines the card, the request state and the per-level units into one
                        // content model.
                        CashbackContentModel(data, requestState, unitList)
                    }
                    // Same data as the full card, but after a cashback request only the requested
                    // placeholder is shown.
                    cashbackUserInfo != null && levelInfoModelList.isNotEmpty() && hasCashbackRequested -> CashbackRequestedContent
                    else -> CashbackContentLottie(model.lottieConfig)
                }

                // Exactly one content object is forwarded for each incoming model.
                collector.dispatch(content)
                Unit
            }
            // The emitted value must be a Number; it is truncated to Int and used as the count for
            // the one-shot start.
            2 -> collectOnce2((o as Number).toInt())
            3 -> {
                val collector = state as FlowCollector
                val input = o as String
                val matcher = (delegate as PatternFilter).pattern.matcher(input)
                // Only the first match is forwarded; when nothing matches, the whole input passes
                // through unchanged.
                val result = if (matcher.find()) matcher.group() else input
                collector.dispatch(result)
                Unit
            }
            4 -> {
                val collector = state as FlowCollector
                // The delegate is cast unchecked to a one-argument function, and its result, null
                // included, is forwarded as is.
                collector.dispatch((delegate as Function1<Any?, Any?>).invoke(o))
                Unit
            }
            else -> {
                // For any other kind, state handles the event with delegate as the target and
                // nothing is forwarded.
                val event = o as ScreenEvent
                (state as ScreenEventHandler).handle(delegate as EventTarget, event)
                Unit
            }
        }
    }

    // Joins a static resource path to the builder's base URL; absolute URLs replace the base
    private fun appendPath(builder: StringBuilder, path: String) {
        // An empty path clears the builder, leaving an empty string rather than the base URL.
        if (path.length == 0) {
            builder.setLength(0)
        } else if (!path.startsWith(UrlConfig.baseUrl) && !path.startsWith("https://")) {
            // A slash is added only when the builder already holds text without one at the end, so
            // the base and path never join with two slashes.
            if (builder.length > 0 && !builder.endsWith("/")) {
                builder.append('/')
            }
            // Leading slashes are dropped from the path so exactly one separator remains between
            // base and path.
            builder.append(path.trimStart('/'))
        } else {
            builder.setLength(0)
            builder.append(path)
        }
    }
}
