package app.core;

import android.view.View;

import org.galtalin.uikit_web_games.game_collection_section.WebGamesGameCollectionSection;

/**
 * Both fields may refer to the same view; getRoot returns the first.
 */
public final class WebGamesSectionHolder implements ViewRootProvider {
    public final WebGamesGameCollectionSection rootView;

    public final WebGamesGameCollectionSection section;

    public WebGamesSectionHolder(WebGamesGameCollectionSection first, WebGamesGameCollectionSection second) {
        this.rootView = first;
        this.section = second;
    }

    @Override // app.core.ViewRootProvider
    public final View getRoot() {
        return this.rootView;
    }
}
