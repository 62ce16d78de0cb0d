/*
 * Command parameters carrying one flag, with equality and hash based only on that flag.
 */
package app.core;

public final class PoliticalExposedPersonStateParams implements CommandParams {
    public final boolean isPoliticalExposedPerson;

    public PoliticalExposedPersonStateParams(boolean isPoliticalExposedPerson) {
        this.isPoliticalExposedPerson = isPoliticalExposedPerson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoliticalExposedPersonStateParams)) {
            return false;
        }
        return this.isPoliticalExposedPerson == ((PoliticalExposedPersonStateParams) obj).isPoliticalExposedPerson;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isPoliticalExposedPerson);
    }

    @Override
    public final String toString() {
        // The output starts with PoliticalExposedPersonStateCommandParams(, so logs show that
        // label rather than this class name.
        return HashUtils.formatBoolean("PoliticalExposedPersonStateCommandParams(isPoliticalExposedPerson=", ")", this.isPoliticalExposedPerson);
    }
}
