/*
 * Holds an action made of an optional icon, a title and a PendingIntent, each in a public field,
 * plus a fresh empty extras Bundle; generated replies are allowed by default.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class ActionBuilder {
    public final PendingIntent action;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public IconCompat icon;
    public boolean mAllowGeneratedReplies;
    public int mIconCompat;
    public final CharSequence title;

    public ActionBuilder(int i, CharSequence charSequence, PendingIntent pendingIntent) {
        IconCompat iconCompat;
        // A resource id of 0 means no icon, so icon stays null and mIconCompat keeps its default
        // of 0.
        if (i == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.b(i);
        }
        Bundle bundle = new Bundle();
        this.mAllowGeneratedReplies = true;
        this.icon = iconCompat;
        // mIconCompat is copied from the icon only when the icon's e() returns 2.
        if (iconCompat != null && iconCompat.e() == 2) {
            this.mIconCompat = iconCompat.c();
        }
        // The title is stored only after passing through TextCompat.limitLength.
        this.title = TextCompat.limitLength(charSequence);
        this.action = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.mAllowGeneratedReplies = true;
    }
}
