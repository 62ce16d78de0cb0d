/*
 * Holds a set of two EnumOwner entries built from the qualified names kotlin.internal.NoInfer and
 * kotlin.internal.Exact.
 */
package app.core;

import java.util.Set;

public abstract class InferenceAnnotations {
   public static final Set<EnumOwner> ANNOTATION_NAMES;

   static {
      EnumOwner[] names = new EnumOwner[]{new EnumOwner("kotlin.internal.NoInfer"), new EnumOwner("kotlin.internal.Exact")};
      ANNOTATION_NAMES = ArgUtil.setOf(names);
   }
}
