/*
 * Immutable UI model for a language entry, with value semantics over all five fields. Its equals,
 * hashCode and toString are consistent: two items with the same id, code, name, English name and
 * active flag are equal and hash alike.
 */
package app.core;

public final class LanguageItem implements UiModel {
    public final boolean active;
    public final String engName;
    public final int id;
    public final String languageCode;
    public final String name;

    public LanguageItem(int id, String languageCode, String name, String engName, boolean active) {
        this.id = id;
        this.languageCode = languageCode;
        this.name = name;
        this.engName = engName;
        this.active = active;
    }

    public final boolean equals(Object other) {
        // All five fields must match for equality. The strings are compared with equals, so they
        // are expected to be non-null.
        boolean same;
        if (this == other) {
            same = true;
        } else if (other instanceof LanguageItem) {
            LanguageItem languageUiItem = (LanguageItem) other;
            if (this.id == languageUiItem.id && this.languageCode.equals(languageUiItem.languageCode) && this.name.equals(languageUiItem.name) && this.engName.equals(languageUiItem.engName) && this.active == languageUiItem.active) {
                same = true;
            } else {
                same = false;
            }
        } else {
            same = false;
        }
        return same;
    }

    public final int hashCode() {
        // Combines id and the three strings through HashUtils.combine with a multiplier argument
        // of 31, then adds Boolean.hashCode(active), which is 1231 for true and 1237 for false.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.languageCode), 31, this.name), 31, this.engName);
        return Boolean.hashCode(this.active) + hash;
    }

    public final String toString() {
        // The string is built in three helper steps and reads LanguageUiItem(id=…, languageCode=…,
        // name=…, engName=…, active=…).
        StringBuilder builder = ResourceKeyMapper.startBuilder(this.id, "LanguageUiItem(id=", ", languageCode=", this.languageCode, ", name=");
        ImageSrcAppender.appendFields(builder, this.name, ", engName=", this.engName, ", active=");
        return StringBuilders.finish(builder, this.active, ")");
    }
}
