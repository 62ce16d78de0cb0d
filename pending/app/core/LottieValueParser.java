/*
 * Chooses its behaviour from the kind code set in the constructor. As a value parser it reads one
 * of four things from a JSON token reader: a colour (kind 1), a scaled float (2), a rounded scaled
 * int (4), or, for every other kind, a scaled point. The shared instances below fix those kinds.
 * The same class also serves as an edge lookup, a view action factory, an empty result callback
 * and a throwable-to-failure mapper, and none of these read kind. interpolate is a standalone
 * table lookup.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class LottieValueParser implements ValueConverter, MessageText, ActionFactory, ResultCallback2, ElementSource {

  public final int kind;

  public LottieValueParser(int kind) {
    this.kind = kind;
  }

  /**
   * Fixes kind at 12, which falls into the point branch of parseValue. A null context throws
   * NullPointerException.
   */
  public LottieValueParser(ParserContext context) {
    this.kind = 12;
    context.getClass();
  }

  @Override
  public Object parseValue(JsonTokenReader reader, float scale) {
    switch (kind) {
      case 1:
        // When the next token is 1, the components are wrapped in an array, which is opened here
        // and closed after reading.
        boolean isArray = reader.peekToken() == 1;
        if (isArray) {
          reader.beginArray();
        }

        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha;
        // A fourth component is read as alpha only when the next token is 7; otherwise alpha
        // defaults to 1.0.
        if (reader.peekToken() == 7) {
          alpha = reader.nextDouble();
        } else {
          alpha = 1.0D;
        }

        if (isArray) {
          reader.endArray();
        }

        // Компоненты в диапазоне 0..1 переводятся в 0..255.
        if (red <= 1.0D && green <= 1.0D && blue <= 1.0D) {
          red *= 255.0D;
          green *= 255.0D;
          blue *= 255.0D;
          // Alpha is scaled only inside this branch, so if any colour component is above 1, alpha
          // is used exactly as read.
          if (alpha <= 1.0D) {
            alpha *= 255.0D;
          }
        }

        // The int casts truncate. Example: 0.5, 1.0, 0.0 with no alpha scales to 127.5, 255, 0
        // with alpha 255, giving argb(255, 127, 255, 0).
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
      case 2:
        // Example: 2.5 with scale 2 gives 5.0.
        return Float.valueOf(JsonValues.readFloat(reader) * scale);
      case 4:
        // Rounds after scaling: 2.4 with scale 2 is 4.8, which is returned as 5.
        return Integer.valueOf(Math.round(JsonValues.readFloat(reader) * scale));
      default:
        // Kinds 3, 5, 6, 12 and any other unlisted kind land here.
        int token = reader.peekToken();
        PointF point;
        if (token == 1) {
          point = JsonValues.readPoint(reader, scale);
        } else if (token == 3) {
          point = JsonValues.readPoint(reader, scale);
        } else if (token == 7) {
          // Two bare numbers form x and y. Any further values in the enclosing container are
          // skipped, so the reader is left at its end.
          point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
          while (reader.hasNext()) {
            reader.skipValue();
          }
        } else {
          StringBuilder message = new StringBuilder("Cannot convert json to point. Next token is ");
          message.append(StringFormatter.tokenName(token));
          // An unknown token is reported and yields null, so callers must handle a null point.
          CoroutineErrors.report(message.toString());
          point = null;
        }

        return point;
    }
  }

  /**
   * Kinds 5 and 6 have no case of their own, so VECTOR_PARSER and DIMENSION_PARSER parse exactly
   * like POINT_PARSER.
   */
  public static final LottieValueParser COLOR_PARSER = new LottieValueParser(1);
  public static final LottieValueParser FLOAT_PARSER = new LottieValueParser(2);
  public static final LottieValueParser POINT_PARSER = new LottieValueParser(3);
  public static final LottieValueParser INT_PARSER = new LottieValueParser(4);
  public static final LottieValueParser VECTOR_PARSER = new LottieValueParser(5);
  public static final LottieValueParser DIMENSION_PARSER = new LottieValueParser(6);

  /**
   * Линейная интерполяция по таблице значений с сохранением знака;
   * за пределами таблицы значение продолжается по последней точке.
   */
  public static final float interpolate(float value, float[] inputs, float[] outputs) {
    // inputs must be sorted ascending and non-empty, and outputs must be at least as long. Example
    // with inputs {0, 10, 20} and outputs {0, 100, 300}: 10 is an exact hit and gives 100. -15
    // lies halfway between 10 and 20, giving -200. 30 is past the end, giving 300 / 20 * 30 = 450.
    float abs = Math.abs(value);
    float signum = Math.signum(value);
    int index = Arrays.binarySearch(inputs, abs);
    if (index >= 0) {
      return signum * outputs[index];
    }
    // binarySearch returned -(insertion point) - 1. This recovers the insertion point, which is
    // the first input above abs, and lower is the index just below it.
    index++;
    int insertion = -index;
    int lower = insertion - 1;
    // Past the last input, the result follows the line from the origin through the last point. An
    // empty inputs array would also reach here with lower -1 and index inputs[-1].
    if (lower >= inputs.length - 1) {
      float lastInput = inputs[inputs.length - 1];
      float lastOutput = outputs[inputs.length - 1];
      if (lastInput == 0.0F) {
        return 0.0F;
      }
      return lastOutput / lastInput * value;
    }
    float endOutput;
    float endInput;
    float startInput;
    float startOutput;
    // Below the first input, the segment starts at the origin (0, 0).
    if (lower == -1) {
      endInput = inputs[0];
      endOutput = outputs[0];
      startInput = 0.0F;
      startOutput = 0.0F;
    } else {
      startInput = inputs[lower];
      endInput = inputs[insertion];
      startOutput = outputs[lower];
      endOutput = outputs[insertion];
    }
    // The fraction is clamped to 0..1 and forced to 0 when neighbouring inputs are equal, which
    // avoids a division by zero.
    return ((endOutput - startOutput) * Math.max(0.0F, Math.min(1.0F, startInput == endInput ? 0.0F : (abs - startInput) / (endInput - startInput))) + startOutput) * signum;
  }

  @Override
  public Iterable lookupIterable(Object node) {
    // Casts node to GraphNode and the stored entry to Iterable; a wrong type throws
    // ClassCastException.
    return (Iterable) NodeRegistry.edges.get((GraphNode) node);
  }

  public void clearAccessToken(String token) {
    synchronized (this) {
      token.getClass();
      synchronized (TrackerLocks.LOCK) {
      }
      synchronized (this) {
        token.getClass();
        // Marks the token as removed instead of deleting its entry. A null token throws
        // NullPointerException at the getClass check.
        TokenStore.TOKENS.put(token, "ACCESS_TOKEN_REMOVED");
      }
    }
  }

  @Override
  public Function0 createAction(HostView view) {
    // An attached view resolves its owner now. A missing owner is reported and yields null.
    if (view.isAttachedToWindow()) {
      StateProvider owner = ViewTreeOwners.findOwner(view);
      if (owner != null) {
        return CustomerIoInitializer.install(view, owner.provideState());
      }
      ErrorLog.report("View tree for " + view + " has no ViewTreeLifecycleOwner");
      CoroutineLogger.report();
      return null;
    } else {
      // The holder breaks a cycle: the listener needs the holder, and the DetachAction stored in
      // the holder needs the listener. So the holder's value is filled in only after the listener
      // exists.
      ObjectWrapper wrapper = new ObjectWrapper(0);
      AttachStateListener listener = new AttachStateListener(view, wrapper, 4);
      view.addOnAttachStateChangeListener(listener);
      wrapper.value = new DetachAction(2, view, listener);
      return new RefInvoker(wrapper, 16);
    }
  }

  @Override
  public void onResult(FragmentActivity activity) {
  }

  public static void reportEvent(EventReporter reporter, String valueKey, String body, Object... formatArgs) {
    valueKey.getClass();
    synchronized (TrackerLocks.LOCK) {
    }
  }

  public static LaunchFailure toFailure(Throwable throwable) {
    throwable.getClass();
    boolean isApi = throwable instanceof ApiErrorException;
    String str = null;
    ApiErrorException apiException = isApi ? (ApiErrorException) throwable : null;
    if (apiException != null) {
      str = apiException.message;
    }
    if (str == null) {
      str = "";
    }
    // An API error of type GamePreventWorks wins over any message. Otherwise a non-empty message
    // gives MessageFailure, and everything else, including every non-API throwable, gives
    // GenericFailure(false).
    if (isApi && ((ApiErrorException) throwable).errorType == ApiError2.GamePreventWorks) {
      return GameUnavailableFailure.INSTANCE;
    }
    if (str.length() > 0) {
      return new MessageFailure(str);
    }
    return new GenericFailure(false);
  }
}
