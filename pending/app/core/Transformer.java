/*
 * Declares one operation that turns an arbitrary source object into a ScreenViewModel.
 */
package app.core;

public interface Transformer {
   ScreenViewModel transform(Object source);
}
