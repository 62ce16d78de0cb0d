/*
 * Acts as a zero-argument supplier whose constant kind, fixed at construction, picks one default
 * value to return on each call. Several kinds return Unit, some after calling a factory or click
 * handler. Others build empty model objects or wrap singleton serializers. The wrapper always uses
 * flag 0.
 */
package app.core;

import kotlinx.serialization.internal.IntSerializer;
import com.evvelio.african_roulette.presentation.views.AfricanRouletteWheel;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
   public final int kind;

   public DefaultValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kinds 0, 2, 4 and 6 return Unit directly. Kinds 10 and 28 duplicate other kinds' results.
      switch(this.kind) {
      case 0:
         return Unit.INSTANCE;
      case 1:
         return CashbackAmountViewFactory.create();
      case 2:
         return Unit.INSTANCE;
      case 3:
         return CashbackAmountView.onClick();
      case 4:
         return Unit.INSTANCE;
      case 5:
         return AccentCashbackView.defaultClick();
      case 6:
         return Unit.INSTANCE;
      case 7:
         return CashbackAmountView2.unitResult();
      case 8:
         return new SessionInfo(null, "", 0L, "", 0.0, false, null);
      case 9:
         return new SingletonWrapper(DefaultDate.INSTANCE, 0);
      case 10:
         return new SingletonWrapper(DefaultValue.INSTANCE, 0);
      case 11:
         return new SingletonWrapper(NoneValue.INSTANCE, 0);
      case 12:
         return new ViewState();
      case 13:
         // Builds an empty account model: blank strings, zero and false values, two true flags, an
         // empty item list, 1 in the fifteenth slot and 0L.
         return new AccountStateModel("", "", "", "", false, 0, false, true, true, 0.0, "", "", "", EmptyItemList.INSTANCE, 1, 0L);
      case 14:
         // Reading the static field makes the class initialize before the string is returned. Kind
         // 15 does the same and returns the same string.
         Object companion = CategoryFragment.companion;
         return "customWithLottie";
      case 15:
         Object factory = ComposeBalanceFragment.FACTORY;
         return "customWithLottie";
      case 16:
         // Builds an enum serializer with four entry names that follow the order of
         // DialogButtonResult.values(). The per-entry annotation arrays are all null.
         return EnumSerializerFactory.createAnnotated("org.galtalin.uikit.components.dialog.utils.ActionDialogButtonResultType", DialogButtonResult.values(), new String[]{"FIRST", "SECOND", "THIRD", "CHECK_BOX"}, new Annotation[][]{null, null, null, null});
      case 17:
         Dimensions.INSTANCE.getClass();
         // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives 65536 to 2147483647,
         // which is Integer.MAX_VALUE, so the sum never overflows and never falls below 65536.
         return Dimensions.random.nextInt(2147418112) + 65536;
      case 18:
         return new WalletInput(false, WalletFilter.NONE, false, "", false, false, "");
      case 19:
         return new SingletonWrapper(DefaultSerializer.INSTANCE, 0);
      case 20:
         return new SingletonWrapper(IntSerializer.INSTANCE, 0);
      case 21:
         return new SingletonWrapper(IntSerializer.INSTANCE, 0);
      case 22:
         int value = AfricanRouletteWheel.INITIAL_VALUE;
         return Unit.INSTANCE;
      case 23:
         return new SingletonWrapper(PartitionBrandDataSerializer.INSTANCE, 0);
      case 24:
         return new SingletonWrapper(GuidSerializer.INSTANCE, 0);
      case 25:
         return EmptyMarkerHolder.INSTANCE;
      case 26:
         return new SingletonWrapper(SerializerAdapters.wrap(ListSerializer.INSTANCE), 0);
      case 27:
         return new SingletonWrapper(SerializerAdapters.wrap(MapSerializer.INSTANCE), 0);
      case 28:
         return new SingletonWrapper(NoneValue.INSTANCE, 0);
      // Negative kinds and any kind above 28 land here, giving the same result as kind 10.
      default:
         return new SingletonWrapper(DefaultValue.INSTANCE, 0);
   }
   }
}
