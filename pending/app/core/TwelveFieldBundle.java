/*
 * Bundles twelve untyped slots of injected providers or factories. Callers must cast on read,
 * since every field is an Object. The two filling constructors put arguments into slots in
 * different orders. The first maps its arguments to first through twelfth in order. The second
 * puts its four specialized arguments in ninth through twelfth and its last four Provider
 * arguments in fifth through eighth. The no-argument constructor leaves all twelve slots null.
 */
package app.core;

public final class TwelveFieldBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;

    public TwelveFieldBundle(javax.inject.Provider provider5, javax.inject.Provider provider52, javax.inject.Provider provider53, javax.inject.Provider provider54, javax.inject.Provider provider55, javax.inject.Provider provider56, javax.inject.Provider provider57, javax.inject.Provider provider58, javax.inject.Provider provider59, javax.inject.Provider provider510, javax.inject.Provider provider511, javax.inject.Provider provider512) {
        this.first = provider5;
        this.second = provider52;
        this.third = provider53;
        this.fourth = provider54;
        this.fifth = provider55;
        this.sixth = provider56;
        this.seventh = provider57;
        this.eighth = provider58;
        this.ninth = provider59;
        this.tenth = provider510;
        this.eleventh = provider511;
        this.twelfth = provider512;
    }

    public TwelveFieldBundle(javax.inject.Provider provider5, javax.inject.Provider provider52, javax.inject.Provider provider53, javax.inject.Provider provider54, SwitchProvider switchProvider, SwitchProvider switchProvider2, ProviderLookup providerLookup, ServiceFactory6 serviceFactory6, javax.inject.Provider provider55, javax.inject.Provider provider56, javax.inject.Provider provider57, javax.inject.Provider provider58) {
        this.first = provider5;
        this.second = provider52;
        this.third = provider53;
        this.fourth = provider54;
        // The fifth to eighth arguments go to the ninth to twelfth slots, so readers must follow
        // this order, not the parameter order.
        this.ninth = switchProvider;
        this.tenth = switchProvider2;
        this.eleventh = providerLookup;
        this.twelfth = serviceFactory6;
        this.fifth = provider55;
        this.sixth = provider56;
        this.seventh = provider57;
        this.eighth = provider58;
    }

    /**
     * All slots stay null until assigned from outside.
     */
    public TwelveFieldBundle() {
    }
}
