/*
 * Distinguishes the MAIN section from the STAGE section.
 */
package app.core;

public enum SectionType {
    MAIN,
    STAGE;
}
