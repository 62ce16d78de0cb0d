/*
 * Provider that builds one of thirty holder or repository types from a single source provider,
 * chosen by kind. Every get() reads the source once, checks both the scope and the result for
 * null, and returns a new object wrapping that result, with no caching. Most kinds expect the
 * source to yield a SearchContext; kinds 7, 9, 18 and 19 expect StateHolder9, StatusHolder2,
 * SessionDataHolder and Balance. Since kind 9 produces a StateHolder9 and kind 18 a Balance, a
 * kind-9 instance can act as the source of a kind-7 one, and a kind-18 instance as the source of a
 * kind-19 one.
 */
package app.core;

public final class ScopedFactory implements javax.inject.Provider {
    /**
     * Fixed selector for get(): 0 to 28 each name a result type, and any other value, including
     * negatives, builds an OfferHolder.
     */
    public final int kind;
    /**
     * Only null-checked in get(); it is never passed to the built objects, but a null scope makes
     * every kind throw NullPointerException.
     */
    public final ComponentFactory5 scope;
    /**
     * Must yield the type the chosen kind casts to; a mismatch fails with ClassCastException when
     * get() runs, not at construction.
     */
    public final javax.inject.Provider source;

    public ScopedFactory(ComponentFactory5 scope, javax.inject.Provider source, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider sourceProvider = (javax.inject.Provider)this.source;
        ComponentFactory5 factory = this.scope;
        // Order in each case: source get(), cast, null check of the scope, null check of the
        // value, then construction, so the source is called even when the scope is null.
        switch(kind) {
            case 0: {
                // The SearchContext kinds differ only in the class constructed; a new kind needs
                // its own case before default, or it builds an OfferHolder.
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new AwardsHolder(context);
            }
            case 1: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new BonusHolder(context);
            }
            case 2: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new ServiceHolder11(context);
            }
            case 3: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new GameHolder(context);
            }
            case 4: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new JackpotHolder(context);
            }
            case 5: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new SpinHolder(context);
            }
            case 6: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new TimerHolder(context);
            }
            case 7: {
                // Kind 7 casts to StateHolder9 rather than SearchContext, so giving it a
                // SearchContext source fails here with ClassCastException.
                StateHolder9 stateHolder = (StateHolder9)sourceProvider.get();
                factory.getClass();
                stateHolder.getClass();
                return new WheelRepository(stateHolder);
            }
            case 8: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new RewardHolder(context);
            }
            case 9: {
                // Kind 9 wraps a StatusHolder2 in a new StateHolder9.
                StatusHolder2 statusHolder = (StatusHolder2)sourceProvider.get();
                factory.getClass();
                statusHolder.getClass();
                return new StateHolder9(statusHolder);
            }
            case 10: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new LimitHolder(context);
            }
            case 11: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new SessionProvider2(context);
            }
            case 12: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new ResultHolder(context);
            }
            case 13: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new ProfileHolder(context);
            }
            case 14: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new ChatHolder(context);
            }
            case 15: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new FallbackSource(context);
            }
            case 16: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new StateHolder11(context);
            }
            case 17: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new NotifyHolder(context);
            }
            case 18: {
                // Kinds 18 and 19 form a pair: 18 wraps a SessionDataHolder in a Balance, and 19
                // wraps a Balance in a ProfileBalance.
                SessionDataHolder sessionData = (SessionDataHolder)sourceProvider.get();
                factory.getClass();
                sessionData.getClass();
                return new Balance(sessionData);
            }
            case 19: {
                Balance balance = (Balance)sourceProvider.get();
                factory.getClass();
                balance.getClass();
                return new ProfileBalance(balance);
            }
            case 20: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new StatusHolder(context);
            }
            case 21: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new CurrencyHolder(context);
            }
            case 22: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new LimitsHolder(context);
            }
            case 23: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new ValueWrapper4(context);
            }
            case 24: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new GameStateHolder(context);
            }
            case 25: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new HistoryHolder(context);
            }
            case 26: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new ConfigHolder3(context);
            }
            case 27: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new LoyaltyHolder(context);
            }
            case 28: {
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new PromoHolder(context);
            }
            default: {
                // Reached by kind 29 and by every value outside 0 to 28, so an out-of-range kind
                // yields an OfferHolder rather than an exception.
                SearchContext context = (SearchContext)sourceProvider.get();
                factory.getClass();
                context.getClass();
                return new OfferHolder(context);
            }
        }
    }
}
