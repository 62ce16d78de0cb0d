/*
 * Declares six indexed registry instances, 0 to 5, and static ClassPair fields that each pair
 * MessageBaseClass with a per-type class. The pairs are separate fields and are not linked to the
 * instances by any code here.
 */
package app.core;

public final class MessageTypeRegistry {
    public static final MessageTypeRegistry MESSAGE_TYPE_0 = new MessageTypeRegistry(0);
    public static final ClassPair MESSAGE_TYPE_0_TYPES = new ClassPair(MessageBaseClass.class, MessageTypeZeroClass.class);
    public static final MessageTypeRegistry MESSAGE_TYPE_1 = new MessageTypeRegistry(1);
    public static final ClassPair MESSAGE_TYPE_1_TYPES = new ClassPair(MessageBaseClass.class, MessageTypeOneClass.class);
    public static final MessageTypeRegistry MESSAGE_TYPE_2 = new MessageTypeRegistry(2);
    public static final ClassPair MESSAGE_TYPE_2_TYPES = new ClassPair(MessageBaseClass.class, ByteCipher.class);
    public static final MessageTypeRegistry MESSAGE_TYPE_3 = new MessageTypeRegistry(3);
    public static final ClassPair MESSAGE_TYPE_3_TYPES = new ClassPair(MessageBaseClass.class, MarkerInterface5.class);
    /**
     * Index 4 has an instance but no ClassPair field.
     */
    public static final MessageTypeRegistry MESSAGE_TYPE_4 = new MessageTypeRegistry(4);
    public static final MessageTypeRegistry MESSAGE_TYPE_5 = new MessageTypeRegistry(5);
    public static final ClassPair MESSAGE_TYPE_5_TYPES = new ClassPair(MessageBaseClass.class, MessageTypeFiveClass.class);
    /**
     * The number the instance was created with, 0 to 5 for the constants shown.
     */
    public final int index;

    public MessageTypeRegistry(int i) {
        this.index = i;
    }
}
