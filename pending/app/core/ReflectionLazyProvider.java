/*
 * Computes one of three reflection results for a ReflectClassData owner, chosen by id on each
 * invoke. id 0 gives the filtered and mapped nested classes, and id 1 gives a map of enum constant
 * fields keyed by name. Any other id gives the member names combined with the field names.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ReflectionLazyProvider implements Function0 {
   public final int id;
   public final ReflectClassData owner;

   public ReflectionLazyProvider(final ReflectClassData owner, final int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ReflectClassData listReference = this.owner;
      switch (this.id) {
         case 0: {
            // Nothing is cached here, so each invoke reflects on the class again.
            Class[] declaredClasses = listReference.klass.jClass.getDeclaredClasses();
            declaredClasses.getClass();
            return CollectionsKt.v0(SequenceOps.toIterable(SequenceOps.mapBy(
                    SequenceOps.filterBy(ArgUtil.asSequence(declaredClasses), NestedClassLambdas.CLASS_FILTER),
                    NestedClassLambdas.CLASS_MAPPER)));
         }
         case 1: {
            Iterable fields = listReference.klass.getFields();
            ArrayList enumConstants = new ArrayList<>();
            for (Object field : fields) {
               if (((ReflectField) field).member.isEnumConstant()) {
                  enumConstants.add(field);
               }
            }

            // Any computed capacity under 16 is raised to 16; the LinkedHashMap keeps the
            // constants in field order, and a repeated name keeps only the last field.
            int capacity = MapSizing.capacityFor(CollectionsKt.collectionSizeOrDefault(enumConstants, 10));
            if (capacity < 16) {
               capacity = 16;
            }

            Map constantsByName = new LinkedHashMap<>(capacity);
            for (Object constant : enumConstants) {
               constantsByName.put(((ReflectField) constant).getName(), constant);
            }

            return constantsByName;
         }
         default:
            return SetOperations.plus(listReference.getMemberNames(), (Iterable) listReference.getFieldNames());
      }
   }
}
