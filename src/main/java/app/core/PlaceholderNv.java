/*
 * Empty GameCardItem with no fields or methods; it only fills the type.
 */
package app.core;

public final class PlaceholderNv implements GameCardItem {
}
