/*
 * Callback pair for the start and end of an animation.
 */
package app.core;

public interface AnimationListener {
    void onAnimationEnd();

    void onAnimationStart();
}
