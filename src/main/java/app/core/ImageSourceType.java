package app.core;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * The captcha task's kind (a built copy: the first-commit file stays whole in pending/; its `lookup` field, a
 * `FormatHelper`, is left out: that class waits).
 */
public enum ImageSourceType {
    PICTURE,
    CRYPTO,
    FRAME,
    PUSH,
    WAIT;

    /**
     * Only picture, frame and push are in this list; crypto and wait are left out.
     */
    public static final List preloadedTypes = CollectionsKt.listOf(new ImageSourceType[]{PICTURE, FRAME, PUSH});
}
