/*
 * Keeps a null-checked ComponentEnv and creates a LazyProvider5 bound to this holder.
 */
package app.core;

public final class ResourceHolder5 {
    public final ComponentEnv componentEnv;
    public final LazyProvider5 lazyProvider;

    public ResourceHolder5(ComponentEnv componentEnv) {
        componentEnv.getClass();
        this.componentEnv = componentEnv;
        this.lazyProvider = new LazyProvider5(this, 28);
    }
}
