/*
 * Serializable pair of nullable flags. Bit 1 of the mask keeps first and bit 2 keeps second; a
 * clear bit leaves that field null. For example, mask 2 keeps only second.
 */
package app.core;

@SerializableType
public final class OptionalBooleans {
    public static final OptionalBooleansCompanion Companion = new OptionalBooleansCompanion();
    public final Boolean first;
    public final Boolean second;

    public OptionalBooleans(int i, Boolean bl, Boolean bl2) {
        if ((i & 1) == 0) {
            this.first = null;
        } else {
            this.first = bl;
        }
        if ((i & 2) == 0) {
            this.second = null;
        } else {
            this.second = bl2;
        }
    }
}
