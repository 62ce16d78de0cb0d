/*
 * Base for view models that must each provide a header model and a footer model.
 */
package app.core;

public abstract class BaseViewModel4 extends CoroutineUtils {
    public abstract HeaderModel getHeaderModel();

    public abstract FooterModel getFooterModel();
}
