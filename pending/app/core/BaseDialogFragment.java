/*
 * Abstract BlockElement subclass that adds one public, mutable enabled flag.
 */
package app.core;

public abstract class BaseDialogFragment extends BlockElement {
    public boolean enabled;
}
