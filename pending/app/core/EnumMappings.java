/*
 * Builds a table that maps ContactType positions to case numbers 1 to 3 and stores it in
 * $SwitchMap$app$ContactType. Each entry has its own try block that catches NoSuchFieldError, so
 * an entry that cannot be set stays 0, which matches no case, and class initialization still
 * completes.
 */
package app.core;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$app$ContactType;

    static {
        int[] contactTypes = new int[ContactType.values().length];
        try {
            // Index 0 gets 1, index 1 gets 2 and index 2 gets 3; the array is sized from values(),
            // so fewer than three constants makes these writes fail.
            contactTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContactTypeCompanion companion = ContactType.Companion;
            contactTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContactTypeCompanion companion = ContactType.Companion;
            contactTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] kinds = new int[ConfirmationKind.values().length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        // The field is given the contact-type table.
        $SwitchMap$app$ContactType = contactTypes;
        int[] channels = new int[VerificationChannel.values().length];
        try {
            channels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VerificationChannel sms = VerificationChannel.SMS;
            channels[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
