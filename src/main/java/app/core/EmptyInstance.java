/*
 * Offers one shared, member-less EmptyInstance through the static INSTANCE field.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class EmptyInstance {
   @NotNull
   public static final EmptyInstance INSTANCE = new EmptyInstance();
}
