/*
 * A tag value holding a title, compared, hashed and printed by that title alone.
 */
package app.core;

public final class TextTagModel implements TagModel {
    public final String title;

    public TextTagModel(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null title makes equals and hashCode throw, so the constructor's argument must be
        // non-null for these to work.
        if (this != obj) {
            if (obj instanceof TextTagModel) {
                TextTagModel textTagModel = (TextTagModel) obj;
                if (this.title.equals(textTagModel.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Additional(title=", this.title, ")");
    }

    @Override
    public final String getTitle() {
        throw null;
    }
}
