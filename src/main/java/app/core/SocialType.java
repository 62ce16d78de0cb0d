/*
 * Wraps an int type as a value. Equality and hashing use only that int, so two instances holding 3
 * are equal. toString builds its text through StringFormatter from the int and fixed surrounding
 * text.
 */
package app.core;

public final class SocialType {
    public final int type;

    public SocialType(int type) {
        this.type = type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof SocialType)) {
            return false;
        }
        if (this.type != ((SocialType) o2).type) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringFormatter.formatInt(this.type, "Social(typeByInt=", ")");
    }
}
