package app.core;

/**
 * Callback that receives a host activity.
 */
public interface ResultCallback2 {
    void onResult(HostActivity result);
}
