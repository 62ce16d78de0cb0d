/*
 * Dependency that holds a DialogStyleHelper and rejects null at construction.
 */
package app.core;

public final class ListenerWrapper2 implements Dependency {
    public final DialogStyleHelper target;

    public ListenerWrapper2(DialogStyleHelper dialogStyleHelper) {
        dialogStyleHelper.getClass();
        this.target = dialogStyleHelper;
    }
}
