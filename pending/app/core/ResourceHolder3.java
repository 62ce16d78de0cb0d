/*
 * Wraps a single ManagedResource in a final field set by the constructor.
 */
package app.core;

public final class ResourceHolder3 {
  public final ManagedResource resource;

  public ResourceHolder3(ManagedResource resource) {
    this.resource = resource;
  }
}
