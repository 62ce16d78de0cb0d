/*
 * Builds one of the view updaters or wrappers for a RegistrationStateStore, chosen by the type
 * code. invoke reads context and model from the store at call time and creates a new object on
 * every call. Calling the same factory twice therefore yields two separate instances.
 */
package app.core;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ModuleFactory implements Function0 {
   public final int type;
   public final RegistrationStateStore module;

   public ModuleFactory(RegistrationStateStore module, int type) {
      this.type = type;
      this.module = module;
   }

   public final Object invoke() {
      RegistrationStateStore module = this.module;
      // Codes 0 to 27 each map to one class. Any other value, for example 28 or -1, falls through
      // to the default branch and yields SessionHolder3.
      switch(this.type) {
      case 0:
         return new CheckboxesUpdater(module.context, module.model);
      case 1:
         // Constructors that take only the model get it through requireNonNull, so a null model
         // throws NullPointerException here. Constructors that also take the context receive the
         // model as is.
         return new ViewStateUpdater(Objects.requireNonNull(module.model));
      case 2:
         return new ToggleUpdater(module.context, module.model);
      case 3:
         return new SwitchUpdater(Objects.requireNonNull(module.model));
      case 4:
         return new SliderUpdater(Objects.requireNonNull(module.model));
      case 5:
         return new SpinnerUpdater(module.context, module.model);
      case 6:
         return new RadioUpdater(module.context, module.model);
      case 7:
         return new ImageUpdater(module.context, module.model);
      case 8:
         return new TextUpdater(module.context, module.model);
      case 9:
         return new ProgressUpdater(module.context, module.model);
      case 10:
         return new TextFieldController(module.context, module.model);
      case 11:
         return new ForwardingViewDelegate(Objects.requireNonNull(module.model));
      case 12:
         return new VisibilityUpdater(module.context, module.model);
      case 13:
         return new BackgroundUpdater(module.context, module.model);
      case 14:
         return new ColorUpdater(module.context, module.model);
      case 15:
         return new DividerUpdater(Objects.requireNonNull(module.model));
      case 16:
         return new TooltipUpdater(module.context, module.model);
      case 17:
         return new TextFieldWrapper(module.context, module.model);
      case 18:
         return new ClickUpdater(module.context, module.model);
      case 19:
         return new AlphaUpdater(module.context, module.model);
      case 20:
         return new EnabledUpdater(module.context, module.model);
      case 21:
         return new SizeUpdater(module.context, module.model);
      case 22:
         return new PaddingUpdater(module.context, module.model);
      case 23:
         return new MarginUpdater(module.context, module.model);
      case 24:
         return new LayoutWrapper(module.context, module.model);
      case 25:
         return new IconUpdater(Objects.requireNonNull(module.model));
      case 26:
         return new TitleUpdater(Objects.requireNonNull(module.model));
      case 27:
         return new SubtitleUpdater(Objects.requireNonNull(module.model));
      default:
         return new SessionHolder3(Objects.requireNonNull(module.model));
      }
   }
}
