/*
 * Protobuf-lite style message holding one item list, empty by default. A shared default instance
 * is built and registered when the class loads. dispatchMethod answers numbered requests with that
 * instance, a builder, a fresh object or a parser. parseFrom decodes bytes against the default
 * instance.
 */
package app.core;

import java.util.List;

public final class ProtoItemList extends WrapperConfig {
  // Обработка служебных операций сообщения по их коду.
  @Override
  public final Object dispatchMethod(int op) {
    switch (op) {
      case 1: return (byte) 1;
      case 3: return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 4: return new ProtoItemList();
      case 5: return new MessageBuilder(DEFAULT_INSTANCE);
      case 6: return DEFAULT_INSTANCE;
      case 7: {
        // Double-checked locking on the volatile PARSER builds at most one parser, even when first
        // calls race.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoItemList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // Unlisted codes, including 2, throw NullPointerException via throw null.
      default: throw null;
    }
  }

  /**
   * Starts as the shared empty list, and getItemsList returns this reference directly.
   */
  private GameItemList items = ProtoArrayList.EMPTY;

  public static ProtoItemList parseFrom(byte[] data, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
    return (ProtoItemList) WrapperConfig.parseFromBytes(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final ProtoItemList DEFAULT_INSTANCE;

  static {
    ProtoItemList instance = new ProtoItemList();
    DEFAULT_INSTANCE = instance;
    WrapperConfig.registerDefaultInstance(ProtoItemList.class, instance);
  }

  public final List getItemsList() {
    return items;
  }

  private static volatile MessageParser PARSER;
}
