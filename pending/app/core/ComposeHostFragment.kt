/*
 * Binds a view-state model to the fragment's view while started: onStart attaches the model for
 * the view and takes its state through viewStateSelector, and onStop decrements the model's
 * accessCount, clearing the view's insets listener, insets animation callback and attach listener
 * when it reaches zero.
 */
package app.core

class ComposeHostFragment(initialState: ViewState, private val viewStateSelector: (model: ComposeViewStateModel<ViewState>) -> ViewState) : BaseFragment<ViewState>(initialState) {
    private var viewStateModel: ComposeViewStateModel<ViewState>? = null

    override fun onStart() {
        val view = requireView()
        val model = ComposeViewStateModel.forView(view)
        model.attach(view)
        val state = viewStateSelector(model)
        if (state != currentState) {
            currentState = state
            invalidateState()
        }
        // Kept for onStop; while this is null, onStop leaves the view's listeners in place.
        viewStateModel = model
        super.onStart()
    }

    override fun onStop() {
        val view = requireView()
        val model = viewStateModel
        // The last user of the model removes the listeners from the view
        if (model != null && --model.accessCount == 0) {
            InsetsListenerCompat.setListener(view, null)
            InsetsAnimationCompat.setCallback(view, null)
            view.removeOnAttachStateChangeListener(model.attachListener)
        }
        super.onStop()
    }
}
