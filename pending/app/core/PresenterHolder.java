/*
 * Builds one ApiFactory from the component environment, rejecting null through getClass().
 */
package app.core;

public final class PresenterHolder {
    public final ApiFactory presenter;

    public PresenterHolder(ComponentEnv componentEnv) {
        componentEnv.getClass();
        this.presenter = new ApiFactory(componentEnv, 6);
    }
}
