/*
 * A host whose HostedViewModel field stays null until something assigns it.
 */
package app.core;

public final class ViewModelHost extends BaseHost implements HostContract {
    public HostedViewModel viewModel;
}
