package app.core;

public final class SerializerHolder20 {
	/**
	 * Always returns the shared GeneratedModelSerializer instance.
	 */
	public final kotlinx.serialization.KSerializer serializer() {
		return GeneratedModelSerializer.INSTANCE;
	}
}
