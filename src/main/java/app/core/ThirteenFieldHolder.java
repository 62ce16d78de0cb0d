/*
 * Holds thirteen providers named first through thirteenth as final fields, all set once by the
 * single constructor.
 */
package app.core;

public final class ThirteenFieldHolder {
   public final javax.inject.Provider eighth;
   public final javax.inject.Provider eleventh;
   public final javax.inject.Provider fifth;
   public final javax.inject.Provider first;
   public final javax.inject.Provider fourth;
   public final javax.inject.Provider ninth;
   public final javax.inject.Provider second;
   public final javax.inject.Provider seventh;
   public final javax.inject.Provider sixth;
   public final javax.inject.Provider tenth;
   public final javax.inject.Provider third;
   public final javax.inject.Provider thirteenth;
   public final javax.inject.Provider twelfth;

   /**
    * The parameters run from first to thirteenth, and each is stored in the field of the same name
    * even though the fields are declared alphabetically. Because all thirteen share one type,
    * swapping two arguments still compiles and binds the wrong provider.
    */
   public ThirteenFieldHolder(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth, javax.inject.Provider sixth, javax.inject.Provider seventh, javax.inject.Provider eighth, javax.inject.Provider ninth, javax.inject.Provider tenth, javax.inject.Provider eleventh, javax.inject.Provider twelfth, javax.inject.Provider thirteenth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.thirteenth = thirteenth;
   }
}
