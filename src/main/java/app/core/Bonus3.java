/*
 * Value object with a required flag, an integer id and a name; it is compared, hashed and printed
 * by all three fields.
 */
package app.core;

public final class Bonus3 extends AccountItem {
    public final boolean isRequired;
    public final int bonusId;
    public final String name;

    public Bonus3(String name, int bonusId, boolean isRequired) {
        this.isRequired = isRequired;
        this.bonusId = bonusId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Bonus3) {
                Bonus3 bonus3 = (Bonus3) obj;
                // Equal only when all three fields match; a null name throws NullPointerException
                // here and in hashCode.
                if (this.isRequired != bonus3.isRequired || this.bonusId != bonus3.bonusId || !this.name.equals(bonus3.name)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag hash is multiplied by 31 and mixed with bonusId by HashCodes.mixInt, then the
        // name hash is added.
        return this.name.hashCode() + HashCodes.mixInt(this.bonusId, Boolean.hashCode(this.isRequired) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bonus(isRequired=");
        sb.append(this.isRequired);
        sb.append(", id=");
        sb.append(this.bonusId);
        sb.append(", name=");
        return StringBuilders.concatToString(sb, this.name, ")");
    }
}
