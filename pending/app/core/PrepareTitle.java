/*
 * A main tag model that holds only a title; equality, hashing and getTitle all come from that one
 * string.
 */
package app.core;

public final class PrepareTitle implements MainTagModel {
    public final String title;

    public PrepareTitle(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrepareTitle) {
                PrepareTitle prepareTitle = (PrepareTitle) obj;
                // Uses String.equals, so a null title throws NullPointerException here, and also
                // in hashCode.
                if (!this.title.equals(prepareTitle.title)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("Prepare(title=", this.title, ")");
    }
}
