package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvelio.ui_core.view.navigation.MainNavigationBar;

/**
 * Holds the views of a navigation screen: bar, tabs and pager under one linear root.
 */
public final class NavigationBinding implements ViewBinding {
    public final LinearLayout root;
    public final MainNavigationBar navigationBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public NavigationBinding(LinearLayout linearLayout, MainNavigationBar mainNavigationBar, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.root = linearLayout;
        this.navigationBar = mainNavigationBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
