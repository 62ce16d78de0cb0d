/*
 * Hands out the single GeneratedModelSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder20 {
	public final kotlinx.serialization.KSerializer serializer() {
		return GeneratedModelSerializer.INSTANCE;
	}
}
