/*
 * Describes an enable action by title, with a fixed button style and MessengerType.TELEGRAM as its
 * activation type; only the title varies between instances.
 */
package app.core;

import com.xslots.client.R;

public final class EnableActivation implements Marker16 {
    public final String title;

    public EnableActivation(String title) {
        MessengerType activationType = MessengerType.TELEGRAM;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof EnableActivation) {
            EnableActivation that = (EnableActivation) obj;
            // Style and activation type are the same constants in every instance, so equality
            // rests on the title alone.
            if (this.title.equals(that.title)) {
                MessengerType activationType = MessengerType.TELEGRAM;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(R.style.DSButton_Large_Primary, title.hashCode() * 31, 31);
        // Adds the enum's identity hash, so equal titles hash equally within one run, but the
        // value may differ between runs.
        return MessengerType.TELEGRAM.hashCode() + result;
    }

    @Override
    public final String toString() {
        MessengerType activationType = MessengerType.TELEGRAM;
        return new StringBuilder("Enable(title=").append(title).append(", style=").append(R.style.DSButton_Large_Primary).append(", activationType=")
                .append(activationType)
                .append(")")
                .toString();
    }
}
