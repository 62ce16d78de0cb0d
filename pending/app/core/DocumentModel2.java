/*
 * Immutable value with id, title and minAge. equals compares all three fields, and hashCode
 * combines the same three, so equal instances hash alike.
 */
package app.core;

public final class DocumentModel2 {
    public final int id;
    public final String title;
    public final int minAge;

    /**
     * The constructor order is id, minAge, title. This differs from the field order that toString
     * prints, so positional calls must follow the constructor.
     */
    public DocumentModel2(int id, int minAge2, String title2) {
        this.id = id;
        this.title = title2;
        this.minAge = minAge2;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minAge) + HashUtils.hashWith(Integer.hashCode(this.id) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringBuilders.start(this.id, "DocumentModel(id=", ", title=", this.title, ", minAge=");
        return ToStringTails.finish(this.minAge, ")", builder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentModel2)) {
            return false;
        }
        DocumentModel2 documentModel2 = (DocumentModel2) other;
        // title is dereferenced here, so a null title would throw instead of comparing.
        return this.id == documentModel2.id && this.title.equals(documentModel2.title) && this.minAge == documentModel2.minAge;
    }
}
