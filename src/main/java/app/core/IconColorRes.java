/*
 * Wraps a color resource id as an IconColor value whose equality, hash and text all come from that
 * id, so two instances with the same id are interchangeable.
 */
package app.core;

public final class IconColorRes implements IconColor {
    public final int colorRes;

    public IconColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IconColorRes) && this.colorRes == ((IconColorRes) obj).colorRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.colorRes);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap(this.colorRes, "IconColorRes(value=", ")");
    }
}
