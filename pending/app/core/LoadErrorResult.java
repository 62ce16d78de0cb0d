/*
 * The error case of LoadResult, wrapping a Throwable. Equality and hashing follow the wrapped
 * throwable's own equals and hashCode.
 */
package app.core;

public final class LoadErrorResult extends LoadResult {
    public final Throwable throwable;

    public LoadErrorResult(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The constructor does not check throwable for null. A null throwable makes equals,
            // except against the same instance, and hashCode throw NullPointerException.
            return (obj instanceof LoadErrorResult) && this.throwable.equals(((LoadErrorResult) obj).throwable);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return JsStringHelper.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
    }
}
