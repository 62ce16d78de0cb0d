/*
 * One-argument function whose behavior is chosen by kind. Kind 0 passes measured children to
 * BrushDrawer, kind 1 loads an image into a card's ImageView with Glide, and kind 2 navigates to
 * the SMS confirmation screen. Any other kind binds a game card collection. The six Object fields
 * are untyped slots shared by every mode, and each handler casts all six back to the types it
 * expects. A constructor call that does not match its kind therefore fails with ClassCastException
 * only when invoke runs.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen;

public final class DispatchingLambda implements Function1 {
    /**
     * Kinds 0, 1 and 2 select their own handler, and every other value selects bindGameCollection.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Slot order differs from parameter order. The second argument goes into sixth and each later
     * argument moves up one slot, which is the layout the handlers read.
     */
    public DispatchingLambda(Object component, Object instance, Object onDeepLink, Serializable instanceId, Object navigator, Object container, int kind) {
        this.kind = kind;
        this.first = component;
        this.sixth = instance;
        this.second = onDeepLink;
        this.third = instanceId;
        this.fourth = navigator;
        this.fifth = container;
    }

    /**
     * Fixes kind to 1 and stores the arguments in slot order, first through sixth. loadImage reads
     * the fourth argument back as the on-loaded callback.
     */
    public DispatchingLambda(CardImageLoader holder, String imageUrl, Drawable placeholder, Function1 crossProcessDispatcher, Function1 onLoadFailed, List transforms) {
        this.kind = 1;
        this.first = holder;
        this.second = imageUrl;
        this.third = placeholder;
        this.fourth = crossProcessDispatcher;
        this.fifth = onLoadFailed;
        this.sixth = transforms;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return drawBrushes(value);
            case 1:
                return loadImage(value);
            case 2:
                return openSmsConfirmation(value);
            default:
                return bindGameCollection(value);
        }
    }

    /**
     * Reads the container's width and height from the two counters at call time, so it uses their
     * current values rather than those at construction.
     */
    private Unit drawBrushes(Object value) {
        final Placeable[] brushesCopy = (Placeable[])first;
        final List measurables = (List)sixth;
        final MeasureScope scope = (MeasureScope)second;
        final Counter3 boxWidth = (Counter3)third;
        final Counter3 boxHeight = (Counter3)fourth;
        final BoxMeasurePolicy policy = (BoxMeasurePolicy)fifth;
        final CanvasSink canvasSink = (CanvasSink)value;
        final int length = brushesCopy.length;
        // i and i2 always stay equal, so each placeable is paired with the measurable at the same
        // index. The measurables list must be at least as long as the array, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0, i2 = 0; i < length; i++, i2++) {
            final Placeable brush = brushesCopy[i];
            // A null placeable in the array throws NullPointerException before anything is drawn
            // for it.
            brush.getClass();
            BrushDrawer.drawBrush(canvasSink, brush, (Measurable)measurables.get(i2), scope.getLayoutDirection(), boxWidth.value, boxHeight.value, policy.alignment);
        }
        return Unit.INSTANCE;
    }

    private Object loadImage(Object context) {
        final CardImageLoader holder = (CardImageLoader)first;
        final String imageUrl = (String)second;
        final Drawable placeholder = (Drawable)third;
        final Function1 onLoaded = (Function1)fourth;
        final Function1 onLoadFailed = (Function1)fifth;
        final Collection transforms = (List)sixth;
        final Context ctx = (Context)context;
        ctx.getClass();
        final ImageView imageView = holder.imageView;
        // The view is shown when either a URL or a placeholder exists. For example, an empty URL
        // with a null placeholder hides the view, but the load request below is still issued.
        imageView.setVisibility((imageUrl.length() > 0 || placeholder != null) ? View.VISIBLE : View.GONE);
        // A non-empty URL is wrapped in a GlideUrl, while an empty one is passed as the empty
        // string model. The listener receives the view, the holder's listener and both callbacks.
        final ImageRequestOptions request = ((RequestBuilder)Glide.getRetriever(ctx).get(ctx).load(imageUrl.length() > 0 ? new GlideUrl(imageUrl, 0) : "").placeholder(placeholder))
                .listener(new ImageTarget2(imageView, holder.listener, onLoaded, onLoadFailed));
        // Copies the list into an array of exactly its size. Arrays.copyOf then makes a
        // same-length copy that becomes the transform arguments, before the disk cache strategy is
        // set and the request targets the view.
        final ImageTransform[] transformArray = (ImageTransform[])transforms.toArray(new ImageTransform[0]);
        return ((RequestBuilder)((RequestBuilder)request.transforms(Arrays.copyOf(transformArray, transformArray.length))).setDiskCacheStrategy(ImageScale.DEFAULT)).into(imageView);
    }

    private Unit openSmsConfirmation(Object value) {
        final SmsConfirmationNavigator navigator = (SmsConfirmationNavigator)first;
        final RestorePasswordData data = (RestorePasswordData)sixth;
        final String primaryText = (String)second;
        final String secondaryText = (String)third;
        final String extraText = (String)fourth;
        final NavigationTarget target = (NavigationTarget)fifth;
        final ScreenRouter router = (ScreenRouter)value;
        // Throws NullPointerException on a null router before any parameters are built.
        router.getClass();
        final Object screenProvider = navigator.screenProvider;
        // The parameters combine the three strings, the restore data's type and values, and the
        // navigation target, in that constructor order.
        final SmsConfirmationParams params = new SmsConfirmationParams(primaryText, data.type, data.values, secondaryText, extraText, target);
        screenProvider.getClass();
        router.navigateTo(new SendConfirmationSMSScreen(params));
        return Unit.INSTANCE;
    }

    private Unit bindGameCollection(Object value) {
        final CardClickHandler clickHandler = (CardClickHandler)first;
        final GameCollectionCallbacks callbacks = (GameCollectionCallbacks)sixth;
        final String title = (String)second;
        final String subtitle = (String)third;
        final CollectionStyle style = (CollectionStyle)fourth;
        final Config2 config = (Config2)fifth;
        final AppHelper helper = (AppHelper)value;
        helper.getClass();
        // A new counter starting at zero is made on each invoke and shared only with the bind
        // action built below.
        final IntHolder counter = new IntHolder(0);
        // This composite provider is shared by the bind action and both collection listeners, so
        // all three use the same click handler and helper callbacks.
        final CompositeProvider compositeProvider = new CompositeProvider(clickHandler, new HelperCallback(helper, 22), new HelperCallback(helper, 23));
        final GameCollectionBinding binding = (GameCollectionBinding)helper.binding;
        final SlotsGameCardCollection collection = binding.collection;
        final HelperCallback primaryAction = new HelperCallback(helper, 24);
        final HelperCallback secondaryAction = new HelperCallback(helper, 25);
        final HelperCallback itemAction = new HelperCallback(helper, 26);
        // The header and card listeners are wired to helper callbacks tagged 24, 25 and 26 before
        // helper.bind runs, so they are in place when binding starts.
        binding.header.setButtonClickListener(new HeaderButtonClickListener(callbacks, primaryAction, secondaryAction, itemAction));
        final SlotsGameCardCollection cards = binding.collection;
        cards.setOnItemClickListener(new GameItemClickAction(callbacks, itemAction, primaryAction, 8));
        cards.setOnActionIconClickListener(new IconClickAction(13, callbacks, primaryAction));
        helper.bind(new CollectionBindAction(counter, helper, title, subtitle, style, compositeProvider, collection));
        // The two listeners get the same four objects in different argument orders and with tags 4
        // and 5.
        helper.attachListener(new CardCollectionAction(config, helper, compositeProvider, clickHandler, 4));
        helper.attachSecondListener(new CardCollectionAction(clickHandler, compositeProvider, config, helper, 5));
        return Unit.INSTANCE;
    }
}
