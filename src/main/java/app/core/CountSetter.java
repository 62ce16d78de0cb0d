/*
 * Receives a count as a boxed Integer, so a null count can be passed.
 */
package app.core;

public interface CountSetter {
    void setCount(Integer count);
}
