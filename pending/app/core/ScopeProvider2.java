/*
 * Exposes a PartitionUrlBuilder scope and a PendingRequestStore dispatcher.
 */
package app.core;

public interface ScopeProvider2 {
    PartitionUrlBuilder getScope();

    PendingRequestStore getDispatcher();
}
