/*
 * State action that carries the domino model of a newly created game. Equality, hash and text all
 * delegate to that model, which must be non-null.
 */
package app.core;

public final class SetStateAfterCreateGame implements SetStateAction {
   public final DominoModel dominoModel;

   public SetStateAfterCreateGame(DominoModel dominoModel) {
      this.dominoModel = dominoModel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SetStateAfterCreateGame ? this.dominoModel.equals(((SetStateAfterCreateGame)other).dominoModel) : false;
      }
   }

   @Override
   public int hashCode() {
      return this.dominoModel.hashCode();
   }

   @Override
   public String toString() {
      return "SetStateAfterCreateGame(dominoModel=" + this.dominoModel + ")";
   }
}
