/*
 * Exposes AggregatorGameMapper.toAggregatorGameUiState as a shared Function1 value, so the mapping
 * from game state model to UI state can be passed wherever a one-argument function is expected.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class AggregatorGameUiMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final AggregatorGameUiMapper toUiState = new AggregatorGameUiMapper(1, AggregatorGameMapper.class, "toAggregatorGameUiState", "toAggregatorGameUiState(Lcom/evvelio/aggregator/game/impl/gameslist/presentation/models/AggregatorGameStateModel;)Lcom/evvelio/aggregator/game/impl/gameslist/presentation/models/AggregatorGameUiState;", 1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to AggregatorGameStateModel, so any other argument type fails with
        // ClassCastException.
        return AggregatorGameMapper.toAggregatorGameUiState((AggregatorGameStateModel) obj);
    }

    public AggregatorGameUiMapper(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
