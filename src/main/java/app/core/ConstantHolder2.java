/*
 * Holds a single int constant, VALUE, which is set to zero.
 */
package app.core;

public interface ConstantHolder2 {

   public static final int VALUE = 0;

}
