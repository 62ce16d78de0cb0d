package app.core;

/**
 * Plain holder for four factories; the fields are assigned in constructor order first, second,
 * third, fourth.
 */
public final class Quadruple {
    public final InstanceFactory first;
    public final InstanceFactory fourth;
    public final InstanceFactory second;
    public final InstanceFactory third;

    public Quadruple(InstanceFactory instanceFactory, InstanceFactory instanceFactory2, InstanceFactory instanceFactory3, InstanceFactory instanceFactory4) {
        this.first = instanceFactory;
        this.second = instanceFactory2;
        this.third = instanceFactory3;
        this.fourth = instanceFactory4;
    }
}
