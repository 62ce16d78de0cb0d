/*
 * Names five ways to show progress: transparency, a line, a circle, or a static or dynamic
 * background.
 */
package app.core;

public enum ProgressStyle {
  TRANSPARENCY,
  PROGRESS_LINE,
  PROGRESS_CIRCLE,
  STATIC_BACKGROUND,
  DYNAMIC_BACKGROUND;
}
