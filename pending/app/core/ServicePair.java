/*
 * Holds one PrimaryEntry and one SecondaryEntry in final fields, stored as given without null
 * checks.
 */
package app.core;

public final class ServicePair {
   public final PrimaryEntry first;
   public final SecondaryEntry second;

   public ServicePair(PrimaryEntry first, SecondaryEntry second) {
      this.first = first;
      this.second = second;
   }
}
