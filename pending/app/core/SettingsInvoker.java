/*
 * Captures every argument of one SettingsContent.render call so the call can be replayed later as
 * a two-argument function. The constructor only stores its arguments in final fields; invoke reads
 * them back in the same order, takes the first argument as a BetContext, recomputes the three
 * changed-flag words through ChangedFlags.update and forwards everything, plus defaultFlags
 * unchanged. Because all fields are final, repeated invocations render with identical inputs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsInvoker implements Function2 {
    public final BetRepository session;
    public final String text;
    public final InputKind inputMode;
    public final String label;
    public final String placeholder;
    public final boolean resourceEnabled;
    public final boolean leadingEnabled;
    public final boolean descriptionEnabled;
    public final boolean trailingIconEnabled;
    public final boolean checkEnabled;
    public final boolean showDivider;
    public final String checkValue;
    public final Integer iconResource;
    public final boolean checked;
    public final IconSpec trailingIcon;
    public final boolean isError;
    public final long textColor;
    public final ListSource trailingContent;
    public final TitleStyle title;
    public final int textTopPadding;
    public final int textVerticalPadding;
    public final PopupDrawer popupDrawer;
    public final float spacerWidth;
    public final float trackHeight;
    public final TabStyle startTab;
    public final TabStyle endTab;
    public final int checkPadding;
    public final Function1 onValueChange;
    public final Function1 onCheckedChange;
    public final ComposeLambda leadingIcon;
    public final ComposeLambda checkContent;
    public final ComposeLambda descriptionContent;
    /**
     * changed, changed1 and changed2 are the bit words passed through ChangedFlags.update on each
     * invoke; defaultFlags goes to render untouched.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;

    /**
     * Each parameter is stored as given, with no checks or copies, so lists and lambdas passed in
     * stay shared with the caller.
     */
    public SettingsInvoker(BetRepository session, String text, InputKind inputMode, String label, String placeholder,
            boolean resourceEnabled, boolean leadingEnabled, boolean descriptionEnabled, boolean trailingIconEnabled,
            boolean checkEnabled, boolean showDivider, String checkValue, Integer iconResource, boolean checked,
            IconSpec trailingIcon, boolean isError, long textColor, ListSource trailingContent, TitleStyle title,
            int textTopPadding, int textVerticalPadding, PopupDrawer popupDrawer, float spacerWidth, float trackHeight,
            TabStyle startTab, TabStyle endTab, int checkPadding, Function1 onValueChange, Function1 onCheckedChange,
            ComposeLambda leadingIcon, ComposeLambda checkContent, ComposeLambda descriptionContent, int changed,
            int changed1, int changed2, int defaultFlags) {
        this.session = session;
        this.text = text;
        this.inputMode = inputMode;
        this.label = label;
        this.placeholder = placeholder;
        this.resourceEnabled = resourceEnabled;
        this.leadingEnabled = leadingEnabled;
        this.descriptionEnabled = descriptionEnabled;
        this.trailingIconEnabled = trailingIconEnabled;
        this.checkEnabled = checkEnabled;
        this.showDivider = showDivider;
        this.checkValue = checkValue;
        this.iconResource = iconResource;
        this.checked = checked;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.textColor = textColor;
        this.trailingContent = trailingContent;
        this.title = title;
        this.textTopPadding = textTopPadding;
        this.textVerticalPadding = textVerticalPadding;
        this.popupDrawer = popupDrawer;
        this.spacerWidth = spacerWidth;
        this.trackHeight = trackHeight;
        this.startTab = startTab;
        this.endTab = endTab;
        this.checkPadding = checkPadding;
        this.onValueChange = onValueChange;
        this.onCheckedChange = onCheckedChange;
        this.leadingIcon = leadingIcon;
        this.checkContent = checkContent;
        this.descriptionContent = descriptionContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        BetContext betContext = (BetContext) composer;
        // Bit 0 is forced on in the first word before updating, while changed1 and changed2 are
        // updated as stored; e.g. changed 6 becomes 7 before ChangedFlags.update sees it.
        int updatedFlags = ChangedFlags.update(this.changed | 1);
        int updatedFlags1 = ChangedFlags.update(this.changed1);
        int updatedFlags2 = ChangedFlags.update(this.changed2);
        // The argument order mirrors the field order with betContext inserted before the three
        // updated words, so a field added here must go in at the same position in render's
        // parameter list.
        SettingsContent.render(session, text, inputMode, label, placeholder, resourceEnabled, leadingEnabled,
                descriptionEnabled, trailingIconEnabled, checkEnabled, showDivider, checkValue, iconResource, checked,
                trailingIcon, isError, textColor, trailingContent, title, textTopPadding, textVerticalPadding,
                popupDrawer, spacerWidth, trackHeight, startTab, endTab, checkPadding, onValueChange, onCheckedChange,
                leadingIcon, checkContent, descriptionContent, betContext, updatedFlags, updatedFlags1, updatedFlags2,
                defaultFlags);
        // Function2 must return a value, so the call ends with Unit.INSTANCE rather than anything
        // from render.
        return Unit.INSTANCE;
    }
}
