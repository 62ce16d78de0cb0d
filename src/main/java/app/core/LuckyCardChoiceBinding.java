// A view binding over R.layout.lucky_card_choice (a <merge> layout), written the way the view binding generator writes one.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xslots.client.R;
import org.galtalin.core.presentation.views.cards.LuckyCardButton;

public final class LuckyCardChoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LuckyCardButton black;

  @NonNull
  public final LuckyCardButton clubs;

  @NonNull
  public final LuckyCardButton diamonds;

  @NonNull
  public final View goldCards;

  @NonNull
  public final LuckyCardButton hearts;

  @NonNull
  public final LuckyCardButton red;

  @NonNull
  public final LuckyCardButton spades;

  private LuckyCardChoiceBinding(@NonNull View rootView, @NonNull LuckyCardButton black,
      @NonNull LuckyCardButton clubs, @NonNull LuckyCardButton diamonds, @NonNull View goldCards,
      @NonNull LuckyCardButton hearts, @NonNull LuckyCardButton red, @NonNull LuckyCardButton spades) {
    this.rootView = rootView;
    this.black = black;
    this.clubs = clubs;
    this.diamonds = diamonds;
    this.goldCards = goldCards;
    this.hearts = hearts;
    this.red = red;
    this.spades = spades;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyCardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lucky_card_choice, parent);
    return bind(parent);
  }

  @NonNull
  public static LuckyCardChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.black;
      LuckyCardButton black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }
      id = R.id.clubs;
      LuckyCardButton clubs = ViewBindings.findChildViewById(rootView, id);
      if (clubs == null) {
        break missingId;
      }
      id = R.id.diamonds;
      LuckyCardButton diamonds = ViewBindings.findChildViewById(rootView, id);
      if (diamonds == null) {
        break missingId;
      }
      id = R.id.goldCards;
      View goldCards = ViewBindings.findChildViewById(rootView, id);
      if (goldCards == null) {
        break missingId;
      }
      id = R.id.hearts;
      LuckyCardButton hearts = ViewBindings.findChildViewById(rootView, id);
      if (hearts == null) {
        break missingId;
      }
      id = R.id.red;
      LuckyCardButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }
      id = R.id.spades;
      LuckyCardButton spades = ViewBindings.findChildViewById(rootView, id);
      if (spades == null) {
        break missingId;
      }
      return new LuckyCardChoiceBinding(rootView, black, clubs, diamonds, goldCards, hearts, red, spades);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
