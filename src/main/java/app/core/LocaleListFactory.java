/*
 * Parses a comma-separated string of language tags into an Android LocaleList.
 */
package app.core;

import android.os.LocaleList;

public abstract class LocaleListFactory {
    public static LocaleList forLanguageTags(String languages) {
        return LocaleList.forLanguageTags(languages);
    }
}
