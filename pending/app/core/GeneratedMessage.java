/*
 * A protobuf-lite style message registered with one shared default instance. dynamicMethod
 * dispatches on an operation code and returns one of: the initialized flag, schema info, a new
 * instance, a builder, the default instance, or a lazily created parser.
 */
package app.core;

import kotlin.collections.EmptyList;

public final class GeneratedMessage extends WrapperConfig {
   private static volatile ProtoParser PARSER;
   private static final GeneratedMessage DEFAULT_INSTANCE = new GeneratedMessage();
   private int bitField;
   /**
    * tag starts at 1 rather than the zero default.
    */
   private int tag = 1;
   private GameItemList elements = EmptyList.INSTANCE;

   static {
      WrapperConfig.registerDefaultInstance(GeneratedMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (method) {
         case 1:
            // Code 1 reports the message as initialized.
            return (byte) 1;
         case 3:
            Object[] objects = new Object[]{"", "", TagKind.VERIFIER, "", ItemProto.class};
            GeneratedMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         case 4:
            return new GeneratedMessage();
         case 5:
            return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
         case 6:
            return DEFAULT_INSTANCE;
         case 7:
            ProtoParser parser = PARSER;
            // Double-checked locking on the volatile field ensures all threads share one parser,
            // created once.
            if (parser == null) {
               synchronized (GeneratedMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // throw null raises a NullPointerException for any unhandled code.
            throw null;
      }
   }
}
