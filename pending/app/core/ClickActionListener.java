package app.core;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
  public final int action;
  public final RateConsultantDialog host;

  public ClickActionListener(RateConsultantDialog host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        DemoDisableDialogCompanion companion = RateConsultantDialog.Companion;
        RatingViewModel resolvedModel = host.getViewModel();
        ResolutionStatus resolved = ResolutionStatus.RESOLVED;
        MutableValueFlow resolvedState = resolvedModel.state;
        Object resolvedValue;
        // Атомарно обновляет статус в текущем состоянии.
        while (!resolvedState.compareAndSet(resolvedValue = resolvedState.getValue(), RatingUiState.copy((RatingUiState) resolvedValue, resolved, null, 2))) {}
        break;
      case 1:
        DemoDisableDialogCompanion companion1 = RateConsultantDialog.Companion;
        RatingViewModel notResolvedModel = host.getViewModel();
        ResolutionStatus notResolved = ResolutionStatus.NOT_RESOLVED;
        MutableValueFlow notResolvedState = notResolvedModel.state;
        Object notResolvedValue;
        while (!notResolvedState.compareAndSet(notResolvedValue = notResolvedState.getValue(), RatingUiState.copy((RatingUiState) notResolvedValue, notResolved, null, 2))) {}
        break;
      default:
        DemoDisableDialogCompanion companion2 = RateConsultantDialog.Companion;
        RatingViewModel viewModel = host.getViewModel();
        DelegatesKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new StatusSyncLambda(viewModel, null, 0), 3);
        break;
    }
  }
}
