/*
 * Forwards a submitted list to the presenter's liveData through its o method. Both constructor
 * arguments are checked for null and stored.
 */
package app.core;

import app.core.zmi;

import java.util.ArrayList;

public final class ListPresenter {
    public final ListAdapter3 presenter;
    public final FlowFactory dispatcher;

    public ListPresenter(ListAdapter3 presenter, FlowFactory dispatcher) {
        // getClass throws NullPointerException, so a null argument fails here rather than on later
        // use.
        presenter.getClass();
        dispatcher.getClass();
        this.presenter = presenter;
        this.dispatcher = dispatcher;
    }

    public final void submitList(ArrayList list) {
        ListAdapter3 direct = this.presenter;
        direct.getClass();
        zmi live = direct.liveData;
        live.getClass();
        live.o(null, list);
    }
}
