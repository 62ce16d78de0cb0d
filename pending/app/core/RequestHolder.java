/*
 * Builds and keeps one ApiFactory from a component environment; a null environment throws
 * NullPointerException.
 */
package app.core;

public final class RequestHolder {
  public final ApiFactory holder;

  public RequestHolder(ComponentEnv componentEnv) {
    componentEnv.getClass();
    this.holder = new ApiFactory(componentEnv, 3);
  }
}
