/*
 * Mutable holder of a screen's two actions, banner state, navigation command, dialog state and
 * five Dagger InstanceFactory fields. None of them is set here, so each starts null.
 */
package app.core;

public final class ScreenModels {

    public ActionFactory primaryAction;

    public ActionFactory secondaryAction;

    public BannerState bannerState;

    public NavigationCommand navigation;

    public dagger.internal.InstanceFactory headerModel;

    public dagger.internal.InstanceFactory footerModel;

    public dagger.internal.InstanceFactory sideModel;

    public dagger.internal.InstanceFactory overlayModel;

    public dagger.internal.InstanceFactory extraModel;

    public DialogState dialogState;
}
