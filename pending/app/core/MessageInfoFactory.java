/*
 * In mode 0, looks up message info for LiteMessage subclasses by calling dynamicMethod(3) on their
 * default instance. Any other mode reports no service and throws if asked for one.
 */
package app.core;

public final class MessageInfoFactory implements ServiceRegistry {
    public final int mode;

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);

    public MessageInfoFactory(int i) {
        this.mode = i;
    }

    @Override
    public final RawMessageInfo getService(Class cls) {
        switch (this.mode) {
            case 0:
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    try {
                        return (RawMessageInfo) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        ErrorReporter3.reportFailure("Unable to get message info for ".concat(cls.getName()), e);
                        return null;
                    }
                } else {
                    // A class that is not a LiteMessage goes to CoroutineErrors.fail; null is
                    // returned if that call comes back.
                    CoroutineErrors.fail("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean hasService(Class cls) {
        switch (this.mode) {
            case 0:
                return LiteMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
