/*
 * Value object wrapping one UseCaseType. Equality, hash code and text all derive from that field
 * alone, so two wrappers of equal types compare equal and hash alike.
 */
package app.core;

public final class UnsupportedUseCaseWrapper implements UseCaseSupport {

    public final UseCaseType unsupportedUseCase;

    public UnsupportedUseCaseWrapper(UseCaseType useCaseType) {
        this.unsupportedUseCase = useCaseType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The field must be non-null, because equals and hashCode call it directly.
        return (obj instanceof UnsupportedUseCaseWrapper) && this.unsupportedUseCase.equals(((UnsupportedUseCaseWrapper) obj).unsupportedUseCase);
    }

    @Override
    public final int hashCode() {
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ")";
    }
}
