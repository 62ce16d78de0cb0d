/*
 * Value wrapper around a KotlinType: equality, hash code and the LocalClass(type=...) string all
 * come from the wrapped type, so wrappers of equal types act as the same key.
 */
package app.core;

public final class LocalClassType extends TypeBase {
    public final KotlinType type;

    public LocalClassType(KotlinType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits before the type comparison.
        if (this != o) {
            if (o instanceof LocalClassType) {
                LocalClassType other = (LocalClassType) o;
                if (type.equals(other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + type + ")";
    }
}
