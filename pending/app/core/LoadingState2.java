/*
 * Describes a loading paging state that carries one flag, whether the end of pagination was
 * reached. Equals, hashCode and toString all use only that flag, and INCOMPLETE is the shared
 * instance with it false.
 */
package app.core;

public final class LoadingState2 extends BaseLoadState {
    public static final LoadingState2 INCOMPLETE = new LoadingState2(false);

    public LoadingState2(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LoadingState2) && this.endOfPaginationReached == ((LoadingState2) obj).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Loading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }
}
