/*
 * Captures the four maps of a MutableRegistry at construction into new HashMaps. Later puts or
 * removals on the registry don't show up here, though the keys and values themselves are shared.
 */
package app.core;

import java.util.HashMap;

public final class RegistrySnapshot {
  public final HashMap typeHandlers;
  public final HashMap factories;
  public final HashMap interceptors;
  public final HashMap validators;

  public RegistrySnapshot(MutableRegistry registry) {
    this.typeHandlers = new HashMap(registry.typeHandlers);
    this.factories = new HashMap(registry.factories);
    this.interceptors = new HashMap(registry.interceptors);
    this.validators = new HashMap(registry.validators);
  }
}
