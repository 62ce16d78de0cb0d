/*
 * Adapts Android's InputContentInfo to InputContentInfoImpl. It either builds a new instance from
 * a content URI, a description and a link URI, or wraps an existing one. Every getter and
 * requestPermission forwards to that instance.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoImpl {
    public final InputContentInfo info;

    public InputContentInfoWrapper(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * o must be an InputContentInfo. Anything else fails the cast with ClassCastException.
     */
    public InputContentInfoWrapper(final Object o) {
        this.info = (InputContentInfo) o;
    }

    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    public void requestPermission() {
        this.info.requestPermission();
    }

    public Object unwrap() {
        return this.info;
    }
}
