/*
 * Holds one ResourceHandle, set at construction and never reassigned.
 */
package app.core;

public final class ResourceHolder4 {
    public final ResourceHandle handle;

    public ResourceHolder4(ResourceHandle handle) {
        this.handle = handle;
    }
}
