/*
 * Pairs a resource source with a name; the name is checked for null, but the source is not.
 */
package app.core;

public final class ResourceRef {
    public final ResourceSource source;
    public final String name;

    public ResourceRef(ResourceSource source, String name) {
        name.getClass();
        this.source = source;
        this.name = name;
    }
}
