/*
 * A value object holding two flags: whether the setting is required and whether bet emails are
 * sent. Equality compares both flags. The hash is 31 times the hash of isRequired plus the hash of
 * isSendEmailBets; with both true that is 1231 * 31 + 1231 = 39392. The text form is built by
 * UiUtils.joinWithFlags from the SendEmailBets label pieces and both flags.
 */
package app.core;

public final class EmailBetsSettings extends AccountItem {
    public final boolean isRequired;
    public final boolean isSendEmailBets;

    public EmailBetsSettings(boolean isRequired, boolean isSendEmailBets) {
        this.isRequired = isRequired;
        this.isSendEmailBets = isSendEmailBets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailBetsSettings)) {
            return false;
        }
        EmailBetsSettings emailBetsSettings = (EmailBetsSettings) obj;
        if (this.isRequired != emailBetsSettings.isRequired) {
            return false;
        }
        return this.isSendEmailBets == emailBetsSettings.isSendEmailBets;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSendEmailBets) + (Boolean.hashCode(this.isRequired) * 31);
    }

    @Override
    public final String toString() {
        return UiUtils.joinWithFlags("SendEmailBets(isRequired=", ", isSendEmailBets=", ")", this.isRequired, this.isSendEmailBets);
    }
}
