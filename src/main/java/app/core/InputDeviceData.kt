/*
 * Pairs an input device's name with its vendor string.
 */
package app.core

data class InputDeviceData(val name: String, val vendor: String)
