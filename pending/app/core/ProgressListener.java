/*
 * A contract for tracking AnimatorHolder tasks, where two default methods just forward to add and
 * remove.
 */
package app.core;

public interface ProgressListener {

    default void addOrReplace(AnimatorHolder task) {
        add(task);
    }

    default void discard(AnimatorHolder task) {
        remove(task);
    }

    void clear();

    void remove(AnimatorHolder task);

    void add(AnimatorHolder task);

    void update(AnimatorHolder task);

    void reset();

}
