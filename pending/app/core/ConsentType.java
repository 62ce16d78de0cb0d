/*
 * Groups consent purposes: STORAGE covers ad and analytics storage and DMA covers ad user data,
 * each exposed as the permissions array.
 */
package app.core;

public enum ConsentType {
    STORAGE(ConsentPurpose.AD_STORAGE, ConsentPurpose.ANALYTICS_STORAGE),
    DMA(ConsentPurpose.AD_USER_DATA);

    public final ConsentPurpose[] permissions;

    ConsentType(ConsentPurpose... permissions) {
        this.permissions = permissions;
    }
}
