/*
 * An immutable dialog state carrying the parameters of a successful registration, for use as a
 * BonusDialogState. Equality and hashing both go to those parameters, so two states with equal
 * parameters are interchangeable. The parameters must be non-null, because equals and hashCode
 * call methods on them directly.
 */
package app.core;

import org.galtalin.registration.api.presentation.RegistrationSuccessParams;

public final class RegistrationSuccessState implements BonusDialogState {
    public final RegistrationSuccessParams params;

    public RegistrationSuccessState(RegistrationSuccessParams params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RegistrationSuccessState) {
                RegistrationSuccessState other = (RegistrationSuccessState) o;
                if (this.params.equals(other.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the parameters' own string form inside a RegistrationSuccess(...) wrapper.
        return "RegistrationSuccess(registrationSuccessParams=" + this.params + ")";
    }
}
