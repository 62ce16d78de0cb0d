/*
 * Holds filter rules together with a predicate and a selector; the convenience constructors choose
 * either a Name source or an id collection, supply a default predicate when none is given, and
 * leave the regex null.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemFilter2 {
   @Nullable
   public final Name source;
   @Nullable
   public final Regex pattern;
   @Nullable
   public final Collection ids;
   @NotNull
   public final Function1 predicate;
   @NotNull
   public final FilterRule[] items;

   public ItemFilter2(Name source, Regex pattern, Collection ids, Function1 predicate, FilterRule... items) {
      this.source = source;
      this.pattern = pattern;
      this.ids = ids;
      this.predicate = predicate;
      this.items = items;
   }

   /**
    * Copies the rule array, so later edits to the caller's array do not change this filter; ids
    * and pattern stay null.
    */
   public ItemFilter2(@NotNull Name source, @NotNull FilterRule[] items, @NotNull Function1 predicate) {
      this((Name)source, (Regex)null, (Collection)null, predicate, Arrays.copyOf(items, items.length));
   }

   /**
    * Uses DefaultPredicates.FOR_NAME as the predicate.
    */
   public ItemFilter2(@NotNull Name source, @NotNull FilterRule[] items) {
      this(source, items, DefaultPredicates.FOR_NAME);
   }

   /**
    * Id-based counterpart: source and pattern are null, and the rules are copied the same way.
    */
   public ItemFilter2(@NotNull Collection ids, @NotNull FilterRule[] items, @NotNull Function1 predicate) {
      this((Name)null, (Regex)null, ids, predicate, (FilterRule[])Arrays.copyOf(items, items.length));
   }

   /**
    * Uses DefaultPredicates.FOR_IDS as the predicate.
    */
   public ItemFilter2(@NotNull Collection ids, @NotNull FilterRule[] items) {
      this(ids, items, DefaultPredicates.FOR_IDS);
   }
}
