package app.core;

/**
 * Mutable holder for the models and state of one screen; every field starts as null.
 */
public final class ScreenModels {

    public ActionFactory primaryAction;

    public ActionFactory secondaryAction;

    public BannerState bannerState;

    public NavigationCommand navigation;

    public InstanceFactory headerModel;

    public InstanceFactory footerModel;

    public InstanceFactory sideModel;

    public InstanceFactory overlayModel;

    public InstanceFactory extraModel;

    public DialogState dialogState;
}
