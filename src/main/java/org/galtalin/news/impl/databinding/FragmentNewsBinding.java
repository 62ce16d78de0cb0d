package org.galtalin.news.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.xslots.client.R;

/** Binding of fragment_news (the news screen): the view its Compose content goes in. */
public final class FragmentNewsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;

    private FragmentNewsBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentNewsBinding bind(View view) {
        return new FragmentNewsBinding((FrameLayout) view, view.findViewById(R.id.composeView));
    }
}
