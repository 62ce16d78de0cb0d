/*
 * Builds a flow for loadType and hands it, with the receiver, to bzl.D. The check and update of
 * the hint state run between holder.a.c() and holder.a.d(null). Only load types with ordinal 1 or
 * 2 get past the state lookup; any other ordinal throws.
 */
package app.core

suspend fun sx7.loadHints(source: vce, loadType: vob, forceRefresh: Int) {
  val hintFlow: px7 = run {
    val holder = source.i
    val mutex = holder.a
    // c() comes before the try, and the finally runs d(null) on every exit, including the early
    // return below.
    mutex.c()
    try {
      val hints = holder.b.i
      if (hints.i(loadType) == gob.b) {
        // Leaving run here still runs the finally, so the empty-array flow is passed on with the
        // state left unchanged.
        return@run oq2(arrayOf<k29>(), 3)
      }
      if (hints.i(loadType) !is eob) {
        hints.E(loadType, gob.c)
      }
    } finally {
      mutex.d(null)
    }
    val hintHandler = source.f.b as oc6
    // Ordinal 1 reads the previous state from hintHandler.b and ordinal 2 from hintHandler.c. Any
    // other ordinal throws IllegalArgumentException after the state update above.
    val previousState = when (loadType.ordinal) {
      1 -> (hintHandler.b as gw9).b
      2 -> (hintHandler.c as gw9).b
      else -> throw IllegalArgumentException("invalid load type for hints")
    }
    // Any non-zero forceRefresh becomes 1 for bzl.C, so 5 and 1 behave alike there, while my7 gets
    // the raw value.
    my7(bzl.C(previousState, if (forceRefresh != 0) 1 else 0), forceRefresh, 1)
  }
  bzl.D(this, hintFlow)
}
