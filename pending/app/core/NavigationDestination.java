/*
 * Block holding a destination string and a title string. accept hands the block to
 * AppDataRepository.dispatchNode, and describe renders both fields, for example destination=home,
 * title=Home.
 */
package app.core;

public final class NavigationDestination extends BlockBase {
    public final String destination;
    public final String title;

    public NavigationDestination(String str, String str2) {
        this.destination = str;
        this.title = str2;
    }

    @Override // app.core.BlockBase
    public final void accept(AppDataRepository oc) {
        oc.dispatchNode(this);
    }

    @Override // app.core.BlockBase
    public final String describe() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
