/*
 * Pairs a GameSessionFactory with a PendingRequestStore; both must be non-null, or the constructor
 * throws NullPointerException.
 */
package app.core;

public final class ContactInfo {

    public final GameSessionFactory address;

    public final PendingRequestStore contact;

    public ContactInfo(GameSessionFactory gameSessionFactory, PendingRequestStore pendingRequestStore) {
        gameSessionFactory.getClass();
        pendingRequestStore.getClass();
        this.address = gameSessionFactory;
        this.contact = pendingRequestStore;
    }
}
