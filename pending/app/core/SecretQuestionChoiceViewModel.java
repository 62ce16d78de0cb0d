package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import org.galtalin.security.impl.presentation.secret_question_choice.params.SecretQuestionChoiceScreenParams;

/**
 * View model for choosing a secret question; it starts in the loading state.
 */
public final class SecretQuestionChoiceViewModel extends BaseViewModel {
    public final SecretQuestionChoiceScreenParams params;
    public final ResourceProvider router;
    public final DispatcherProvider resources;
    public final zmi state;
    public final EventChannel selection;

    public SecretQuestionChoiceViewModel(final SecretQuestionChoiceScreenParams params, 
                                         final ResourceProvider router, 
                                         final DispatcherProvider resources) {
        super();

        // Fails fast if any argument is null.
        params.getClass();
        router.getClass();
        resources.getClass();

        this.params = params;
        this.router = router;
        this.resources = resources;
        this.state = StateFlowKt.MutableStateFlow(LoadingState3.INSTANCE);
        // One-off selection events are sent through a channel and are not part of the state.
        this.selection = new EventChannel();
    }
}
