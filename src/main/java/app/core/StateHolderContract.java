/*
 * Extends kotlin.Function and declares no members of its own.
 */
package app.core;

public interface StateHolderContract extends kotlin.Function {
}
