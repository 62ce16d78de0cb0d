/*
 * Three constant commands, START, STOP and STOP_AND_RESET_REPLAY_CACHE, none carrying fields.
 */
package app.core;

public enum ReplayCacheCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
