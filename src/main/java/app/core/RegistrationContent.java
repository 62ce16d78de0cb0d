/*
 * Holds a list of registration types, and its equality, hash code and string form all come from
 * that list. Two instances are equal when their lists are equal element by element, regardless of
 * which list objects they hold.
 */
package app.core;

import java.util.ArrayList;

public final class RegistrationContent implements ActionMarker2 {
    public final ArrayList registrationTypes;

    public RegistrationContent(ArrayList registrationTypes) {
        // The list is stored as given, so later changes to it also change the results of equals
        // and hashCode.
        this.registrationTypes = registrationTypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationContent)) {
            return false;
        }
        RegistrationContent registrationContent = (RegistrationContent) obj;
        if (this.registrationTypes.equals(registrationContent.registrationTypes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.registrationTypes.hashCode();
    }

    @Override
    public final String toString() {
        return Strings2.wrapList("Content(registrationTypes=", ")", this.registrationTypes);
    }
}
