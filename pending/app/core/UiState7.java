/*
 * Immutable state for a phone-number entry screen. copy builds a new instance, choosing per field
 * between the old value and an argument by bitmask. equals compares all eight fields, hashCode
 * combines them, and toString lists them.
 */
package app.core;

import android.text.SpannableStringBuilder;

public final class UiState7 {
    public final PhoneCountry dualPhoneCountry;
    public final String phoneNumber;
    public final boolean loading;
    public final boolean nextBtnEnabled;
    public final boolean antiSpamVisible;
    public final boolean visibleMoreInfo;
    public final SpannableStringBuilder bottomMessage;
    public final String title;

    /**
     * Values are stored without checks. equals and hashCode call methods on every reference field,
     * so null fields would throw there.
     */
    public UiState7(final PhoneCountry dualPhoneCountry, final String phoneNumber, final boolean loading, final boolean nextBtnEnabled, final boolean antiSpamVisible, final boolean visibleMoreInfo, final SpannableStringBuilder bottomMessage, final String title) {
        super();
        this.dualPhoneCountry = dualPhoneCountry;
        this.phoneNumber = phoneNumber;
        this.loading = loading;
        this.nextBtnEnabled = nextBtnEnabled;
        this.antiSpamVisible = antiSpamVisible;
        this.visibleMoreInfo = visibleMoreInfo;
        this.bottomMessage = bottomMessage;
        this.title = title;
    }

    // each set bit in n keeps the matching value of uiState7 instead of the argument
    public static UiState7 copy(final UiState7 uiState7, final PhoneCountry dualPhoneCountry, final String phoneNumber, final boolean loading, final boolean nextBtnEnabled, final SpannableStringBuilder bottomMessage, int n) {
        // The mask bits are 0x1 for country, 0x2 for number, 0x4 for loading, 0x8 for
        // nextBtnEnabled and 0x40 for bottomMessage. For example, n=0x44 keeps loading and
        // bottomMessage from uiState7 and takes the other three from the arguments.
        PhoneCountry param = (n & 0x1) != 0x0 ? uiState7.dualPhoneCountry : dualPhoneCountry;
        String s = (n & 0x2) != 0x0 ? uiState7.phoneNumber : phoneNumber;
        boolean isLoading = (n & 0x4) != 0x0 ? uiState7.loading : loading;
        boolean isNextBtnEnabled = (n & 0x8) != 0x0 ? uiState7.nextBtnEnabled : nextBtnEnabled;
        // antiSpamVisible, visibleMoreInfo and title are always copied from uiState7, whatever n
        // holds.
        boolean antiSpamVisible = uiState7.antiSpamVisible;
        boolean visibleMoreInfo = uiState7.visibleMoreInfo;
        SpannableStringBuilder sb = (n & 0x40) != 0x0 ? uiState7.bottomMessage : bottomMessage;
        String title = uiState7.title;
        uiState7.getClass();
        // The chosen country and number must be non-null, or NullPointerException is thrown.
        param.getClass();
        s.getClass();
        return new UiState7(param, s, isLoading, isNextBtnEnabled, antiSpamVisible, visibleMoreInfo, sb, title);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState7)) return false;
        UiState7 other = (UiState7) o;
        // Fields are compared in declaration order and the method stops at the first difference.
        if (!this.dualPhoneCountry.equals(other.dualPhoneCountry)) return false;
        if (!this.phoneNumber.equals(other.phoneNumber)) return false;
        if (this.loading != other.loading) return false;
        if (this.nextBtnEnabled != other.nextBtnEnabled) return false;
        if (this.antiSpamVisible != other.antiSpamVisible) return false;
        if (this.visibleMoreInfo != other.visibleMoreInfo) return false;
        if (!this.bottomMessage.equals(other.bottomMessage)) return false;
        if (!this.title.equals(other.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The first six fields are folded in declaration order through the combineHash helpers
        // with factor 31. Then result = (b + bottomMessage.hashCode()) * 31 + title.hashCode().
        int b = ResourceKeyMapper.combineHash(ResourceKeyMapper.combineHash(ResourceKeyMapper.combineHash(ResourceKeyMapper.combineHash(HashUtils.combineHash(this.dualPhoneCountry.hashCode() * 31, 31, this.phoneNumber), 31, this.loading), 31, this.nextBtnEnabled), 31, this.antiSpamVisible), 31, this.visibleMoreInfo);
        int result = (b + this.bottomMessage.hashCode()) * 31;
        result += this.title.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "UiState(", not the class name.
        StringBuilder builder = new StringBuilder("UiState(dualPhoneCountry=");
        builder.append(this.dualPhoneCountry);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", loading=");
        // The appendFlags calls receive the labels and flags for loading through visibleMoreInfo;
        // the final append adds the bottomMessage value, the title and the closing parenthesis.
        UiUtils.appendFlags(", nextBtnEnabled=", ", antiSpamVisible=", builder, this.loading, this.nextBtnEnabled);
        UiUtils.appendFlags(", visibleMoreInfo=", ", bottomMessage=", builder, this.antiSpamVisible, this.visibleMoreInfo);
        return builder.append((Object) this.bottomMessage).append(", title=").append(this.title).append(")").toString();
    }
}
