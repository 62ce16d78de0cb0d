/*
 * A single Function1 class whose kind selects one of thirty small callbacks: cases 0 to 28 plus a
 * default. Most cases null-check the argument, may run a side effect such as starting an
 * animation, logging or printing a stack trace, and return Unit. Others return data instead: a
 * progress state holder, a provider name, a record paired with its status, a filter Boolean, or
 * the argument cast to Set.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel;
import com.evvelio.eastern_nights.presentation.views.EasternNightsGameView;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.core.navigation.authorization.model.AuthConfig;
import org.galtalin.core.navigation.authorization.model.AuthParams;
import org.galtalin.games_mania.presentation.views.GamesManiaDice;
import org.galtalin.games_mania.presentation.views.GamesManiaMapView;
import org.galtalin.uikit.components.segmented_control.DsSegmentItem;
import org.galtalin.uikit.components.segmented_control.DsSegmentedGroup;

public final class SwitchFunction implements Function1 {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                Float minSize = (Float) obj;
                minSize.getClass();
                // The size is wrapped in a Reporter together with ResourceDrawables.defaultPair, a
                // null third argument and 12.
                return new ProgressStateHolder(new Reporter(minSize, ResourceDrawables.defaultPair, null, 12));
            case 1:
                ((ObjectHolder) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                DsSegmentItem it = (DsSegmentItem) obj;
                int i = DsSegmentItem.DEFAULT_STATE;
                it.getClass();
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj).intValue();
                int i2 = DsSegmentedGroup.DEFAULT_INDEX;
                return Unit.INSTANCE;
            // Cases 4 and 5 behave the same way: after the null check they start the animation on
            // the target.
            case 4:
                AnimatedTarget target = (AnimatedTarget) obj;
                target.getClass();
                AnimationHelper.start(target);
                return Unit.INSTANCE;
            case 5:
                AnimatedTarget target2 = (AnimatedTarget) obj;
                target2.getClass();
                AnimationHelper.start(target2);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj).getClass();
                int i3 = EasternNightsGameView.INITIAL_STATE;
                // Answers false for every non-null Integer.
                return Boolean.FALSE;
            case 7:
                // Cases 7, 15 and 16 accept any argument, even null, and do nothing with it.
                CanvasSink fitCenter = (CanvasSink) obj;
                return Unit.INSTANCE;
            case 8:
                final AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
                holder.getClass();
                // Binds a delegate built from the holder itself and the constant 12.
                holder.bind(new AdapterBindingDelegate(holder, 12));
                return Unit.INSTANCE;
            case 9:
                ProviderUIModel it2 = (ProviderUIModel) obj;
                it2.getClass();
                // Maps a provider model to its name.
                return it2.name;
            case 10:
                CorruptionException it3 = (CorruptionException) obj;
                it3.getClass();
                // A corrupt store is logged as a warning together with the exception, and
                // ComponentTimer.DEFAULT is returned in its place.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", it3);
                return ComponentTimer.DEFAULT;
            case 11:
                Throwable error = (Throwable) obj;
                // The throwable is not inspected; in cases 11 and 12 a debug line is logged only
                // when the CXCP tag is enabled, and Unit is returned either way.
                if (ConversionHolder.isEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            case 12:
                Throwable error2 = (Throwable) obj;
                if (ConversionHolder.isEnabled("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            case 13:
                // Updates the target with 0; unlike cases 4 and 5, there is no explicit null check
                // before the call.
                AnimationHelper.update((AnimatedTarget) obj, 0);
                return Unit.INSTANCE;
            case 14:
                ((Throwable) obj).getClass();
                // Returns false for every non-null throwable.
                return Boolean.FALSE;
            case 15:
                CanvasSink fitCenter2 = (CanvasSink) obj;
                return Unit.INSTANCE;
            case 16:
                CanvasSink fitCenter3 = (CanvasSink) obj;
                return Unit.INSTANCE;
            case 17:
                obj.getClass();
                // Cases 17 and 20 pass a non-null argument through as a Set; an argument that is
                // not a Set fails with ClassCastException.
                return (Set) obj;
            case 18:
                Throwable it4 = (Throwable) obj;
                it4.getClass();
                // Cases 18, 27 and 28 print the throwable's stack trace to standard error after
                // the null check.
                it4.printStackTrace();
                return Unit.INSTANCE;
            case 19:
                ((GameItem) obj).getClass();
                return Unit.INSTANCE;
            case 20:
                obj.getClass();
                return (Set) obj;
            case 21:
                List list = (List) obj;
                int i4 = GamesManiaDice.DEFAULT_VALUE;
                list.getClass();
                return Unit.INSTANCE;
            case 22:
                List list2 = (List) obj;
                List list3 = GamesManiaMapView.DEFAULT_ITEMS;
                list2.getClass();
                return Unit.INSTANCE;
            case 23:
                final DiceState it5 = (DiceState) obj;
                List list4 = GamesManiaMapView.DEFAULT_ITEMS;
                it5.getClass();
                // Used as a filter: true only while the dice state is not finished.
                return Boolean.valueOf(!it5.finished);
            case 24:
                final ScreenRouter cmd = (ScreenRouter) obj;
                cmd.getClass();
                ((EventEntry) cmd.addCommand(RouterCommands.DEFAULT).value).event = new RuleEvent(
                        false, DeletedMarker.DEFAULT,
                        new AuthConfig(DeletedMarker.DEFAULT, new AuthParams.Login(
                                true, null, false, false, false, false, false, null,
                                RegistrationBonus.DEFAULT),
                                AuthParamsDefaults.defaultRegistration));
                return Unit.INSTANCE;
            case 25:
                ServiceRecord it6 = (ServiceRecord) obj;
                it6.getClass();
                CameraConfigHelper helper = GameStatus.helper;
                // Looks up the GameStatus for the record's Id and pairs it with the record.
                int id = it6.Id;
                helper.getClass();
                GameStatus status = CameraConfigHelper.findByCode(id);
                return new GamesActionWithType(it6, status);
            case 26:
                GamesActionWithType it7 = (GamesActionWithType) obj;
                it7.getClass();
                // Keeps only pairs whose status lookup did not give GameStatus.UNKNOWN.
                return Boolean.valueOf(it7.type != GameStatus.UNKNOWN);
            case 27:
                Throwable it8 = (Throwable) obj;
                it8.getClass();
                it8.printStackTrace();
                return Unit.INSTANCE;
            case 28:
                Throwable it9 = (Throwable) obj;
                it9.getClass();
                it9.printStackTrace();
                return Unit.INSTANCE;
            default:
                // Any kind not listed, including negative values, lands here and ignores the
                // drawable.
                Drawable drawable = (Drawable) obj;
                return Unit.INSTANCE;
        }
    }
}
