/*
 * Message type with a version number and an optional u3n settings field, built and parsed through
 * the shared l7m machinery. One default instance is registered with l7m when the class loads, and
 * newBuilder, parser and parseFrom all start from it; h answers the machinery's requests by code.
 */
package app.core;

import app.core.e8m;
import app.core.f7m;
import app.core.h8m;
import app.core.j7m;
import app.core.l7m;
import app.core.n3n;
import app.core.o3n;
import app.core.s7m;
import app.core.t6m;
import app.core.u3n;

public final class ProtoConfigMessage extends l7m {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private static volatile e8m PARSER;
    private int bitField0;
    private int version_;
    private u3n settings_;

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        l7m.k(ProtoConfigMessage.class, defaultInstance);
    }

    public static void setSettings(ProtoConfigMessage message, u3n value) {
        message.settings_ = value;
        // Bit 0 of bitField0 records that settings was explicitly set; the getter cannot tell,
        // since it substitutes a value for null.
        message.bitField0 |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final u3n getSettings() {
        u3n result = this.settings_;
        // An unset field reads as u3n.y() instead of the null stored here.
        if (result == null) {
            result = u3n.y();
        }
        return result;
    }

    public static o3n newBuilder() {
        return (o3n) DEFAULT_INSTANCE.o();
    }

    public static e8m parser() {
        return (e8m) DEFAULT_INSTANCE.h(7);
    }

    public static ProtoConfigMessage parseFrom(t6m data, f7m extensionRegistry) throws s7m {
        return (ProtoConfigMessage) l7m.e(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object h(int method) {
        // The code is mapped through the n3n.a_3 table before the switch, so case labels are table
        // entries rather than raw codes; an entry with no matching case throws
        // NullPointerException.
        switch (n3n.a_3[method - 1]) {
            case 1:
                return new ProtoConfigMessage();
            case 2:
                return new o3n(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ""};
                return new h8m(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is volatile, so this double-checked creation publishes one shared j7m:
                // the second read under the class lock stops two threads from both storing a
                // parser.
                e8m parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new j7m();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }
}
