/*
 * Value pair of an integer id and a work status, equal when both match.
 */
package app.core;

public final class WorkStatusModel {
    public final int id;
    public final WorkStatus status;

    public WorkStatusModel(int i, WorkStatus workStatus) {
        this.id = i;
        this.status = workStatus;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkStatusModel)) {
                return false;
            }
            WorkStatusModel workStatusModel = (WorkStatusModel) obj;
            // Status is compared with !=, that is by reference.
            if (this.id != workStatusModel.id || this.status != workStatusModel.status) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // E.g. id 2 gives 62 plus the status hash; a null status throws here.
        return this.status.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "OneXGamesActionsWorkStatusModel(id=" + this.id + ", status=" + this.status + ")";
    }
}
