/*
 * Models an ended entry identified by its title alone. equals and hashCode both go through
 * getTitle, so two items with the same title are equal. A null title makes hashCode throw
 * NullPointerException, and equals too unless the same instance is passed.
 */
package app.core;

public final class EndedItem implements MainTagModel {
    public final String title;

    public EndedItem(String title) {
        this.title = title;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        return getTitle().hashCode();
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof EndedItem)) {
            return false;
        }
        if (!getTitle().equals(((EndedItem) o2).getTitle())) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Ended(title=", getTitle(), ")");
    }
}
