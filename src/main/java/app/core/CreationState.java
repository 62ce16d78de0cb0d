/*
 * Three creation progress states, with ordinals in the order PENDING, CREATING, CREATED.
 */
package app.core;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED;
}
