/*
 * Value holder for the eight parts of the home screen: banners, lucky slot, arcade, slots, tasks,
 * live casino, tournaments and a Lottie model. It provides value equality, a matching hash, a text
 * form, and copy$default. copy$default builds a new state and uses a bit mask to choose which
 * fields come from the existing instance. Instances are never changed after construction, so any
 * update means building a new state.
 */
package app.core;

public final class HomeScreenState {
    /**
     * All eight fields are final and have no setters, so code that wants to change a section must
     * go through copy$default or the constructor.
     */
    public final BannersContentStateModel bannersContentStateModel;
    public final LuckySlotContentStateModel luckySlotContentStateModel;
    public final ArcadeContentStateModel arcadeContentStateModel;
    public final SlotsContentStateModel slotsContentStateModel;
    public final TasksContentStateModel tasksContentStateModel;
    public final LiveCasinoContentStateModel liveCasinoContentStateModel;
    public final TournamentsContentStateModel tournamentsContentStateModel;
    public final LottieModel lottieModel;

    /**
     * No null checks are made here, but equals and hashCode call methods on every field, so each
     * argument must be non-null for those to work.
     */
    public HomeScreenState(BannersContentStateModel bannersContentStateModel, LuckySlotContentStateModel luckySlotContentStateModel, ArcadeContentStateModel arcadeContentStateModel, SlotsContentStateModel slotsContentStateModel, TasksContentStateModel tasksContentStateModel, LiveCasinoContentStateModel liveCasinoContentStateModel, TournamentsContentStateModel tournamentsContentStateModel, LottieModel lottieModel) {
        this.bannersContentStateModel = bannersContentStateModel;
        this.luckySlotContentStateModel = luckySlotContentStateModel;
        this.arcadeContentStateModel = arcadeContentStateModel;
        this.slotsContentStateModel = slotsContentStateModel;
        this.tasksContentStateModel = tasksContentStateModel;
        this.liveCasinoContentStateModel = liveCasinoContentStateModel;
        this.tournamentsContentStateModel = tournamentsContentStateModel;
        this.lottieModel = lottieModel;
    }

    /**
     * Bit k of i, counting from 0 in parameter order, means the k-th value is taken from
     * homeScreenState instead of the argument. For example, i = 129 (bits 0 and 7) keeps banners
     * and lottie from the original and takes the other six from the arguments. i = 255 reproduces
     * the original field by field.
     */
    public static HomeScreenState copy$default(HomeScreenState homeScreenState, BannersContentStateModel bannersContentStateModel, LuckySlotContentStateModel luckySlotContentStateModel, ArcadeContentStateModel arcadeContentStateModel, SlotsContentStateModel slotsContentStateModel, TasksContentStateModel tasksContentStateModel, LiveCasinoContentStateModel liveCasinoContentStateModel, TournamentsContentStateModel tournamentsContentStateModel, LottieModel lottieModel, int i) {
        if ((i & 1) != 0) {
            bannersContentStateModel = homeScreenState.bannersContentStateModel;
        }
        if ((i & 2) != 0) {
            luckySlotContentStateModel = homeScreenState.luckySlotContentStateModel;
        }
        if ((i & 4) != 0) {
            arcadeContentStateModel = homeScreenState.arcadeContentStateModel;
        }
        if ((i & 8) != 0) {
            slotsContentStateModel = homeScreenState.slotsContentStateModel;
        }
        if ((i & 16) != 0) {
            tasksContentStateModel = homeScreenState.tasksContentStateModel;
        }
        if ((i & 32) != 0) {
            liveCasinoContentStateModel = homeScreenState.liveCasinoContentStateModel;
        }
        if ((i & 64) != 0) {
            tournamentsContentStateModel = homeScreenState.tournamentsContentStateModel;
        }
        if ((i & 128) != 0) {
            lottieModel = homeScreenState.lottieModel;
        }
        // Throws NullPointerException for a null homeScreenState even when i is 0 and no field was
        // read from it.
        homeScreenState.getClass();
        return new HomeScreenState(bannersContentStateModel, luckySlotContentStateModel, arcadeContentStateModel, slotsContentStateModel, tasksContentStateModel, liveCasinoContentStateModel, tournamentsContentStateModel, lottieModel);
    }

    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise other must be a HomeScreenState whose eight
        // fields are all equal, compared in declaration order with the first mismatch ending the
        // check.
        if (this != other) {
            if (other instanceof HomeScreenState) {
                HomeScreenState homeScreenState = (HomeScreenState) other;
                if (this.bannersContentStateModel.equals(homeScreenState.bannersContentStateModel) && this.luckySlotContentStateModel.equals(homeScreenState.luckySlotContentStateModel) && this.arcadeContentStateModel.equals(homeScreenState.arcadeContentStateModel) && this.slotsContentStateModel.equals(homeScreenState.slotsContentStateModel) && this.tasksContentStateModel.equals(homeScreenState.tasksContentStateModel) && this.liveCasinoContentStateModel.equals(homeScreenState.liveCasinoContentStateModel) && this.tournamentsContentStateModel.equals(homeScreenState.tournamentsContentStateModel) && this.lottieModel.equals(homeScreenState.lottieModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the hashes with 31 as h = (...((banners*31 + luckySlot)*31 + arcade)*31 ... )*31 +
        // lottie, wrapping on int overflow, so states that are equal by equals always hash
        // equally.
        int iHashCode = this.bannersContentStateModel.hashCode() * 31;
        int iHashCode2 = (this.luckySlotContentStateModel.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.arcadeContentStateModel.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.slotsContentStateModel.hashCode() + iHashCode3) * 31;
        int iHashCode5 = (this.tasksContentStateModel.hashCode() + iHashCode4) * 31;
        int iHashCode6 = (this.liveCasinoContentStateModel.hashCode() + iHashCode5) * 31;
        int iHashCode7 = (this.tournamentsContentStateModel.hashCode() + iHashCode6) * 31;
        return this.lottieModel.hashCode() + iHashCode7;
    }

    public final String toString() {
        // The label printed is HomeScreenStateModel, not the class name, so log searches or tests
        // matching this text must use that label.
        return "HomeScreenStateModel(bannersContentStateModel=" + this.bannersContentStateModel + ", luckySlotContentStateModel=" + this.luckySlotContentStateModel + ", arcadeContentStateModel=" + this.arcadeContentStateModel + ", slotsContentStateModel=" + this.slotsContentStateModel + ", tasksContentStateModel=" + this.tasksContentStateModel + ", liveCasinoContentStateModel=" + this.liveCasinoContentStateModel + ", tournamentsContentStateModel=" + this.tournamentsContentStateModel + ", lottieModel=" + this.lottieModel + ")";
    }
}
