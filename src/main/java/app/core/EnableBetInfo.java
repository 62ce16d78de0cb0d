/*
 * Value type holding one enable flag; equality and hash depend only on that flag, and the text
 * form is built by joinWithFlag around it.
 */
package app.core;

public final class EnableBetInfo extends TextModel2 {

    public final boolean enable;

    public EnableBetInfo(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EnableBetInfo) && this.enable == ((EnableBetInfo) obj).enable;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        return HashUtils.joinWithFlag("EnableBetInfo(enable=", ")", this.enable);
    }
}
