/*
 * Lets callers ask two yes-or-no questions: whether something is checked and whether it is
 * enabled.
 */
package app.core;

public interface Toggleable {
    boolean isChecked();

    boolean isEnabled();
}
