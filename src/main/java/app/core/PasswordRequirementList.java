/*
 * PasswordValidationItem wrapping an ArrayList of requirements. Equality and hash code follow the
 * list's contents, so two lists with equal elements in the same order compare equal. toString
 * passes the list to HashUtils.concat with a PasswordRequirementList(value= prefix and a ) suffix.
 */
package app.core;

import java.util.ArrayList;

public final class PasswordRequirementList implements PasswordValidationItem {
    public final ArrayList requirements;

    public PasswordRequirementList(ArrayList requirements) {
        this.requirements = requirements;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PasswordRequirementList) && this.requirements.equals(((PasswordRequirementList) obj).requirements);
    }

    @Override
    public final int hashCode() {
        return this.requirements.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("PasswordRequirementList(value=", ")", this.requirements);
    }
}
