/*
 * Holds a GameRepository; getClass throws NullPointerException for a null binder before it is
 * stored.
 */
package app.core;

public final class TargetHolder {

    public final GameRepository repository;

    public TargetHolder(GameRepository binder, int key) {
        binder.getClass();
        switch (key) {
            case 1:
                this.repository = binder;
                break;
            default:
                this.repository = binder;
                break;
        }
    }
}
