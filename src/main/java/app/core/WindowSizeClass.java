/*
 * Four window size buckets declared from LARGE down to EXTRA_SMALL.
 */
package app.core;

public enum WindowSizeClass {
   LARGE,
   MEDIUM,
   SMALL,
   EXTRA_SMALL;
}
