/*
 * Function object that forwards each new TextFieldValue, together with the captured state and
 * callback, to onTextChanged, then returns Unit. The super call records arity 1, an owner class, a
 * name and a signature that describe the referenced function.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchFieldValueChangeAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
  public final MutableState valueState;
  public final Function1 onValueChange;

  public SearchFieldValueChangeAdapter(MutableState state, Function1 onValueChange) {
    super(1, ConversionHolder.class, "onValueChange", "DsSearchField$onValueChange(Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);
    this.valueState = state;
    this.onValueChange = onValueChange;
  }

  @Override
  public final Object invoke(Object p0) {
    TextFieldValue p0Value = (TextFieldValue) p0;
    // A null value throws NullPointerException before anything is forwarded, and a
    // non-TextFieldValue argument fails the cast above.
    p0Value.getClass();
    ReflectionAnnotationsKt.onTextChanged(valueState, onValueChange, p0Value);
    return Unit.INSTANCE;
  }
}
