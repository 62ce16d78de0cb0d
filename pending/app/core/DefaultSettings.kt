/*
 * ScreenSettings subtype built with -1 and false for both boolean arguments.
 */
package app.core

class DefaultSettings : ScreenSettings(-1, false, false)
