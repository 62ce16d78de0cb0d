/*
 * Holds one process-wide focus flag in a static field shared by every caller. getCanFocus throws
 * until setCanFocus has been called at least once.
 */
package app.core;

public final class FocusableHolder implements FocusCapability {
    public static Boolean canFocusValue;
    public static final FocusableHolder INSTANCE = new FocusableHolder();

    @Override
    public final boolean getCanFocus() {
        Boolean canFocus = canFocusValue;
        if (canFocus == null) {
            throw UiUtils.newTag("canFocus is read before it is written");
        }
        return canFocus;
    }

    @Override
    public final void setCanFocus(boolean canFocus) {
        canFocusValue = canFocus;
    }
}
