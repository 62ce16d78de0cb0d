/*
 * Runs one of three coroutine collectors for a secret-question choice screen, picked by mode. Mode
 * 2 turns the loaded question list plus an appended own-question entry into UI models and
 * publishes them as ItemsLoaded state. Mode 1 draws loading or loaded state on the display. Mode 0
 * returns a picked question as a result and closes the screen. Each emitted value goes through
 * create, so it runs on a fresh instance with the same presenter and mode and the value as
 * receiver.
 */
package app.core;

import kotlin.collections.EmptyList;
import android.os.Bundle;

import com.xslots.client.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.galtalin.security.api.domain.models.SecretQuestionModel;
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel;
import org.galtalin.security.impl.presentation.secret_question_choice.params.SecretQuestionChoiceScreenParams;

public final class SecretQuestionFlowContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final SecretQuestionPresenter presenter;

    /**
     * Arity 2 matches Function2: the emitted value plus the continuation.
     */
    public SecretQuestionFlowContinuation(SecretQuestionPresenter presenter, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final SecretQuestionPresenter screen = this.presenter;
        switch (mode) {
            case 0:
                final SecretQuestionFlowContinuation choiceLambda = new SecretQuestionFlowContinuation(screen, continuation, 0);
                choiceLambda.receiver = obj;
                return (Continuation) choiceLambda;
            case 1:
                SecretQuestionFlowContinuation stateLambda = new SecretQuestionFlowContinuation(screen, continuation, 1);
                stateLambda.receiver = obj;
                return (Continuation) stateLambda;
            default:
                SecretQuestionFlowContinuation listLambda = new SecretQuestionFlowContinuation(screen, continuation, 2);
                listLambda.receiver = obj;
                return (Continuation) listLambda;
        }
    }

    // Selects the flow this lambda collects: 0 the chosen question, 1 the screen state, otherwise the question list.
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return ((SecretQuestionFlowContinuation) create((SecretQuestionChoice) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SecretQuestionFlowContinuation) create((ScreenState3) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SecretQuestionFlowContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = null;
        final SecretQuestionPresenter screen = this.presenter;
        switch (mode) {
            case 0:
                final SecretQuestionChoice choice = (SecretQuestionChoice) this.receiver;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A null receiver fails this check and reaches ErrorReporter.unexpectedBranch, and
                // then null is returned instead of Unit.
                if (choice instanceof SecretQuestionChoice) {
                    final SecretQuestionUiModel secretQuestionUiModel = choice.question;
                    SecretQuestion companion = SecretQuestionPresenter.PARSER;
                    // The request key is read from the screen's params through its property
                    // delegate, and the chosen UI model is stored in the bundle under that same
                    // key.
                    final String str = ((SecretQuestionChoiceScreenParams) screen.screenParams.getValue(screen, SecretQuestionPresenter.PROPERTIES[1])).requestKey;
                    final Bundle bundle = BundleFactory.bundleOf(new Pair[] {new Pair(str, secretQuestionUiModel)});
                    screen.getResultManager().setResult(str, bundle);
                    // setResult comes before close, so the result is already stored when the
                    // screen closes.
                    screen.close();
                    return Unit.INSTANCE;
                }
                ErrorReporter.unexpectedBranch();
                return unit;
            case 1:
                kotlin.Lazy display = screen.displayLazy;
                ScreenState3 state = (ScreenState3) this.receiver;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                if (state instanceof LoadingState3) {
                    SecretQuestion companion2 = SecretQuestionPresenter.PARSER;
                    // Turns on the indicator and clears the earlier items so old questions do not
                    // show under it.
                    screen.setLoading(true);
                    ((MessageDisplay) display.getValue()).setItems(EmptyList.INSTANCE);
                } else if (state instanceof ItemsLoaded) {
                    final ItemsLoaded itemsLoaded = (ItemsLoaded) state;
                    SecretQuestion companion3 = SecretQuestionPresenter.PARSER;
                    ((MessageDisplay) display.getValue()).setItems(itemsLoaded.items);
                    screen.setLoading(false);
                } else {
                    // Any other state type is reported and leaves the UI unchanged.
                    ErrorReporter.unexpectedBranch();
                    return unit;
                }
                return Unit.INSTANCE;
            default:
                final List list = (List) this.receiver;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SecretQuestion companion4 = SecretQuestionPresenter.PARSER;
                final SecretQuestionChoiceViewModel value = (SecretQuestionChoiceViewModel) screen.viewModelLazy.getValue();
                // Appends an entry with id 0 and the own-question text, so it is always last.
                // Example: loaded ids [1, 3] become [1, 3, 0].
                final List questions = CollectionsKt.plus(list, new SecretQuestionModel(0, value.router.getString(R.string.secret_question_own)));
                // Capacity equals the list size, because each question yields one UI model.
                final List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));

                for (Object item : questions) {
                    final SecretQuestionModel secretQuestionModel = (SecretQuestionModel) item;
                    final int id = value.params.selectedQuestionId;
                    // An entry is selected when its id equals the params' selectedQuestionId, and
                    // it then gets the primary color attribute while the others get the primary
                    // text color. Example: with selectedQuestionId 3 over [1, 3, 0] only 3 is
                    // marked; with 0 the own-question entry is marked.
                    final int i = secretQuestionModel.id; final boolean z = secretQuestionModel.id == id;
                    destination.add(new SecretQuestionUiModel(i, z ? R.attr.uikitPrimary : R.attr.uikitTextPrimary, secretQuestionModel.text, z));
                }
                // Publishes the list as ItemsLoaded, the same state type that mode 1 draws.
                value.state.setValue(new ItemsLoaded(destination));
                return Unit.INSTANCE;
        }
    }
}
