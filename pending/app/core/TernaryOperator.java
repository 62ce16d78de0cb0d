/*
 * Declares a blend operation on three operands, keyed by a long computed from them.
 */
package app.core;

public interface TernaryOperator {
   long computeKey(Operand dst, Operand src0, Operand src1);

   Operand blendWithMask(long key, Operand dst, Operand src0, Operand src1);

   boolean isEnabled();

   Operand blend(long key, Operand dst, Operand src0, Operand src1);

   /**
    * Derives the key from the operands, then blends with that key.
    */
   default Operand blendDefault(Operand dst, Operand src0, Operand src1) {
      long key = this.computeKey(dst, src0, src1);
      return this.blend(key, dst, src0, src1);
   }
}
