/*
 * Holds four Dagger instance factories as a fixed group. Constructor arguments go in first,
 * second, third, fourth order, which differs from the order the fields are declared in.
 */
package app.core;

public final class Quadruple {
    public final dagger.internal.InstanceFactory first;
    public final dagger.internal.InstanceFactory fourth;
    public final dagger.internal.InstanceFactory second;
    public final dagger.internal.InstanceFactory third;

    public Quadruple(dagger.internal.InstanceFactory first, dagger.internal.InstanceFactory second, dagger.internal.InstanceFactory third, dagger.internal.InstanceFactory fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
