/*
 * Fixed motion values: 300 for fade-in, 400 for the long duration, 40 for the press delay, 0 for
 * the initial delay, and a corner radius of 16.0.
 */
package app.core;

public final class MotionDefaults implements Result2
{
    @Override
    public final long getFadeInDuration() {
        return 300L;
    }
    
    @Override
    public final long getLongDuration() {
        return 400L;
    }
    
    @Override
    public final long getPressDelay() {
        return 40L;
    }
    
    @Override
    public final long getInitialDelay() {
        return 0L;
    }
    
    @Override
    public final float getCornerRadius() {
        return 16.0f;
    }
}
