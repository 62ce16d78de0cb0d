package app.core;

/**
 * Plain holder for twelve objects with no checks and no behaviour.
 */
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

    public TwelveFieldBundle(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54, Provider5 provider55, Provider5 provider56, Provider5 provider57, Provider5 provider58, Provider5 provider59, Provider5 provider510, Provider5 provider511, Provider5 provider512) {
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

    /**
     * The four switch and lookup arguments fill ninth through twelfth, while the later providers
     * fill fifth through eighth, so field order differs from argument order.
     */
    public TwelveFieldBundle(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54, SwitchProvider switchProvider, SwitchProvider switchProvider2, ProviderLookup providerLookup, ServiceFactory6 serviceFactory6, Provider5 provider55, Provider5 provider56, Provider5 provider57, Provider5 provider58) {
        this.first = provider5;
        this.second = provider52;
        this.third = provider53;
        this.fourth = provider54;
        this.ninth = switchProvider;
        this.tenth = switchProvider2;
        this.eleventh = providerLookup;
        this.twelfth = serviceFactory6;
        this.fifth = provider55;
        this.sixth = provider56;
        this.seventh = provider57;
        this.eighth = provider58;
    }

    public TwelveFieldBundle() {
    }
}
