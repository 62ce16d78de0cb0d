/*
 * Dialog state holding the current date as a Calendar and a long maxDate, with value equality over
 * both fields.
 */
package app.core;

import java.util.Calendar;

public final class PassportDateIssueCalendar implements BonusDialogState {
    public final Calendar currentDateCalendar;
    public final long maxDate;

    public PassportDateIssueCalendar(Calendar currentDateCalendar, long maxDate) {
        this.currentDateCalendar = currentDateCalendar;
        this.maxDate = maxDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassportDateIssueCalendar)) {
            return false;
        }
        PassportDateIssueCalendar passportDateIssueCalendar = (PassportDateIssueCalendar) other;
        // Calendar.equals compares the time value and calendar settings, and a Calendar is
        // mutable, so changing it after storing this state changes equality and hashCode.
        return this.currentDateCalendar.equals(passportDateIssueCalendar.currentDateCalendar) && this.maxDate == passportDateIssueCalendar.maxDate;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.maxDate) + (this.currentDateCalendar.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name starts with Open, unlike the class name.
        return "OpenPassportDateIssueCalendar(currentDateCalendar=" + this.currentDateCalendar + ", maxDate=" + this.maxDate + ")";
    }
}
