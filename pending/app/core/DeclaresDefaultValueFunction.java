/*
 * A Kotlin function reference to AnnotationTarget.declaresDefaultValue, shared through one static
 * instance.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final DeclaresDefaultValueFunction INSTANCE;

   static {
      // The arguments are arity 1, the declaring class, the method name, and a JVM signature whose
      // "()Z" means no parameters and a boolean result.
      DeclaresDefaultValueFunction function = new DeclaresDefaultValueFunction(1, AnnotationTarget.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);
      INSTANCE = function;
   }

   public DeclaresDefaultValueFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object target) {
      AnnotationTarget annotationTarget = (AnnotationTarget) target;
      // The boolean result is boxed to Boolean, because invoke returns Object.
      return annotationTarget.declaresDefaultValue();
   }
}
