/*
 * Joins StyleSource and MutableStyleSource and adds a getter that returns a StyleAccessor.
 */
package app.core;

public interface TextStyleProvider extends StyleSource, MutableStyleSource {
    StyleAccessor getTextStyle();
}
