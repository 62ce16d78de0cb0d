/*
 * Immutable triple of hours, minutes and seconds, compared field by field.
 */
package app.core;

public final class Timer2 {
    public final long hours;
    public final long minutes;
    public final long seconds;

    public Timer2(long hours, long minutes, long seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Timer2)) {
            return false;
        }
        Timer2 other = (Timer2) o;
        // No normalisation is done, so Timer2(0, 90, 0) does not equal Timer2(1, 30, 0) even
        // though both describe ninety minutes.
        if (this.hours != other.hours) {
            return false;
        }
        if (this.minutes != other.minutes) {
            return false;
        }
        return this.seconds == other.seconds;
    }

    @Override
    public int hashCode() {
        // hours and minutes are combined through BundleHelper.hashLong with multiplier 31, and the
        // seconds hash is then added.
        int b = BundleHelper.hashLong(Long.hashCode(this.hours) * 31, 31, this.minutes);
        return Long.hashCode(this.seconds) + b;
    }

    @Override
    public String toString() {
        return Strings2.startBuilder("Timer(hours=", this.hours, ", minutes=").append(this.minutes).append(", seconds=").append(this.seconds).append(")").toString();
    }
}
