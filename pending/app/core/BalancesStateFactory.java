/*
 * Maps a WalletState to one of three balance screen states, all sharing a header section built
 * once in the constructor. Each invoke first pushes the current wallet items into a lazily created
 * observable holder. It then picks the loading, empty or content state, and for content it reads
 * the mapped item list back from that holder.
 */
package app.core;

import kotlin.Lazy;
import com.xslots.client.R;

import java.util.List;

public final class BalancesStateFactory implements UiMapper {

    public final kotlin.Lazy itemGroupId;
    public final SportsSection state;
    public final Lazy sActionDescription;

    public BalancesStateFactory(final WalletState walletState, final ResourceProvider resourceProvider) {
        walletState.getClass();
        resourceProvider.getClass();

        long background = ThemeColorsHolder.INSTANCE.getSecondary_0d7_KjU();
        ColorState empty = new ColorState(background);
        String allBalances = resourceProvider.getString(R.string.all_balances);
        long primary = ThemeColorsHolder.INSTANCE.getSecondary_0d7_KjU();
        TitleState title = new TitleState(allBalances, primary);
        long balance = ThemeColorsHolder.INSTANCE.getBackgroundContent_0d7_KjU();
        this.state = new SportsSection(empty, title, DefaultHeaderOption.INSTANCE,
                balance, true);
        this.sActionDescription = DelegateFactory.createDelegate(
                LazyMode.NONE,
                new SwitchingThunk(resourceProvider, 17)
        );
        // Created on first access under synchronization and reused by every later invoke, so the
        // same holder receives each new items list.
        this.itemGroupId = DelegateFactory.createSynchronized(new AlertConstants1(
                5,
                walletState.walletItems,
                new StateMapper2(12, resourceProvider)
        ));
    }

    @Override
    public final Object invoke(final Object any) {
        WalletState walletState = (WalletState) any;
        walletState.getClass();

        ObservableState itemState = (ObservableState) this.itemGroupId.getValue();
        itemState.setValue2(walletState.walletItems);

        // Order matters here: isLoading wins even when items exist, and an empty list shows the
        // error animation config only when the state is not loading.
        return walletState.isLoading
                ? new WalletLoadingState(this.state)
                : walletState.walletItems.isEmpty()
                ? new WalletEmptyState(this.state, walletState.errorLottieConfig)
                : new WalletContentState(
                this.state,
                (ActionDescription) this.sActionDescription.getValue(),
                (List) ((ObservableState) this.itemGroupId.getValue()).getUiValue2(),
                walletState.hasAddWalletAccess,
                walletState.isRefreshing
        );
    }
}
