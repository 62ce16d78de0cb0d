/*
 * Holds a result state that carries one flag. equals and hashCode depend only on that flag, so any
 * two instances with the same flag are equal and hash alike.
 */
package app.core;

public final class FullExternalError implements ResultState {
    public final boolean isFullExternal;

    public FullExternalError(boolean z) {
        this.isFullExternal = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FullExternalError) && this.isFullExternal == ((FullExternalError) obj).isFullExternal;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFullExternal);
    }

    @Override
    public final String toString() {
        // Formats as "Error(isFullExternal=" plus the flag plus ")", using StringFormatter.wrap.
        return StringFormatter.wrap("Error(isFullExternal=", ")", this.isFullExternal);
    }
}
