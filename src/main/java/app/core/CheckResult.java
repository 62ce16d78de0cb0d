/*
 * Three outcomes of a check: passed, failed, or not performed.
 */
package app.core;

public enum CheckResult {
    CHECKED_SUCCESSFUL,
    CHECKED_WRONG,
    UNCHECKED
}
