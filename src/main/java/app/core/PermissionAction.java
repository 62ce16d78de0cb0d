package app.core;

/**
 * Action asking for a permission (notifications, ...); the members carry their own data.
 */
public interface PermissionAction {
}
