/*
 * Turns WalletInput values into the UI model for the add-wallet screen, keeping its state in
 * observables between calls. The constructor wraps each input field in an observable through
 * Modifiers.createObservable. It then builds four lazy derived observables, each from a
 * ClickAction that pairs a source with its own StateMapper2 kind: iconUrl, currencies, payload and
 * limits. It also builds a header from theme colors and the add_wallet_title string. Each invoke
 * pushes the new input's fields into those observables, then reads plain and derived values back
 * to build either LoadingUiModel or Content.
 */
package app.core;

import com.xslots.client.R;

import org.galtalin.uikit.compose.color.ThemeColors;

public final class AddWalletStateMapper implements UiMapper {
    public final kotlin.Lazy balance;
    public final kotlin.Lazy code;
    public final kotlin.Lazy currencies;
    public final kotlin.Lazy currency;
    public final SportsSection header;
    public final kotlin.Lazy iconUrl;
    public final kotlin.Lazy isEnabled;
    public final kotlin.Lazy limit;
    public final kotlin.Lazy limits;
    public final kotlin.Lazy name;
    public final kotlin.Lazy payload;

    public AddWalletStateMapper(WalletInput state, ResourceProvider resourceProvider) {
        // getClass() throws NullPointerException on a null argument, so a null input or provider
        // fails here before any field is read.
        state.getClass();
        resourceProvider.getClass();
        this.name = Modifiers.createObservable(state.name);
        this.balance = Modifiers.createObservable(state.balance);
        boolean enabled = state.isEnabled;
        this.isEnabled = Modifiers.createObservable(enabled);
        String code = state.code;
        this.code = Modifiers.createObservable(code);
        String currency = state.currency;
        this.currency = Modifiers.createObservable(currency);
        this.limit = Modifiers.createObservable(state.limit);
        // Forcing the balance lazy here gives its flow to the iconUrl delegate, which stays
        // unevaluated until iconUrl is first read.
        ValueFlow balanceFlow = ((ObservableState) this.balance.getValue()).flow;
        StateMapper2 iconMapper = new StateMapper2(2, resourceProvider);
        balanceFlow.getClass();
        this.iconUrl = DelegateFactory.createLazyDelegate(new ClickAction(6, balanceFlow, iconMapper));
        ThemeColors colors = ThemeProvider.colors;
        ColorStyle colorStyle = new ColorStyle(colors.getSecondary_0d7_KjU());
        String string = resourceProvider.getString(R.string.add_wallet_title);
        // The header is built once, so theme colors and the title string are fixed at
        // construction; every invoke reuses this same instance.
        this.header = new SportsSection(
                colorStyle,
                new TitleState(string, colors.getSecondary_0d7_KjU()),
                HeaderAccessory.INSTANCE,
                colors.getBackgroundContent_0d7_KjU(),
                true);

        // The currencies delegate is fed from the limit observable's flow, paired with
        // StateMapper2 kind 3.
        ValueFlow limitFlow = ((ObservableState) this.limit.getValue()).flow;
        StateMapper2 currenciesMapper = new StateMapper2(3, resourceProvider);
        limitFlow.getClass();
        this.currencies = DelegateFactory.createLazyDelegate(new ClickAction(6, limitFlow, currenciesMapper));

        // The first payload captures currency, enabled and code from the constructor's input;
        // invoke replaces it with a fresh TextFieldState on every call.
        this.payload = DelegateFactory.createLazyDelegate(
                new ClickAction(5,
                        new TextFieldState(currency, enabled, code),
                        new StateMapper2(4, resourceProvider)));

        ValueFlow limitsFlow = ((ObservableState) this.balance.getValue()).flow;
        StateMapper2 limitsMapper = new StateMapper2(5, resourceProvider);
        limitsFlow.getClass();
        this.limits = DelegateFactory.createLazyDelegate(new ClickAction(6, limitsFlow, limitsMapper));
    }

    @Override
    public final Object invoke(Object object) {
        WalletInput walletInput = (WalletInput) object;
        // Throws on a null input before any observable is updated, so a failed call leaves the
        // previous state intact.
        walletInput.getClass();
        ((ObservableState) this.name.getValue()).setValue(walletInput.name);
        ((ObservableState) this.balance.getValue()).setValue(walletInput.balance);
        // enabled, code and currency are kept in locals because they feed both their own
        // observables and the new TextFieldState payload.
        boolean enabled = walletInput.isEnabled;
        ((ObservableState) this.isEnabled.getValue()).setValue(enabled);
        String code = walletInput.code;
        ((ObservableState) this.code.getValue()).setValue(code);
        String currency = walletInput.currency;
        ((ObservableState) this.currency.getValue()).setValue(currency);
        ((ObservableState) this.limit.getValue()).setValue(walletInput.limit);
        ((ObservableState) this.payload.getValue()).setValue(
                new TextFieldState(currency, enabled, code));
        // The value now held by the name observable is cast to Boolean; when it is true, only the
        // header is returned and no derived observable is read.
        Object isLoading = ((ObservableState) this.name.getValue()).getValue();
        SportsSection sportsSection = this.header;
        if (((Boolean) isLoading).booleanValue()) {
            return new LoadingUiModel(sportsSection);
        }
        // Plain fields come from getValue, while iconUrl, currencies, payload and limits come from
        // getUiValue; balance is unwrapped to its BalanceValue.value.
        return new Content(
                sportsSection,
                (String) ((ObservableState) this.iconUrl.getValue()).getUiValue(),
                ((BalanceValue) ((ObservableState) this.balance.getValue()).getValue()).value,
                (Boolean) ((ObservableState) this.isEnabled.getValue()).getValue(),
                (String) ((ObservableState) this.code.getValue()).getValue(),
                (String) ((ObservableState) this.currency.getValue()).getValue(),
                (Boolean) ((ObservableState) this.limit.getValue()).getValue(),
                (CurrencyList) ((ObservableState) this.currencies.getValue()).getUiValue(),
                (TextFieldBasicUiModel) ((ObservableState) this.payload.getValue()).getUiValue(),
                (SettingCellStyle) ((ObservableState) this.limits.getValue()).getUiValue());
    }
}
