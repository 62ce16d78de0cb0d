/*
 * Abstract callback that receives values through onValue and an end signal through onComplete.
 */
package app.core;

public abstract class ValueListener {
    public abstract void onComplete();

    public abstract void onValue(Object t);
}
