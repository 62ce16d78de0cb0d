/*
 * Runs one of three actions on the chat view model, chosen by the index fixed at construction.
 * Index 0 posts ChatAction.INSTANCE to chatActions. Index 1 posts a ChatStateUpdate(false) to
 * chatStates. Any other index builds an error empty-state config through lottieConfigurator and
 * returns it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallable implements Function0 {

    public final int index;

    public final ConsultantChatViewModel viewModel;

    public ActionCallable(ConsultantChatViewModel consultantChatViewModel, int i) {
        this.index = i;
        this.viewModel = consultantChatViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ConsultantChatViewModel consultantChatViewModel = this.viewModel;
        switch (i) {
            case 0:
                consultantChatViewModel.chatActions.post(ChatAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                consultantChatViewModel.chatStates.post(new ChatStateUpdate(false));
                return Unit.INSTANCE;
            // Every index other than 0 and 1, negatives included, lands here, and only this branch
            // returns something other than Unit.
            default:
                return consultantChatViewModel.lottieConfigurator.createConfig(EmptyStateType.ERROR, com.xslots.client.R.string.error_get_data);
        }
    }
}
