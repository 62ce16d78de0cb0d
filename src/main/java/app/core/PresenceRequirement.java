/*
 * Four constants: present and absent, each in a plain and an optional form.
 */
package app.core;

public enum PresenceRequirement {
  PRESENT,
  ABSENT,
  PRESENT_OPTIONAL,
  ABSENT_OPTIONAL;
}
