/*
 * Lists three class-id modes, each carrying a fixed integer code that getCode returns.
 */
package app.core;

public enum ClassIdMode implements CodedEnum {
   NONE(0),
   INTERNAL_TO_CLASS_ID(1),
   DESC_TO_CLASS_ID(2);

   public final int code;

   private ClassIdMode(int code) {
      this.code = code;
   }

   @Override
   public int getCode() {
      return this.code;
   }

}
