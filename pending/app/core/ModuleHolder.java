/*
 * Builds one StoreFactory from the environment; a null environment fails at getClass().
 */
package app.core;

public final class ModuleHolder {
    public final StoreFactory factory;

    public ModuleHolder(ComponentEnv context) {
        context.getClass();
        this.factory = new StoreFactory(context, 10);
    }
}
