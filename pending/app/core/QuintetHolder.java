package app.core;

/**
 * Holds five providers; the constructor assigns them in order from first to fifth.
 */
public final class QuintetHolder {
    public final Provider5 fifth;
    public final Provider5 first;
    public final Provider5 fourth;
    public final Provider5 second;
    public final Provider5 third;

    public QuintetHolder(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54, Provider5 provider55) {
        this.first = provider5;
        this.second = provider52;
        this.third = provider53;
        this.fourth = provider54;
        this.fifth = provider55;
    }
}
