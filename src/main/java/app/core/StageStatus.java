/*
 * Three stage states, declared in the order waiting, active, completed.
 */
package app.core;

public enum StageStatus {
    WAITING_START,
    ACTIVE,
    COMPLETED
}
