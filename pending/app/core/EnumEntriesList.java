/*
 * Read-only, random-access list over an array of enum constants, sized by the array and indexed
 * straight into it. Lookups skip scanning by using a constant's ordinal as its index, so they rely
 * on each constant sitting at its own ordinal position. Java serialization always goes through
 * EnumEntriesProxy: writeReplace substitutes the proxy and readObject rejects any direct stream.
 */
package app.core;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends ReadOnlyList implements EnumEntryCollection, RandomAccess, Serializable {
    public final Enum[] elements;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        // getClass throws NullPointerException for a null array before it is stored; the array
        // itself is kept, not copied.
        enumArr.getClass();
        this.elements = enumArr;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesProxy(this.elements);
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // A non-enum, or an enum whose ordinal slot holds a different constant, gives false;
        // identity comparison is enough for enum constants.
        return ((Enum) ArrayAccess.getOrNull(entry.ordinal(), this.elements)) == entry;
    }

    @Override
    public final Object get(int i) {
        ReadOnlyListCompanion companion = ReadOnlyList.Companion;
        int length = this.elements.length;
        companion.getClass();
        // The index is checked against the array length by checkElementIndex before the array is
        // read.
        ReadOnlyListCompanion.checkElementIndex(i, length);
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayAccess.getOrNull(ordinal, this.elements)) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        // The result always matches indexOf, since only the ordinal slot is ever checked.
        if (((Enum) ArrayAccess.getOrNull(ordinal, this.elements)) == entry) {
            return ordinal;
        }
        return -1;
    }
}
