/*
 * Maps three inputs, a UiState, a bonus flag and a ChatEvent, to one value that is pushed into the
 * view model's chatState holder. invoke copies the three arguments into the fields of a fresh
 * instance and then runs invokeSuspend on it at once, so the fields must be set before
 * invokeSuspend reads them. A CriticalError state always takes precedence and picks an error title
 * and description from the resource provider. Otherwise the bonus flag and the event choose one of
 * three outcomes: leave the holder untouched, set an idle value, or set a bonus state that carries
 * the lazy Lottie config.
 */
package app.core;

import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.xslots.client.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatStateMapper extends SuspendLambda implements QuadFunction {
    public boolean hasBonus;
    public final ConsultantChatViewModel viewModel;
    public UiState state;
    public ChatEvent event;
    public ChatStateMapper(ConsultantChatViewModel consultantChatViewModel, Continuation continuation) {
        // Arity 4 matches invoke's three values plus the Continuation.
        super(4, continuation);
        this.viewModel = consultantChatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState state2 = this.state;
        boolean hasBonus = this.hasBonus;
        ChatEvent chatEvent = this.event;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result; invoke always passes Unit.INSTANCE, so this does not
        // throw on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        ConsultantChatViewModel consultantChatViewModel = this.viewModel;
        Lazy lazyOf = consultantChatViewModel.lottieConfig;
        CodesLazyValue lazyOf2 = consultantChatViewModel.clientErrorCodes;
        ResourceProvider resourceProvider = consultantChatViewModel.resourceProvider;
        ChatReqStateUtil chatBonusDialogStateMapper = consultantChatViewModel.chatState;
        Object chatBonusState;
        if (state2 instanceof CriticalError) {
            Throwable th = ((CriticalError) state2).error;
            boolean isUnavailable = th instanceof ServiceUnavailableException;
            if (isUnavailable) {
                chatBonusState = new ChatErrorState(resourceProvider.getString(R.string.chat_is_unavailable), resourceProvider.getString(R.string.please_try_again_later));
            } else {
                // Precedence groups this as (an ErrorCodeException whose code is in the client
                // code list) or a BlankMessageException, so a blank-message error gets the
                // client-error text whatever its code; the list is lazyOf2.getValue() cast to
                // Integer[].
                if ((th instanceof ErrorCodeException) && ArrayUtils.contains(Integer.valueOf(((ErrorCodeException) th).code), (Integer[]) lazyOf2.getValue()) || (th instanceof BlankMessageException)) {
                    chatBonusState = new ChatErrorState(resourceProvider.getString(R.string.something_went_wrong), resourceProvider.getString(R.string.client_error_descr_in_chat));
                } else if ((th instanceof ApiException2) && ArrayUtils.contains(new Integer(((ApiException2) th).statusCode), (Integer[]) lazyOf2.getValue())) {
                    // An ApiException2 whose statusCode is in the same list also gets the
                    // client-error text.
                    chatBonusState = new ChatErrorState(resourceProvider.getString(R.string.something_went_wrong), resourceProvider.getString(R.string.client_error_descr_in_chat));
                } else if ((th instanceof ErrorCodeException)) {
                    // Any other ErrorCodeException yields the server-error title and description,
                    // and so does the fallback below.
                    chatBonusState = new ChatErrorState(resourceProvider.getString(R.string.server_error_title_in_chat), resourceProvider.getString(R.string.server_error_descr_in_chat));
                } else {
                    chatBonusState = new ChatErrorState(resourceProvider.getString(R.string.server_error_title_in_chat), resourceProvider.getString(R.string.server_error_descr_in_chat));
                }
            }
            chatBonusDialogStateMapper.setValue(chatBonusState);
            return Unit.INSTANCE;
        }
        // Traces: bonus false with a loading event returns without setting anything; bonus true
        // with no loading event sets the idle value; bonus false with no loading event sets the
        // bonus state.
        if (hasBonus || (chatEvent instanceof ChatEventLoading)) {
            if ((chatEvent instanceof ChatEventLoading)) {
                return Unit.INSTANCE;
            }
            chatBonusState = ChatEventIdle.INSTANCE;
        } else {
            chatBonusState = new ChatBonusState((LottieConfig) lazyOf.getValue());
        }
        chatBonusDialogStateMapper.setValue(chatBonusState);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UiState state2 = (UiState) obj;
        boolean hasBonusValue = ((Boolean) obj2).booleanValue();
        ChatEvent chatEvent = (ChatEvent) obj3;
        ChatStateMapper qualifierKt = new ChatStateMapper(this.viewModel, (Continuation) obj4);
        qualifierKt.state = state2;
        qualifierKt.hasBonus = hasBonusValue;
        qualifierKt.event = chatEvent;
        return qualifierKt.invokeSuspend(Unit.INSTANCE);
    }
}
