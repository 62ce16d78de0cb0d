/*
 * Builds its message from the error message, adding a newline and the details only when the
 * details are non-null and not blank: ("Failed", " ") gives "Failed".
 */
package app.core;

import kotlin.text.StringsKt;

public final class DetailedException extends BaseMessageException {
    public DetailedException(String errorMessage, String details) {
        super(errorMessage.concat((details == null || StringsKt.isBlank(details)) ? "" : "\n".concat(details)));
    }
}
