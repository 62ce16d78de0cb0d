/*
 * Holds a data repository reference and rejects null at construction with a NullPointerException.
 */
package app.core;

public final class BalanceRepository {

    public final AppDataRepository context;

    public BalanceRepository(AppDataRepository appDataStore) {
        if (appDataStore == null) {
            throw new NullPointerException();
        }
        this.context = appDataStore;
    }
}
