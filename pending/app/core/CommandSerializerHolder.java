package app.core;

public final class CommandSerializerHolder {
    public final KSerializer serializer() {
        return AutoSpinCommandSerializer.INSTANCE;
    }
}
