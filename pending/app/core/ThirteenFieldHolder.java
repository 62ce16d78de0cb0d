package app.core;

/**
 * Holds thirteen providers in constructor order; field names only give the argument position.
 */
public final class ThirteenFieldHolder {
   public final Provider5 eighth;
   public final Provider5 eleventh;
   public final Provider5 fifth;
   public final Provider5 first;
   public final Provider5 fourth;
   public final Provider5 ninth;
   public final Provider5 second;
   public final Provider5 seventh;
   public final Provider5 sixth;
   public final Provider5 tenth;
   public final Provider5 third;
   public final Provider5 thirteenth;
   public final Provider5 twelfth;

   /**
    * Arguments are stored unchanged; none are checked for null.
    */
   public ThirteenFieldHolder(Provider5 first, Provider5 second, Provider5 third, Provider5 fourth, Provider5 fifth, Provider5 sixth, Provider5 seventh, Provider5 eighth, Provider5 ninth, Provider5 tenth, Provider5 eleventh, Provider5 twelfth, Provider5 thirteenth) {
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
