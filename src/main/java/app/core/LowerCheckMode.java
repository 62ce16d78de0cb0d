/*
 * Three constants: check only lower, check subtype and lower, or skip lower.
 */
package app.core;

public enum LowerCheckMode
{
    CHECK_ONLY_LOWER, 
    CHECK_SUBTYPE_AND_LOWER, 
    SKIP_LOWER;
}
