package app.core;

/**
 * Dialog event of the tasks screen handled when a task action dialog completes; the members carry their own data.
 */
public interface DialogEvent3 {
}
