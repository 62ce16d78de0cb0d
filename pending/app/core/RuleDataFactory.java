/*
 * Provider whose get result depends on mode: 0 returns the component's RuleData, and any other
 * value builds a new RulesViewModel from the component's rule data, router, error handler and
 * dispatchers. Each non-zero call creates a separate view model instance.
 */
package app.core;

import org.galtalin.rules.api.presentation.models.RuleData;

public final class RuleDataFactory implements ValueProvider {

    public final RulesComponent source;
    public final int mode;

    public RuleDataFactory(RulesComponent sourceFactory, int mode) {
        this.mode = mode;
        this.source = sourceFactory;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return (RuleData) this.source.ruleData;

            default:
                RulesComponent factory = this.source;
                return new RulesViewModel(
                    (RuleData) factory.ruleData,
                    factory.router,
                    factory.errorHandler,
                    factory.dispatchers
                );
        }
    }
}
