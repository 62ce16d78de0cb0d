package app.core;

/**
 * Holds five providers; the constructor assigns them in order from first to fifth.
 */
public final class QuintetHolder {
    public final javax.inject.Provider fifth;
    public final javax.inject.Provider first;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    public QuintetHolder(javax.inject.Provider provider5, javax.inject.Provider provider52, javax.inject.Provider provider53, javax.inject.Provider provider54, javax.inject.Provider provider55) {
        this.first = provider5;
        this.second = provider52;
        this.third = provider53;
        this.fourth = provider54;
        this.fifth = provider55;
    }
}
