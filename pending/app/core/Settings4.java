/*
 * A WrapperConfig message holding a push-enabled flag, a level code, a name and a list of items,
 * with a presence bit field. A single default instance is created and registered when the class
 * loads. buildMessage answers numbered requests with that instance, a new instance, a builder,
 * message info or a parser that is made lazily.
 */
package app.core;

public final class Settings4 extends WrapperConfig {
    private static final Settings4 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private boolean pushEnabled;
    private int level;
    private String name = "";
    private GameItemList items = ListUtils.EMPTY;

    static {
        WrapperConfig.registerDefaultInstance(Settings4.class, DEFAULT_INSTANCE = new Settings4());
    }

    public static Settings4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object buildMessage(int i) {
        // The request code minus one picks the case: 1 gives the byte 1, 3 the message info, 4 a
        // new instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] f = {"", "", LevelVerifier.INSTANCE, "", "", ""};
                Settings4 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", f);
            case 3:
                return new Settings4();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and filled with double-checked locking, so concurrent callers
                // create at most one parser and all receive the same one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Settings4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceProvider(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    /**
     * Each hasFlag method tests one presence bit in bitField0, with the masks 1, 2 and 4.
     */
    public final boolean hasFlag1() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFlag2() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasFlag3() {
        return (this.bitField0 & 4) != 0;
    }

    public final GameItemList getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Maps level codes 0 to 6 onto 1 to 7, and any other code maps to 0, which is then returned as
     * 1. Example: level 3 gives 4, and level 9 gives 1.
     */
    public final int getLevelNumber() {
        int i;
        switch (this.level) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean isEnabled() {
        return this.pushEnabled;
    }
}
