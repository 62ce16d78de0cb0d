/*
 * Maps tournament list states to UI states and formats tournament period dates. invoke resets the
 * lazy loading flag to false, pushes the new content into the lazy content state, then reads both
 * back into a TournamentsListUiState. Both date methods follow one rule: DayMonthStyle gives the
 * day and the month, each followed by a space, and any other style gives the formatted time.
 * formatEndDate takes the style as an argument, while formatStartDate uses the fixed dateStyle
 * field.
 */
package app.core

import java.util.Date
import java.util.Locale

class PeriodLabelFormatter(
    initialState: TournamentsListState2,
    private val config: AppConfig,
    private val locale: Locale?,
    private val resources: EmptyStateConfigurator,
) : ListItemFormatter {

    private val loadingState: Lazy<ObservableState> = lazyState(false)

    private val dateStyle: DateStyle = TimeStyle

    /**
     * Built on first access from the initial state's content, using a mapper that holds this
     * formatter.
     */
    private val contentState: Lazy<ObservableState> =
        lazy(ContentStateFactory(5, initialState.content, TournamentsContentMapper(this, 6)))

    override fun invoke(p1: Any?): Any? {
        // An argument of any other type throws ClassCastException.
        val listState = p1 as TournamentsListState2
        val loading = loadingState
        loading.value.set(false)
        val content = contentState
        content.value.set(listState.content)
        return TournamentsListUiState(
            loading.value.get() as Boolean,
            content.value.current() as TournamentsContent
        )
    }

    fun formatEndDate(style: DateStyle, locale: Locale, period: PeriodDate): String {
        val date: Date = period.endDate
        return if (style == DayMonthStyle) {

            val day = FormatHelper.formatDate(DatePattern.AGGREGATOR_TOURNAMENTS_DATE_DAY, date, locale)
            val month = FormatHelper.formatDate(DatePattern.AGGREGATOR_TOURNAMENTS_DATE_MONTH, date, locale)
            val builder = StringBuilder()
            // Blank parts are dropped: day "5" and month "May" give "5 May " with a trailing
            // space, and two blank parts give "".
            builder.append(if (day.isNotBlank()) "$day " else "")
            builder.append(if (month.isNotBlank()) "$month " else "")
            builder.toString()

        } else {

            val enabled = config.isEnabled()
            val time = FormatHelper.formatTime(enabled, date)
            if (time.isNotBlank()) time else ""

        }
    }

    fun formatStartDate(locale: Locale, period: PeriodDate): String {
        val date: Date = period.startDate
        return if (dateStyle == DayMonthStyle) {

            val day = FormatHelper.formatDate(DatePattern.AGGREGATOR_TOURNAMENTS_DATE_DAY, date, locale)
            val month = FormatHelper.formatDate(DatePattern.AGGREGATOR_TOURNAMENTS_DATE_MONTH, date, locale)
            val builder = StringBuilder()
            builder.append(if (day.isNotBlank()) "$day " else "")
            builder.append(if (month.isNotBlank()) "$month " else "")
            builder.toString()

        } else {

            val enabled = config.isEnabled()
            val time = FormatHelper.formatTime(enabled, date)
            if (time.isNotBlank()) time else ""

        }
    }
}
