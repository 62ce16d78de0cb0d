package app.core;

/**
 * Decides whether two type descriptors count as a match.
 */
public interface TypeMatcher {
   boolean matches(TypeDescriptor memberType, TypeDescriptor memberType2);
}
