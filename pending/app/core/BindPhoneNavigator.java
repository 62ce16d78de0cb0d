/*
 * Creates the bind-phone-number screen, choosing a UnifiedBindPhoneType or a DefaultBindPhoneType
 * from the unified flag and passing it a numeric code derived from both flags. The constructor
 * rejects null arguments and keeps only the analytics and resource objects.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen;

public final class BindPhoneNavigator {
    public final Analytics2 navigatorFactory;
    public final ResourceProvider resourceManager;

    public BindPhoneNavigator(UnifiedSettings unified, SecurityNavigationDeps deps, Analytics2 navigatorFactory, ResourceProvider resourceManager) {
        Intrinsics.checkNotNullParameter(unified, "unified");
        Intrinsics.checkNotNullParameter(deps, "deps");
        Intrinsics.checkNotNullParameter(navigatorFactory, "navigatorFactory");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.navigatorFactory = navigatorFactory;
        this.resourceManager = resourceManager;
    }

    public final BindPhoneNumberScreen createScreen(boolean isUnified, boolean hasPrevPageKey) {
        // The code is 11 only for a unified flow with no previous page key: (true, false) gives
        // 11, while (true, true) and (false, any) give 10.
        int i = (isUnified && !hasPrevPageKey) ? 11 : 10;
        Identifiable identifiable = isUnified ? new UnifiedBindPhoneType(i) : new DefaultBindPhoneType(i);
        this.navigatorFactory.getClass();
        return new BindPhoneNumberScreen(identifiable);
    }
}
