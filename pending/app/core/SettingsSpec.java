/*
 * Extends Spec without adding any members of its own.
 */
package app.core;

public interface SettingsSpec extends Spec {
}
