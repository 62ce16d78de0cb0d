/*
 * Builds one shared DefaultPair at class load, from the string field type, the message field type
 * and the message default instance.
 */
package app.core;

public abstract class SchemaDefaults {
    public static final DefaultPair defaultPair;

    static {
        FieldType fieldType = FieldTypes.STRING;
        MessageFieldType messageFieldType = FieldTypes.MESSAGE;
        MessageDefaults messageDefaults = MessageDefaults.getDefaultInstance();
        defaultPair = new DefaultPair(fieldType, messageFieldType, messageDefaults);
    }
}
