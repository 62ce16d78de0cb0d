/*
 * Immutable RequestState that carries one CashbackUiModel and delegates equals, hashCode and
 * toString to it. Because equals and hashCode dereference the model, it must be non-null.
 */
package app.core;

public final class RequestAvailableState implements RequestState {
    public final CashbackUiModel dsCashbackUiModel;

    public RequestAvailableState(CashbackUiModel cashbackUiModel) {
        this.dsCashbackUiModel = cashbackUiModel;
    }

    @Override // java.lang.Object
	public final boolean equals(Object obj) {
        // Equal only to another RequestAvailableState whose model is equal to this one.
        return this == obj || ((obj instanceof RequestAvailableState) && this.dsCashbackUiModel.equals(((RequestAvailableState) obj).dsCashbackUiModel));
    }

    @Override // java.lang.Object
	public final int hashCode() {
        return this.dsCashbackUiModel.hashCode();
    }

    @Override // java.lang.Object
	public final String toString() {
        return "RequestAvailableState(dsCashbackUiModel=" + this.dsCashbackUiModel + ")";
    }
}
