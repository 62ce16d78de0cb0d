/*
 * Turns feature flags into an ordered list of social types, adding one entry for each enabled
 * flag.
 */
package app.core;

public final class FilterBuilder {
    /**
     * The order comes from the sequence of checks, not from the numeric codes: with flags 1, 9 and
     * 5 enabled, the list is 1, 9, 5. With no flags enabled, the list is empty.
     */
    public static MutableItemList buildFilters(FeatureOptions featureOptions) {
        MutableItemList list = kotlin.collections.a_2.b();
        if (featureOptions.socialType1Enabled) {
            list.add(new SocialType(1));
        }
        if (featureOptions.socialType11Enabled) {
            list.add(new SocialType(11));
        }
        if (featureOptions.socialType13Enabled) {
            list.add(new SocialType(13));
        }
        if (featureOptions.socialType31Enabled) {
            list.add(new SocialType(31));
        }
        if (featureOptions.socialType9Enabled) {
            list.add(new SocialType(9));
        }
        if (featureOptions.socialType7Enabled) {
            list.add(new SocialType(7));
        }
        if (featureOptions.socialType5Enabled) {
            list.add(new SocialType(5));
        }
        if (featureOptions.socialType17Enabled) {
            list.add(new SocialType(17));
        }
        if (featureOptions.socialType19Enabled) {
            list.add(new SocialType(19));
        }
        // The mutable list is passed through kotlin.collections.a_2.a, and that result is
        // returned, not the list itself.
        return kotlin.collections.a_2.a(list);
    }
}
