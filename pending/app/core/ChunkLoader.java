/*
 * Holds the suspended state of GameViewModel8.processBets between resumptions: saved locals such
 * as bets, amount and the flags, plus the last result and the resume label.
 */
package app.core;

import java.util.List;

public final class ChunkLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public List bets;
  public double amount;
  public boolean ready;
  public GameViewModel8 viewModel;
  public boolean checked;
  public Object result;
  public int resumeLabel;
  public final GameViewModel8 owner;

  public ChunkLoader(GameViewModel8 gameViewModel8, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = gameViewModel8;
  }

  @Override
  public final Object invokeSuspend(Object pResult) {
    this.result = pResult;
    // Setting the sign bit marks this frame as being resumed, so processBets, called again with
    // this frame as its continuation, carries on from the saved label.
    this.resumeLabel |= Integer.MIN_VALUE;
    return GameViewModel8.processBets(this.owner, null, this);
  }
}
