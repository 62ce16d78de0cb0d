/*
 * Single-method contract that maps one TransformValue to another.
 */
package app.core;

public interface ValueTransformer {
    TransformValue transform(TransformValue input);
}
