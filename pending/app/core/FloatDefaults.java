/*
 * Republishes FloatConstants.DEFAULT_VALUE as a constant on this abstract holder.
 */
package app.core;

public abstract class FloatDefaults {
   public static final float DEFAULT_VALUE = FloatConstants.DEFAULT_VALUE;
}
