/*
 * Holds two DataItem values and a nullable ItemLabel, compared field by field with null-tolerant
 * equality.
 */
package app.core;

import java.util.Objects;

public final class DataTriple {
    public final DataItem first;
    public final DataItem second;
    public final ItemLabel label;

    public DataTriple(DataItem first, DataItem second, ItemLabel label) {
        this.first = first;
        this.second = second;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DataTriple)) {
            return false;
        }
        DataTriple dataTriple = (DataTriple) obj;
        return Objects.equals(this.first, dataTriple.first) && Objects.equals(this.second, dataTriple.second) && Objects.equals(this.label, dataTriple.label);
    }

    public final int hashCode() {
        // A null field adds 0 to the hash; because XOR ignores order, swapping first and second
        // leaves the hash unchanged, which equality still tells apart.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.label);
    }

    public final String toString() {
        ItemLabel label = this.label;
        // Prints the label's int value or null, as in "[ a , b : 3 ]".
        return "[ " + this.first + " , " + this.second + " : " + (label == null ? "null" : (Object) Integer.valueOf(label.value)) + " ]";
    }
}
