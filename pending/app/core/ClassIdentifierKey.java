/*
 * Key that pairs a Class with an identifier. Two keys are equal only when both the type and the
 * identifier are equal, and the hash is built from the same two fields, so equal keys always hash
 * alike.
 */
package app.core;

import java.util.Objects;

public final class ClassIdentifierKey {
	public final Class type;
	public final ByteStringHelper identifier;

	public ClassIdentifierKey(Class type, ByteStringHelper identifier) {
		this.type = type;
		this.identifier = identifier;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ClassIdentifierKey) {
			ClassIdentifierKey other = (ClassIdentifierKey) obj;
			if (other.type.equals(type) && other.identifier.equals(identifier)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(new Object[]{type, identifier});
	}

	@Override
	public final String toString() {
		return HashCombiner.concat(type.getSimpleName(), ", object identifier: ", String.valueOf(identifier));
	}
}
