package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.xslots.client.R;

/** Binding of fragment_news_pager (a promotion's own page): the view its Compose content goes in. */
public final class FragmentNewsPagerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;

    private FragmentNewsPagerBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentNewsPagerBinding bind(View view) {
        return new FragmentNewsPagerBinding((FrameLayout) view, view.findViewById(R.id.composeView));
    }
}
