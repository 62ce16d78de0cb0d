/*
 * A Function0 whose invoke returns a value chosen by the id fixed at construction; ids 0 to 28
 * have their own cases, and any other id gets a fallback. Most cases wrap a shared instance in a
 * new SingletonWrapper with 0. Others build a fresh object or return a fixed list, Unit or null.
 * Several cases read a static field and discard it before returning.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.IntSerializer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.evvelio.ui_core.view.banners.BannersLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.melvorix.slots.presentation.application.ApplicationLoader;

public final class ProviderFactory5 implements Function0 {
    
    public final int id;
    
    public ProviderFactory5(int id) {
        
        this.id = id;
    }
    
    @Override
    public final Object invoke() {
        
        switch (id) {
            
            case 0:
                // Each call builds a new wrapper, so two calls with the same id return distinct
                // objects.
                return new SingletonWrapper(DefaultInstances.INSTANCE, 0);
            
            case 1: {
                
                // The value read is unused, but accessing it can still run ApplicationLoader's
                // static initializer first.
                final var application = ApplicationLoader.instance;
                return ResourceLoader.DEFAULT;
            }
            case 2: {
                
                final var application = ApplicationLoader.instance;
                return (new ErrorSerializer());
            }
            
            // Creates a new Handler on the main thread's looper on each call.
            case 3: return (new Handler(Looper.getMainLooper()));
            
            case 4: return new SingletonWrapper(EmptyInstances.INSTANCE, 0);
            case 5: return new SingletonWrapper(NullInstances.INSTANCE, 0);
            // Ids 5 and 6 give the same kind of result; so do 9 and 10, and so do 14 to 17, 20 and
            // 21.
            case 6: return new SingletonWrapper(NullInstances.INSTANCE, 0);
            
            case 7: {
                
                final var empty = EmptyList.INSTANCE;
                return (new HistoryData(empty, empty, false, null, true));
            }
            
            case 8: return new SingletonWrapper(NoneValue.INSTANCE, 0);
            case 9: return new SingletonWrapper(ZeroInstances.INSTANCE, 0);
            case 10: return new SingletonWrapper(ZeroInstances.INSTANCE, 0);
            
            // The three error types, always in this order.
            case 11: return (CollectionsKt.listOf(new ErrorType[]{ErrorType.EXCEPTION, ErrorType.REJECTED, ErrorType.EXCEEDED_ATTEMPTS}));
            
            case 12: return (new StrokeStyler(CoroutineLauncher.toColor(1308617531)));
            
            case 13: {
                
                // As in case 1, the field read here is discarded.
                final var quirk = BackportedFixQuirk.a_3;
                return (new QuirkCache());
            }
            
            case 14: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            case 15: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            case 16: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            case 17: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            case 18: return new SingletonWrapper(FloatInstances.INSTANCE, 0);
            case 19: {
                
                final int position = BannersLayout.INITIAL_POSITION;
                return Unit.INSTANCE;
            }
            case 20: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            case 21: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
            
            case 22: {
                
                KProperty[] delegates = BottomSheetDelegates.delegates;
                final var dispatcher = MainDispatcherHolder.dispatcher;
                
                // Records SystemClock.uptimeMillis(), the milliseconds since boot excluding deep
                // sleep, as the last click time; the two values read above are unused.
                MainDispatcherHolder.lastClickTime = SystemClock.uptimeMillis();
                
                return Unit.INSTANCE;
            }
            
            case 23: return Unit.INSTANCE;
            case 24: return Unit.INSTANCE;
            
            case 25: return androidx.compose.runtime.d.j(Boolean.FALSE);
            
            case 26: {
                
                final var textFieldState = TextFieldKt.LocalTextFieldState;
                return null;
            }
            
            case 27: {
                
                final var marker = DefaultMarker.INSTANCE;
                return null;
            }
            
            case 28: return new SingletonWrapper(MinValues.INSTANCE, 0);
            
            // Ids outside 0 to 28, including negative ones, fall back to this case.
            default: return new SingletonWrapper(FallbackInstances.INSTANCE, 0);
        }
    }
}
