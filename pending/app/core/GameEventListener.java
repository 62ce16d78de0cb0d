package app.core;

/**
 * Receives game events, from start and stop through bets, swaps and state changes to the result
 * and finish. There are no default bodies, so implementers must define every callback.
 */
public interface GameEventListener {
    void onBetPlaced(TextFieldValue menuParentFunction, ImeOptions layoutHelper, ReplyBindingLambda layoutHelper2, ChatScreenContext layoutHelper3);

    void onFinish();

    void onReset();

    void onResultReady(TextFieldValue menuParentFunction, IndexConverter loggingActivity, ViewModelHost viewModelHost, MultiCaseFunction logoutUtil, ActionEvent actionEvent, ActionEvent actionEvent2);

    void onStart();

    void onStateChanged(ActionEvent actionEvent);

    void onStop();

    void onSwap(TextFieldValue menuParentFunction, TextFieldValue menuParentFunction2);
}
