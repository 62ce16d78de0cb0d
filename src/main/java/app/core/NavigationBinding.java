/*
 * Holds the views of a screen whose linear root contains a navigation bar, a tab layout and a view
 * pager. getRoot returns that root, so ViewBinding users can attach the whole screen through it.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvelio.ui_core.view.navigation.MainNavigationBar;

public final class NavigationBinding implements ViewBinding {
    public final LinearLayout root;
    public final MainNavigationBar navigationBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Fields are stored exactly as passed; nothing here checks them for null or checks that they
     * belong to the root.
     */
    public NavigationBinding(LinearLayout root, MainNavigationBar navigationBar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.navigationBar = navigationBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
