/*
 * A Provider that returns one of the holder's dependencies, chosen by the index fixed at
 * construction; indexes do not map to the fields in name order. Each get reads the field at call
 * time.
 */
package app.core;

public final class FieldAccessor implements javax.inject.Provider {
    public final int index;
    public final DependencyHolder source;

    public FieldAccessor(DependencyHolder source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.source.seventhDependency;
            case 1:
                return this.source.secondDependency;
            case 2:
                return this.source.fifthDependency;
            case 3:
                return this.source.thirdDependency;
            case 4:
                return this.source.sixthDependency;
            case 5:
                return this.source.firstDependency;
            case 6:
                return this.source.fourthDependency;
            case 7:
                return this.source.ninthDependency;
            // Any index outside 0 to 7, including a negative one, yields eighthDependency.
            default:
                return this.source.eighthDependency;
        }
    }
}
