/*
 * Wraps a type parameter so that it appears as a copy belonging to another declaration. Most
 * members forward to the delegate, with non-null checks on most returned objects. It differs from
 * the delegate in four ways: it always reports being captured from an outer declaration, shifts
 * the index by indexOffset, returns owner as its container and tags its string form.
 */
package app.core;

import java.util.List;

public final class TypeParameterInnerCopy implements TypeProjection2 {
   public final TypeProjection2 delegate;
   public final ContainingDeclaration owner;
   public final int indexOffset;

   public TypeParameterInnerCopy(TypeProjection2 delegate, ContainingDeclaration descriptor, int indexOffset) {
      this.delegate = delegate;
      this.owner = descriptor;
      this.indexOffset = indexOffset;
   }

   @Override
   public final boolean isCapturedFromOuterDeclaration() {
      return true;
   }

   @Override
   public final TypeConstructorRef getTypeConstructor() {
      TypeConstructorRef c = this.delegate.getTypeConstructor();
      c.getClass();
      return c;
   }

   @Override
   public final SimpleTypeRef getDefaultType() {
      SimpleTypeRef defaultType = this.delegate.getDefaultType();
      defaultType.getClass();
      return defaultType;
   }

   @Override
   public final SourceElementRef getSource() {
      SourceElementRef tPos = this.delegate.getSource();
      tPos.getClass();
      return tPos;
   }

   @Override
   public final ConstantType getVariance() {
      ConstantType pPos = this.delegate.getVariance();
      pPos.getClass();
      return pPos;
   }

   @Override
   public final StorageManagerRef getStorageManager() {
      StorageManagerRef wPos = this.delegate.getStorageManager();
      wPos.getClass();
      return wPos;
   }

   @Override
   public final boolean isReified() {
      return this.delegate.isReified();
   }

   @Override
   public final AnnotationsHolder getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final DescriptorName getName() {
      DescriptorName name = this.delegate.getName();
      name.getClass();
      return name;
   }

   @Override
   public final List getUpperBounds() {
      List upperBounds = this.delegate.getUpperBounds();
      upperBounds.getClass();
      return upperBounds;
   }

   @Override
   public final int getIndex() {
      // For a delegate index of 1 and an indexOffset of 2, this reports 3.
      return this.delegate.getIndex() + this.indexOffset;
   }

   @Override
   public final DeclarationNode reverse() {
      // Answers with the declaration given at construction, not with the delegate's container.
      return this.owner;
   }

   @Override
   public final Object dispatch(DeclarationVisitor visitor, Object data) {
      return this.delegate.dispatch(visitor, data);
   }

   @Override
   public final TypeProjection2 copy() {
      // Returns the delegate's own copy, so the result carries neither the owner nor the index
      // offset.
      TypeProjection2 copy = this.delegate.copy();
      copy.getClass();
      return copy;
   }

   @Override
   public final String toString() {
      // For example, a delegate that prints as T gives "T[inner-copy]".
      return this.delegate + "[inner-copy]";
   }
}
