/*
 * Provides a shared instance of this BaseComponent subtype through the static INSTANCE field.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class SingletonInstance extends BaseComponent {
   @NotNull
   public static final SingletonInstance INSTANCE = new SingletonInstance();
}
