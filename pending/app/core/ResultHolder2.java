/*
 * Holds one ListPresenter, given at construction, in the final delegate field.
 */
package app.core;

public final class ResultHolder2 {
    public final ListPresenter delegate;

    public ResultHolder2(ListPresenter listPresenter) {
        this.delegate = listPresenter;
    }
}
