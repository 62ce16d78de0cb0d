// A view binding over R.layout.timer (a <merge> layout that TimerView inflates into itself).
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;

public final class TimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView firstSeparator;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView hourValue;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final TextView minuteValue;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView secondSeparator;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdSeparator;

  private TimerBinding(@NonNull View rootView, @NonNull LinearLayout countdownContainer, @NonNull TextView dash, @NonNull TextView dayLabel, @NonNull TextView dayValue, @NonNull TextView firstSeparator, @NonNull TextView hourLabel, @NonNull TextView hourValue, @NonNull TextView minuteLabel, @NonNull TextView minuteValue, @NonNull TextView secondLabel, @NonNull TextView secondSeparator, @NonNull TextView secondValue, @NonNull TextView thirdSeparator) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.dash = dash;
    this.dayLabel = dayLabel;
    this.dayValue = dayValue;
    this.firstSeparator = firstSeparator;
    this.hourLabel = hourLabel;
    this.hourValue = hourValue;
    this.minuteLabel = minuteLabel;
    this.minuteValue = minuteValue;
    this.secondLabel = secondLabel;
    this.secondSeparator = secondSeparator;
    this.secondValue = secondValue;
    this.thirdSeparator = thirdSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.timer, parent);
    return bind(parent);
  }

  @NonNull
  public static TimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdownContainer;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }
      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }
      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }
      id = R.id.dayValue;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }
      id = R.id.firstSeparator;
      TextView firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }
      id = R.id.hourLabel;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }
      id = R.id.hourValue;
      TextView hourValue = ViewBindings.findChildViewById(rootView, id);
      if (hourValue == null) {
        break missingId;
      }
      id = R.id.minuteLabel;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }
      id = R.id.minuteValue;
      TextView minuteValue = ViewBindings.findChildViewById(rootView, id);
      if (minuteValue == null) {
        break missingId;
      }
      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }
      id = R.id.secondSeparator;
      TextView secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }
      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }
      id = R.id.thirdSeparator;
      TextView thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }
      return new TimerBinding(rootView, countdownContainer, dash, dayLabel, dayValue, firstSeparator, hourLabel, hourValue, minuteLabel, minuteValue, secondLabel, secondSeparator, secondValue, thirdSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
