/*
 * Value key pairing a value class with its serialized class. Two pairs are equal when both classes
 * match, and hashCode hashes the same two fields, so equal pairs hash alike.
 */
package app.core;

import java.util.Objects;

public final class ClassPair {
  
  public final Class valueType;

  public final Class serializedType;
  
  public ClassPair(Class<?> valueType, Class<?> serializedType) {
    this.valueType = valueType;
    this.serializedType = serializedType;
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject instanceof ClassPair) {
      if (((ClassPair)paramObject).valueType.equals(this.valueType) && ((ClassPair)paramObject).serializedType.equals(this.serializedType))
        return true; 
    } 
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(new Object[] { this.valueType, this.serializedType });
  }

  @Override
  public final String toString() {
    // Uses simple names, so classes with the same simple name in different packages print alike.
    return StringConcat.of(this.valueType.getSimpleName(), " with serialization type: ", this.serializedType.getSimpleName());
  }
}
