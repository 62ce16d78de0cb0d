package okhttp3.internal;

import kotlin.jvm.functions.Function1;

/**
 * Variant 0 walks to the next linked entry of the chain. Any other variant renders the entry as
 * text, so key "a" with value 1 gives "a=1".
 */
public final class LinkedTagsMapper implements Function1 {
    public final int variant;

    public LinkedTagsMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        switch (this.variant) {
            case 0:
                // Next entry of the chain, or null when it is not a linked entry
                LinkedTags it = (LinkedTags) t;
                Tags next = it.next;
                return next instanceof LinkedTags ? (LinkedTags) next : null;
            default:
                LinkedTags it2 = (LinkedTags) t;
                return it2.key + "=" + it2.value;
        }
    }
}
