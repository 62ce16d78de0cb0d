/*
 * Provider that forwards to one DomainDependencies component and uses a fixed index to pick which
 * dependency to return. Each get call asks the component again and uses Dagger's check, which
 * throws if the result is null, before returning it.
 */
package app.core;

public final class ComponentProvider3 implements javax.inject.Provider {
    public final int index;
    public final DomainDependencies component;

    /**
     * The index is fixed per instance: 0 gives the app data repository, 1 the game config, 2 the
     * bonus repository and 3 the state holder.
     */
    public ComponentProvider3(DomainDependencies domainDependencies, int i) {
        this.index = i;
        this.component = domainDependencies;
    }

    @Override
    public final Object get() {
        int i = this.index;
        DomainDependencies domainDependencies = this.component;
        switch (i) {
            case 0:
                AppDataRepository premiumDomainComponent = domainDependencies.appDataRepository();
                dagger.internal.Preconditions.checkNotNullFromComponent(premiumDomainComponent);
                return premiumDomainComponent;
            case 1:
                GameConfig premiumDomainComponent2 = domainDependencies.gameConfig();
                dagger.internal.Preconditions.checkNotNullFromComponent(premiumDomainComponent2);
                return premiumDomainComponent2;
            case 2:
                BonusRepository premiumDomainComponent3 = domainDependencies.bonusRepository();
                dagger.internal.Preconditions.checkNotNullFromComponent(premiumDomainComponent3);
                return premiumDomainComponent3;
            case 3:
                StateHolder6 premiumDomainComponent4 = domainDependencies.stateHolder();
                dagger.internal.Preconditions.checkNotNullFromComponent(premiumDomainComponent4);
                return premiumDomainComponent4;
            // Any index outside 0 to 3, including a negative one, falls back to the bonus
            // repository, the same as index 2.
            default:
                BonusRepository premiumDomainComponent5 = domainDependencies.bonusRepository();
                dagger.internal.Preconditions.checkNotNullFromComponent(premiumDomainComponent5);
                return premiumDomainComponent5;
        }
    }
}
