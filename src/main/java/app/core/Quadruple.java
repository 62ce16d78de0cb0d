package app.core;

/**
 * Plain holder for four factories; the fields are assigned in constructor order first, second,
 * third, fourth.
 */
public final class Quadruple {
    public final dagger.internal.InstanceFactory first;
    public final dagger.internal.InstanceFactory fourth;
    public final dagger.internal.InstanceFactory second;
    public final dagger.internal.InstanceFactory third;

    public Quadruple(dagger.internal.InstanceFactory instanceFactory, dagger.internal.InstanceFactory instanceFactory2, dagger.internal.InstanceFactory instanceFactory3, dagger.internal.InstanceFactory instanceFactory4) {
        this.first = instanceFactory;
        this.second = instanceFactory2;
        this.third = instanceFactory3;
        this.fourth = instanceFactory4;
    }
}
