/*
 * Shows a platform date picker seeded from a stored year, month and day, falling back to the
 * current date for any field left unset and optionally bounded by stored min and max dates. A
 * picked date is set to midnight and passed to dateSetListener, or, if it reaches maxDate,
 * reported through onLimitReached instead.
 */
package app.core

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import java.util.Calendar

/**
 * DatePicker Dialog Fragment
 *
 * Min and max dates are passed in milliseconds, 0 means no limit.
 */
class DatePickerDialogFragment :
    ProxySettingsDialogFragment(),
    DatePickerDialog.OnDateSetListener {

    /**
     * This calendar is shared by the onCreateDialog defaults and by onDateSet, so once a date is
     * picked, unset fields in a later dialog default to that picked date rather than today.
     */
    private val calendar by lazy { Calendar.getInstance() }

    var dateSetListener: DateSetListener = DateSetListener { _, _, _ -> }
    var onLimitReached: () -> Unit = { }

    private var themeResId: Int by BundleInt("THEME")
    private var title: String by BundleString("TITLE", 24)
    private var minDate: Long by BundleLong("MIN_DATE")
    var maxDate: Long by BundleLong("MAX_DATE")
    private var day: Int by BundleInt("DAY")
    /**
     * Month is zero-based, so 0 is January and -1 marks it unset, while year and day use 0 for
     * unset.
     */
    private var month: Int by BundleInt("MONTH", MONTH_UNDEFINED)
    private var year: Int by BundleInt("YEAR")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentYear = if (year != 0) year else calendar[Calendar.YEAR]
        val currentMonth = if (month != MONTH_UNDEFINED) month else calendar[Calendar.MONTH]
        val currentDay = if (day != 0) day else calendar[Calendar.DAY_OF_MONTH]

        val datePickerDialog =
            DatePickerDialog(requireContext(), themeResId, this, currentYear, currentMonth, currentDay)

        val minDateCal = Calendar.getInstance().apply { timeInMillis = minDate }
        val minDateFirstMoment = DateValues(
            minDateCal[Calendar.YEAR],
            minDateCal[Calendar.MONTH],
            minDateCal[Calendar.DAY_OF_MONTH]
        )

        val maxDateCal = Calendar.getInstance().apply { timeInMillis = maxDate }
        val maxDateFirstMoment = DateValues(
            maxDateCal[Calendar.YEAR],
            maxDateCal[Calendar.MONTH],
            maxDateCal[Calendar.DAY_OF_MONTH]
        )

        datePickerDialog.datePicker.init(
            currentYear, currentMonth, currentDay,
            DateLimitListener(minDateFirstMoment, datePickerDialog, maxDateFirstMoment)
        )

        if (maxDate != 0L) {
            datePickerDialog.datePicker.maxDate = maxDate
        }

        if (minDate != 0L) {
            datePickerDialog.datePicker.minDate = minDate
        }

        datePickerDialog.setTitle(title)
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Clearing the time fields makes the comparison below depend only on the date, in the
        // default time zone.
        calendar.apply {
            set(year, month, dayOfMonth)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // The check is inclusive: with maxDate at midnight of 10 March, picking 10 March gives an
        // equal value and calls onLimitReached.
        if (maxDate != 0L && calendar.timeInMillis >= maxDate) {
            onLimitReached.invoke()
        } else {
            dateSetListener.invoke(year, month, dayOfMonth)
        }
    }

    companion object {
        internal const val MONTH_UNDEFINED = -1
    }
}
