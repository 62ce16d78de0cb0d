/*
 * Backs a secret-question choice sheet. It keeps the screen params and two providers, exposes a
 * state flow that starts as Loading, and emits the picked question through an event channel.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel;
import org.galtalin.security.impl.presentation.secret_question_choice.params.SecretQuestionChoiceScreenParams;

public final class SecretQuestionChoiceViewModel extends BaseViewModel {
    public final SecretQuestionChoiceScreenParams params;
    public final ResourceProvider router;
    public final DispatcherProvider resources;
    public final MutableStateFlow state;
    public final EventChannel selection;

    public SecretQuestionChoiceViewModel(final SecretQuestionChoiceScreenParams params, 
                                         final ResourceProvider router, 
                                         final DispatcherProvider resources) {
        super();

        // Null params or providers fail here with NullPointerException before any field is set.
        params.getClass();
        router.getClass();
        resources.getClass();

        this.params = params;
        this.router = router;
        this.resources = resources;
        this.state = StateFlowKt.MutableStateFlow(SecretQuestionChoiceState.Loading.INSTANCE);
        // Selections travel through this channel rather than the state flow, so a click is
        // delivered as an event kept apart from screen state.
        this.selection = new EventChannel();
    }

    /** A tapped row is the choice: it goes out once, as the sheet's result. */
    public final void onQuestionClicked(final SecretQuestionUiModel question) {
        this.selection.send(new SecretQuestionChoiceResult.Success(question));
    }
}
