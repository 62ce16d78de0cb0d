/*
 * Lists three inference modes, declared in the order FOR_SUBTYPING, FOR_INCORPORATION,
 * FROM_EXPRESSION.
 */
package app.core;

public enum InferenceMode {
   FOR_SUBTYPING,
   FOR_INCORPORATION,
   FROM_EXPRESSION
}
