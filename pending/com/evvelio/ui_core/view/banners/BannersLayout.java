/*
 * Shows a carousel of banners in an inflated ViewPager2 and can page through them on a timer.
 * setBanners hands the list to an adapter that is created lazily on first use. With more than one
 * banner, the list gets one extra item before and one after the real ones, which is why position 1
 * is the default start. startAutoScroll launches a coroutine on the main dispatcher inside a scope
 * owned by this view, and animateToPage runs a ValueAnimator over the pixel distance to a target
 * page. stopAutoScroll and detaching cancel the animator and the job, and detaching also cancels
 * the scope.
 */
package com.evvelio.ui_core.view.banners;

import app.core.AnimatorCallbackListener;
import app.core.AnimatorEndListener;
import app.core.AnnotationPredicate;
import app.core.BannerAdapter;
import app.core.BannerAdapterBase;
import app.core.BannerAdapterFactory;
import app.core.BannerInterpolator;
import app.core.CancellableJob;
import app.core.CoroutineAwait;
import app.core.CoroutineJob2;
import app.core.CoroutineLauncher;
import app.core.DelegateFactory;
import app.core.Dispatcher;
import app.core.DispatcherProvider;
import app.core.ErrorReporter3;
import app.core.IntHolder;
import app.core.JobContext;
import app.core.MainDispatcher;
import app.core.MainDispatcherHolder;
import app.core.PageUpdateListener;
import app.core.ProviderFactory5;
import app.core.ResultUtils;
import app.core.ScopeActiveChecker;
import app.core.SuspendCaseLambda;
import app.core.TitleBinding;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xslots.client.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.e;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannersLayout extends FrameLayout {
    public static final int INITIAL_POSITION = 0;
    public final TitleBinding binding;
    /**
     * The adapter is built from the factory on the first getBannersAdapter call and reused
     * afterwards.
     */
    public final kotlin.Lazy adapterLazy;
    public Function1 onBannerClick;
    /**
     * True only when more than one banner was given, meaning the adapter list carries the extra
     * leading and trailing items.
     */
    public boolean isLooped;
    public final CoroutineJob2 scope;

    public ValueAnimator scrollAnimator;

    public kotlinx.coroutines.Job autoScrollJob;

    public BannersLayout(Context context, AttributeSet attr) {
        super(context, attr);
        View viewInflated = LayoutInflater.from(context).inflate(R.layout.banners_layout, this, false);
        this.addView(viewInflated);
        if (viewInflated == null) {
            ErrorReporter3.reportError("rootView");
            throw new NullPointerException();
        }
        ViewPager2 viewPager2 = (ViewPager2)viewInflated;
        this.binding = new TitleBinding(viewPager2, viewPager2, 0);

        this.adapterLazy = DelegateFactory.createLazyDelegate(new BannerAdapterFactory(this, 2));
        JobContext parentJob = ResultUtils.defaultContext();
        // reading the provider initializes it before the main dispatcher is used
        Dispatcher defaultDispatcher = DispatcherProvider.instance;
        // Scope for the auto-scroll coroutines, combining the default context with the main
        // dispatcher; onDetachedFromWindow cancels it.
        this.scope = ScopeActiveChecker.createScope(e.c(parentJob, MainDispatcherHolder.dispatcher));
        this.onBannerClick = new AnnotationPredicate(20);
    }

    public static final BannerAdapter bannersAdapterOf(BannersLayout layout) {
        return layout.getBannersAdapter();
    }

    private BannerAdapter getBannersAdapter() {
        return (BannerAdapter)this.adapterLazy.getValue();
    }

    public final void setBanners(List banners, Function1 onBannerClick) {
        this.onBannerClick = onBannerClick;
        BannerAdapterBase bannerAdapter = this.getBannersAdapter();
        this.isLooped = banners.size() > 1;
        if (this.isLooped) {
            // Three banners become five items: one extra item, the three banners, and one more
            // extra item. A single banner or an empty list is passed through unchanged.
            List loopedBanners = CollectionsKt.createListBuilder();
            loopedBanners.add(CollectionsKt.S(banners));
            loopedBanners.addAll(banners);
            loopedBanners.add(CollectionsKt.K(banners));
            bannerAdapter.setItems(CollectionsKt.build(loopedBanners));
            Animator runningAnimator = this.scrollAnimator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
        } else {
            bannerAdapter.setItems(banners);
        }
    }


    public final void setCurrentPosition(Integer position) {
        // Null falls back to index 1, which in a looped list is the first real banner because
        // index 0 is the extra leading item.
        int newPosition = position != null ? position.intValue() : 1;
        ((ViewPager2)this.binding.viewPager).d(newPosition, false);
    }

    public final int getCurrentPosition() {
        return ((ViewPager2)this.binding.viewPager).getCurrentItem();
    }

    public final void startAutoScroll() {
        kotlinx.coroutines.Job job = this.autoScrollJob;
        // Cancels the previous job first so that at most one auto-scroll loop is held in
        // autoScrollJob.
        if (job != null) {
            job.cancel(null);
        }

        Dispatcher defaultDispatcher = DispatcherProvider.instance;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        AnnotationPredicate exceptionHandler = new AnnotationPredicate(21);
        SuspendCaseLambda block = new SuspendCaseLambda(this, null, 10);
        this.autoScrollJob = CoroutineLauncher.launch$default(this.scope, exceptionHandler, null, mainDispatcher, block, 10);
    }

    public final void stopAutoScroll() {
        Animator runningAnimator = this.scrollAnimator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

        // Cancels only the running auto-scroll job, so the scope can launch a new one later.
        CoroutineAwait.cancelJob(this.autoScrollJob);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopAutoScroll();
        Animator runningAnimator = this.scrollAnimator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

        // Cancels the whole scope as well as the current job.
        ScopeActiveChecker.cancel(this.scope, null);
    }

    public final ViewPager2 getViewPager() {
        return (ViewPager2)this.binding.viewPager;
    }

    public final RecyclerView getRecyclerView() {
        // ViewPager2 hosts its pages in an internal RecyclerView, which is its first child.
        View firstChild = ((ViewPager2)this.binding.viewPager).getChildAt(0);
        return (RecyclerView)firstChild;
    }

    public static ValueAnimator animateToPage(BannersLayout layout, ViewPager2 viewPager2, int page, Function0 onEnd, int mask) {
        BannerInterpolator interpolator = new BannerInterpolator(0);
        // When bit 8 of mask is set, the given onEnd is replaced by a default callback.
        if ((mask & 8) != 0) {
            onEnd = new ProviderFactory5(19);
        }

        int pageWidth = viewPager2.getWidth();
        // Pixel distance is the page difference times the pager width; for example width 1000,
        // current page 2 and target 4 give 2000, negated to -2000 when the layout direction is
        // right-to-left (1).
        int distance = (page - viewPager2.getCurrentItem()) * pageWidth;
        if (layout.getResources().getConfiguration().getLayoutDirection() == 1) {
            distance = -distance;
        }

        // Already on the target page: nothing is animated and null is returned.
        if (distance == 0) {
            return null;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, distance);
        // Holds the last animated value, starting at 0, and is shared with the update listener.
        IntHolder previousValue = new IntHolder(0);
        valueAnimator.addUpdateListener(new PageUpdateListener(1, previousValue, viewPager2));
        valueAnimator.addListener(new AnimatorEndListener(viewPager2, 0));
        valueAnimator.addListener(new AnimatorCallbackListener(viewPager2, onEnd));
        valueAnimator.setInterpolator(interpolator);
        // The scroll takes two seconds, shaped by the banner interpolator.
        valueAnimator.setDuration(2000L);
        valueAnimator.start();
        return valueAnimator;
    }
}
