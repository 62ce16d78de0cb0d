/*
 * Pairs a property name with a seek value that may be null.
 */
package app.core

data class Property(val name: String, val seekValue: String?)
