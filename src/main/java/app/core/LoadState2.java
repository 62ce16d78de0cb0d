/*
 * Four states of a load: not loaded, loading, success and error.
 */
package app.core;

public enum LoadState2 {
    NOT_LOADED,
    LOADING,
    SUCCESS,
    ERROR;

    private LoadState2() {
    }
}
