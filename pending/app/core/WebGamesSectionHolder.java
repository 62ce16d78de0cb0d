/*
 * View binding for a web-games collection section. getRoot() returns the first constructor
 * argument, while section keeps the second for direct access.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit_web_games.game_collection_section.WebGamesGameCollectionSection;

public final class WebGamesSectionHolder implements ViewBinding {
    public final WebGamesGameCollectionSection rootView;

    public final WebGamesGameCollectionSection section;

    public WebGamesSectionHolder(WebGamesGameCollectionSection first, WebGamesGameCollectionSection second) {
        this.rootView = first;
        this.section = second;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
