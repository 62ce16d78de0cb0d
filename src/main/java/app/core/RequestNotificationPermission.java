/*
 * Stateless permission action for POST_NOTIFICATIONS: all instances are equal, share one fixed
 * hash code and print the same text naming the permission.
 */
package app.core;

public final class RequestNotificationPermission implements PermissionAction {

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof RequestNotificationPermission;
    }

    @Override
    public final int hashCode() {
        return -1925850455;
    }

    @Override
    public final String toString() {
        return "RequestNotificationPermission(permission=android.permission.POST_NOTIFICATIONS)";
    }
}
