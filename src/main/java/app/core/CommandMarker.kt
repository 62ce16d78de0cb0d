/*
 * Marker interface with no members, implemented by command types such as VariantCommand.
 */
package app.core

interface CommandMarker
