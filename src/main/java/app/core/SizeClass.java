/*
 * Two-value size enum whose declaration order gives LARGE ordinal 0 and SMALL ordinal 1.
 */
package app.core;

public enum SizeClass {
  LARGE, SMALL
}
