/*
 * Immutable title holder implementing ExtendedListener, whose equality, hash and text form all
 * depend on the title alone.
 */
package app.core;

public final class ActiveTitle implements ExtendedListener {
    public final String title;

    public ActiveTitle(String title) {
        this.title = title;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The same instance, or another ActiveTitle with an equal title, is equal. A null
            // title makes equals and hashCode throw.
            return (other instanceof ActiveTitle) && this.title.equals(((ActiveTitle) other).title);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // A title of Home gives Active(title=Home).
        return "Active(title=" + this.title + ")";
    }
}
