/*
 * Kotlin-style function object whose `invoke` branches on the variant fixed at construction. Each
 * branch casts the input to its own state type and uses the shared `ResourceProvider` for strings
 * and colors. Some branches return a nested mapper object wrapping the input and the provider;
 * others build a finished UI model, a label string or a mapped list. Input of the wrong type for
 * the variant fails with `ClassCastException`. An unexpected enum ordinal or item type calls
 * `ErrorReporter.reportError` and makes the whole call return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.xslots.client.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateMapper2 implements Function1 {
    /**
     * Values 0 through 12 select a dedicated branch; any other value, negatives included, falls to
     * the default wallet-state branch.
     */
    public final int variant;
    public final ResourceProvider resources;

    public StateMapper2(int variant, ResourceProvider resources) {
        this.variant = variant;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        ResourceProvider self = this.resources;
        switch (variant) {
            // The input is only null-checked; the returned mapper depends on the resources alone.
            case 0: {
                ((SourceModel) input).getClass();
                return new SourceModelMapper(self);
            }
            case 1: {
                AccountStateModel accountStateModel = (AccountStateModel) input;
                accountStateModel.getClass();
                return new AccountStateMapper(accountStateModel, self);
            }
            case 2: {
                CurrencyModel currencyModel = (CurrencyModel) input;
                currencyModel.getClass();
                // A placeholder currency shows the localized choose-currency prompt. Otherwise
                // `Strings.wrap` is given the code, " (", the symbol and ")".
                return !currencyModel.isPlaceholder ? Strings.wrap(currencyModel.code, " (", currencyModel.symbol, ")") : self.getString(R.string.choose_currency);
            }
            case 3: {
                // Unboxing means a null input throws. The Boolean becomes the fourth `ButtonState`
                // argument of a single large primary add-wallet button.
                boolean z = (Boolean) input;
                String string = self.getString(R.string.add_wallet_title);
                ButtonState buttonState = new ButtonState(DefaultFunctionsHolder.DEFAULT, ButtonSize.LARGE, new Label(string), z, true);
                ViewComponent viewComponent = ViewComponent.PRIMARY;
                return new ButtonsContent(ItemsFactory.of(new ButtonItem[]{new ButtonItem(buttonState, viewComponent)}));
            }
            case 4: {
                TextFieldState textFieldState = (TextFieldState) input;
                textFieldState.getClass();
                String str = textFieldState.value;
                // An error message object is built only when `hasError` is set. The same flag is
                // also passed separately to the model.
                ErrorState errorMessage = textFieldState.hasError ? new ErrorMessage(textFieldState.errorMessage) : NoError.NONE;
                String string2 = self.getString(R.string.enter_name_hint);
                boolean z2 = textFieldState.hasError;
                KeyboardActionsType keyboardActionsType = KeyboardActionsType.NONE;
                return new TextFieldBasicUiModel(str, CellLeftStyle.NONE, CellRightStyle.NONE, errorMessage, keyboardActionsType, 7, true, z2, false, InputMode.DEFAULT, string2, "", false, false, -1, null, null);
            }
            case 5: {
                CurrencyModel currencyModel2 = (CurrencyModel) input;
                currencyModel2.getClass();
                // Uses the same label rule as variant 2.
                String wrap = !currencyModel2.isPlaceholder ? Strings.wrap(currencyModel2.code, " (", currencyModel2.symbol, ")") : self.getString(R.string.choose_currency);
                long j = currencyModel2.id;
                ImageSource icon;
                // An id of 0 gets the local plus glyph. Otherwise the path segments static, img,
                // android, icons_currency and "<id>.svg" are added to a `PathJoiner`, and its
                // buffer text becomes the image request. For example, id 12 ends in "12.svg".
                if (j != 0) {
                    PathJoiner pathJoiner = new PathJoiner(8);
                    pathJoiner.add("static");
                    pathJoiner.add("img");
                    pathJoiner.add("android");
                    pathJoiner.add("icons_currency");
                    pathJoiner.add(j + ".svg");
                    icon = new CardImageRequest(((StringBuilder) pathJoiner.buffer).toString());
                } else {
                    icon = new DrawableRef(R.drawable.ic_glyph_plus_small);
                }
                return new ItemModel(new TitleModel(wrap, null), new BackgroundIcon(Integer.valueOf(R.drawable.ic_glyph_plus_small), icon, new ColorPalette2(ThemeProvider.colors.getPrimary_0d7_KjU()), null, null, 242), new SubtitleModel(null), null, ItemPosition.Single, false, 408);
            }
            case 6: {
                WalletInput walletInput = (WalletInput) input;
                walletInput.getClass();
                return new AddWalletStateMapper(walletInput, self);
            }
            case 7: {
                AggregatorGameModePickerStateModel aggregatorGameModePickerStateModel = (AggregatorGameModePickerStateModel) input;
                aggregatorGameModePickerStateModel.getClass();
                // Keeps a mode only when it is available. Ordinal 0 needs `isAuth` and ordinal 1
                // needs `isDemoAvailable`. Any other ordinal reports an error and aborts the whole
                // mapping with null.
                Iterable list = aggregatorGameModePickerStateModel.items;
                ArrayList list2 = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    GameModeType gameModeType = (GameModeType) it.next();
                    boolean z3 = false;
                    int ordinal = gameModeType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.reportError();
                            return null;
                        } else if (aggregatorGameModePickerStateModel.isDemoAvailable) {
                            z3 = true;
                        }
                    } else if (aggregatorGameModePickerStateModel.isAuth) {
                        z3 = true;
                    }
                    if (z3) {
                        list2.add(gameModeType);
                    }
                }
                String str2 = aggregatorGameModePickerStateModel.title;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                int i = 0;
                for (Object obj : list2) {
                    int i2 = i + 1;
                    // An index below zero can only come from wrapping past `Integer.MAX_VALUE`, so
                    // the overflow helper throws.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    GameModeType gameModeType2 = (GameModeType) obj;
                    int ordinal2 = gameModeType2.ordinal();
                    // Ordinal 0 gets the play label and ordinal 1 the play-demo label. The null
                    // check only triggers for other ordinals.
                    String string3 = ordinal2 != 0 ? ordinal2 != 1 ? null : self.getString(R.string.aggregator_play_demo) : self.getString(R.string.aggregator_play);
                    if (string3 == null) {
                        ErrorReporter.reportError();
                        return null;
                    }
                    DrawableRef drawableRef = new DrawableRef(R.drawable.ic_play);
                    int ordinal3 = gameModeType2.ordinal();
                    // Ordinal 0 is drawn on `brand_1` and ordinal 1 on `primaryColor`. Each
                    // resource color is converted to the long color form before wrapping.
                    ColorBackground colorBackground = ordinal3 != 0 ? ordinal3 != 1 ? null : new ColorBackground(new ColorPalette2(CoroutineLauncher2.toColorLong(self.host.resources.getColor(R.color.primaryColor)))) : new ColorBackground(new ColorPalette2(CoroutineLauncher2.toColorLong(self.host.resources.getColor(R.color.brand_1))));
                    if (colorBackground == null) {
                        ErrorReporter.reportError();
                        return null;
                    }
                    // `i2` is the 1-based count of items placed so far. With three modes, `i2` = 1
                    // and 2 give Middle and `i2` = 3 gives Bottom. This branch never assigns Top.
                    ItemPosition itemPosition = list2.size() == 1 ? ItemPosition.Single : list2.size() > i2 ? ItemPosition.Middle : ItemPosition.Bottom;
                    GameModeType gameModeType3 = GameModeType.REAL;
                    // Only the REAL mode carries the balance and currency; other modes pass null
                    // for both.
                    String str3 = gameModeType2 == gameModeType3 ? aggregatorGameModePickerStateModel.balance : null;
                    arrayList.add(new GameModePickerItem(string3, gameModeType2, drawableRef, colorBackground, itemPosition, str3, gameModeType2 == gameModeType3 ? aggregatorGameModePickerStateModel.currency : null));
                    i = i2;
                }
                return new GameModePickerState(str2, ItemsFactory.immutable(arrayList));
            }
            case 8: {
                AuthSessionHistoryState authSessionHistoryState = (AuthSessionHistoryState) input;
                authSessionHistoryState.getClass();
                self.getClass();
                boolean z4 = authSessionHistoryState.showReload;
                AuthSessionsHistoryModel authSessionsHistoryModel = authSessionHistoryState.chasedCloseSessionItem;
                String str4 = authSessionHistoryState.headerTitle;
                boolean z5 = authSessionHistoryState.showShimmers;
                ImmutableItemList sessionItems;
                // While loading, nine shimmer placeholders replace the session list.
                if (authSessionHistoryState.showShimmers) {
                    List shimmers = CollectionsKt.createListBuilder();
                    for (int k = 0; k < 9; k++) {
                        shimmers.add(SessionShimmerItem.INSTANCE);
                    }
                    sessionItems = ItemsFactory.toItemList(CollectionsKt.build(shimmers));
                } else {
                    List items = CollectionsKt.createListBuilder();
                    List sessions = authSessionHistoryState.sessionsItems;
                    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
                    int index = 0;
                    for (Object session : sessions) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Index 0 is Top, the last index is Bottom, and the rest are Middle. A
                        // single session is therefore Top, because the Top test runs first.
                        mapped.add(UiMappers.toUiItem((AuthSessionsHistoryModel) session, self, index == 0 ? ItemPosition.Top : index == sessions.size() - 1 ? ItemPosition.Bottom : ItemPosition.Middle));
                        index = next;
                    }
                    items.addAll(mapped);
                    // The close-all item is appended even for an empty list. Its final flag is
                    // true only when there are two or more sessions.
                    items.add(new CloseAllSessionsItem(self.getString(R.string.authenticator_close_all_sessions_item_title), self.getString(R.string.security_exit_description), sessions.size() > 1));
                    sessionItems = ItemsFactory.toItemList(CollectionsKt.build(items));
                }
                // Dialog priority is the close-all dialog first. Next comes a single-session close
                // dialog, built only when a chased session item is present, and otherwise no
                // dialog. An error swaps the empty state for the Lottie config.
                return new AuthSessionHistoryScreen(str4, z4, z5, authSessionHistoryState.showError ? new LottieEmptyState(authSessionHistoryState.lottieErrorConfig) : NoEmptyState.NONE, authSessionHistoryState.showCloseAllSessionsDialog ? new CloseAllSessionsDialog(self.getString(R.string.authenticator_close_all_sessions), self.getString(R.string.authenticator_close_all_sessions_desc), self.getString(R.string.cancel), self.getString(R.string.security_exit_sessions_confirm_button_title)) : authSessionsHistoryModel != null ? new CloseSessionDialog(UiMappers.toUiItem(authSessionsHistoryModel, self, ItemPosition.Single), self.getString(R.string.authenticator_close_session), self.getString(R.string.cancel), self.getString(R.string.security_exit_sessions_confirm_button_title)) : NoSessionDialog.NONE, sessionItems);
            }
            case 9: {
                ((BonusAccountState) input).getClass();
                return new BonusAccountMapper(self);
            }
            case 10: {
                ScreenState2 screenState2 = (ScreenState2) input;
                screenState2.getClass();
                self.getClass();
                RuleContent ruleContent = screenState2.payload.content;
                boolean z6 = screenState2.ticketActive;
                String str5 = screenState2.title;
                // Loading short-circuits with only the title; nothing else in the state is read.
                if (screenState2.isLoading) {
                    return new Loading(str5);
                }
                // The error screen needs both a non-`NO_ERROR` type and a non-null Lottie config.
                // With a null config, the code falls through to normal content.
                if (screenState2.errorModel.lottieErrorType != ErrorCode2.NO_ERROR) {
                    ButtonModel buttonModel = screenState2.errorModel.lottieConfig;
                    if (buttonModel != null) {
                        return new ErrorContent(buttonModel, str5, screenState2.banner.url, z6 ? self.getString(R.string.ticket_active) : "");
                    }
                }
                // A single large secondary button labelled with the rule content's text.
                ItemList of = ItemsFactory.of(new ButtonItem[]{new ButtonItem(new ButtonState(DefaultFunctionsHolder.DEFAULT, ButtonSize.LARGE, new Label(ruleContent.text), true, false), ViewComponent.SECONDARY)});
                BannerModel bannerModel = screenState2.banner;
                List list3 = screenState2.tabs;
                boolean z7 = screenState2.bannerCollapsed;
                int i3 = screenState2.currentTabIndex;
                String string4 = z6 ? self.getString(R.string.ticket_active) : "";
                // First match wins: the ticket question, then enable-auth, then
                // auth-to-participate, otherwise none. The enable-auth text switches on
                // `isAuthenticatorNavigate`.
                ConfirmDialogModel confirmDialogModel = screenState2.showQuestion ? new TicketQuestionDialog(self.getString(R.string.ticket_question_text), self.getString(R.string.yes)) : screenState2.showEnableAuth ? new EnableAuthDialog(self.getString(screenState2.isAuthenticatorNavigate ? R.string.authenticator_navigate : R.string.enable_auth_query), self.getString(R.string.yes)) : screenState2.showAuthParticipate ? new AuthParticipateDialog(self.getString(R.string.banner_auth_to_participate), self.getString(R.string.make_login)) : NoConfirmDialog.NONE;
                // The rule-button flag is true only when the payload style is `BUTTON`.
                return new SlotsContent(bannerModel, list3, z7, i3, confirmDialogModel, new RuleButtonState(ruleContent.text, screenState2.payload.style == ElementType.BUTTON), string4, new ButtonsContent(of));
            }
            case 11: {
                RulesState rulesState = (RulesState) input;
                rulesState.getClass();
                self.getClass();
                int i4 = rulesState.toolbarTitleRes;
                boolean z8 = rulesState.showToolbar;
                String string5 = self.getString(i4);
                RuleButtonConfig ruleButtonConfig = rulesState.ruleButtonConfig;
                // Built before the loading check, and only when a rule button config exists;
                // otherwise null.
                ButtonsContent buttonsContent = ruleButtonConfig != null ? new ButtonsContent(ItemsFactory.of(new ButtonItem[]{new ButtonItem(new ButtonState(DefaultFunctionsHolder.DEFAULT, ButtonSize.LARGE, new Label(ruleButtonConfig.label), true, false), ViewComponent.TERTIARY)})) : null;
                if (rulesState.loading) {
                    return new RulesLoading(string5, rulesState.showToolbar);
                }
                // A non-null `lottieConfig` selects the error model, which is built from
                // `dataErrorLottieConfig`.
                if (rulesState.lottieConfig != null) {
                    return new RulesLottieError(rulesState.dataErrorLottieConfig, string5, z8);
                }
                boolean z9 = rulesState.showToolbar;
                Iterable list4 = rulesState.rulesList;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                int i5 = 0;
                for (Object obj2 : list4) {
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ClickPayload clickPayload = (ClickPayload) obj2;
                    RuleContent ruleContent2 = clickPayload.content;
                    String str6 = ruleContent2.text;
                    String str7 = ruleContent2.siteLink;
                    String str8 = ruleContent2.deepLink;
                    String str9 = ruleContent2.imageUrl;
                    // A rule with no text but an image URL becomes an image rule. Only the first
                    // list entry sets the leading flag.
                    if (str6.length() == 0 && str9.length() > 0) {
                        boolean z10 = i5 == 0;
                        String str10 = UiMappers.BASE_URL;
                        StringBuilder sb = new StringBuilder(str10);
                        if (str9.length() == 0) {
                            sb.setLength(0);
                        } else if (!StringsKt.E(str9, str10, false) && !kotlin.text.c.p(str9, "https://", false)) {
                            // A '/' is added only if the builder is non-empty and `StringsKt.H(sb,
                            // "/")` is false. Then the `j0` result for `str9` with '/' is
                            // appended.
                            if (sb.length() > 0 && !StringsKt.H(sb, "/")) {
                                sb.append('/');
                            }
                            sb.append(StringsKt.j0(str9, '/'));
                        } else {
                            // When either check on `str9` matches, the base prefix is discarded
                            // and `str9` is used unchanged.
                            sb.setLength(0);
                            sb.append(str9);
                        }
                        String sb2 = sb.toString();
                        String str11 = clickPayload.text;
                        // The deep-link flag is captured before `str8` falls back to the site
                        // link. The flag therefore records whether a real deep link existed.
                        boolean z13 = str8.length() > 0;
                        if (str8.length() == 0) {
                            str8 = str7;
                        }
                        arrayList2.add(new ImageRule(sb2, str11, str8, z13, z10));
                    } else if (str6.length() > 0 && clickPayload.style != ElementType.BUTTON) {
                        String str12 = clickPayload.text;
                        String str13 = ruleContent2.text;
                        boolean z11 = str7.length() > 0 || str9.length() > 0 || str6.length() > 0;
                        boolean z14 = str8.length() > 0;
                        if (str8.length() == 0) {
                            str8 = str7;
                        }
                        arrayList2.add(new LinkRule(str12, str13, str8, z14, z11));
                    } else {
                        String str14 = clickPayload.text;
                        boolean z12 = clickPayload.isHeader;
                        RuleStyle ruleStyle = RuleStyle.DEFAULT;
                        // Header wins. A content object that is not default gives `REF`;
                        // everything else is `DEFAULT`. This branch also receives button-styled
                        // rules and rules with neither text nor image.
                        RuleStyle ruleStyle2 = z12 ? RuleStyle.HEADER : !ruleContent2.isDefault() ? RuleStyle.REF : ruleStyle;
                        arrayList2.add(new TextRule(str14, ruleStyle2));
                    }
                    i5 = i6;
                }
                return new RulesContent(ItemsFactory.toItemList(arrayList2), rulesState.ruleButtonConfig, buttonsContent, string5, z9);
            }
            case 12: {
                List list5 = (List) input;
                list5.getClass();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
                Iterator it2 = list5.iterator();
                while (it2.hasNext()) {
                    UiItem uiItem = (UiItem) it2.next();
                    // Headers are rebuilt with their title resource resolved to a localized
                    // string.
                    if (uiItem instanceof HeaderUiItem) {
                        HeaderUiItem headerUiItem = (HeaderUiItem) uiItem;
                        arrayList3.add(new HeaderUiItem(headerUiItem.titleResId, headerUiItem.titleType, new LabelData(self.getString(headerUiItem.titleResId), new LabelStyle(), null, null, null, null, 8188)));
                    } else {
                        // Any item that is neither a header nor an account reports an error and
                        // returns null for the whole list.
                        if (!(uiItem instanceof AccountUiItem)) {
                            ErrorReporter.reportError();
                            return null;
                        }
                        AccountUiItem accountUiItem = (AccountUiItem) uiItem;
                        // Same currency icon path as variant 5, keyed by `currencyId`.
                        PathJoiner pathJoiner = new PathJoiner(8);
                        pathJoiner.add("static");
                        pathJoiner.add("img");
                        pathJoiner.add("android");
                        pathJoiner.add("icons_currency");
                        pathJoiner.add(accountUiItem.currencyId + ".svg");
                        String iconUrl = ((StringBuilder) pathJoiner.buffer).toString();
                        // Null checks run before the copy so a missing name or currency fails
                        // here.
                        accountUiItem.balanceName.getClass();
                        accountUiItem.currency.getClass();
                        // An active account gets the background tint, a primary accent and a
                        // primary circle. An inactive one gets the primary tint, no accent and a
                        // background circle. The subtitle is formatted from "(id: ", the balance
                        // id and ")".
                        arrayList3.add(new AccountUiItem(accountUiItem.balanceId, accountUiItem.balanceName, accountUiItem.money, accountUiItem.active, accountUiItem.currencyId, accountUiItem.titleType, accountUiItem.currency, accountUiItem.position, accountUiItem.hasSeparator, new ItemModel(new TitleSubtitle(accountUiItem.balanceName, null, StringFormatter.format("(id: ", accountUiItem.balanceId, ")"), 58), new BackgroundIcon(Integer.valueOf(R.drawable.ic_account_default), new CardImageRequest(iconUrl), new ColorPalette2(accountUiItem.active ? ThemeProvider.colors.getBackground_0d7_KjU() : ThemeProvider.colors.getPrimary_0d7_KjU()), accountUiItem.active ? new ColorPalette2(ThemeProvider.colors.getPrimary_0d7_KjU()) : null, accountUiItem.active ? new ColorBackground(new ColorPalette2(ThemeProvider.colors.getPrimary_0d7_KjU())) : new ColorBackground(new ColorPalette2(ThemeProvider.colors.getBackground_0d7_KjU())), 194), new ColoredLabel(accountUiItem.money, null), null, accountUiItem.position, false, 408)));
                    }
                }
                return arrayList3;
            }
            // Reached for every variant outside 0–12.
            default: {
                WalletState walletState = (WalletState) input;
                walletState.getClass();
                return new BalancesStateFactory(walletState, self);
            }
        }
    }
}
