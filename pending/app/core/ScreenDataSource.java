/*
 * Supplies two objects on demand: an ImageRequest from createScreen and a ScreenPresenter from
 * providePresenter.
 */
package app.core;

public interface ScreenDataSource {
   ImageRequest createScreen();

   ScreenPresenter providePresenter();
}
