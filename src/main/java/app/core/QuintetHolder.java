/*
 * Holds five javax.inject.Provider references, assigned by constructor position from first to
 * fifth. Fields are declared in a different order, so go by the constructor when matching
 * arguments.
 */
package app.core;

public final class QuintetHolder {
    public final javax.inject.Provider fifth;
    public final javax.inject.Provider first;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    public QuintetHolder(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
