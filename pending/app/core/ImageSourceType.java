/*
 * Five image source kinds, with a shared FormatHelper and a fixed list of three kinds: PICTURE,
 * FRAME and PUSH.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.List;

public enum ImageSourceType {
    PICTURE,
    CRYPTO,
    FRAME,
    PUSH,
    WAIT;

    public static final FormatHelper lookup = new FormatHelper(12);
    public static final List preloadedTypes = CollectionsKt.listOf(new ImageSourceType[]{PICTURE, FRAME, PUSH});
}
