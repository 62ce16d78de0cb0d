/*
 * Exposes one shared CommandSource instance with no members of its own.
 */
package app.core;

public final class DefaultSnapshotSource extends CommandSource {
   public static final DefaultSnapshotSource INSTANCE = new DefaultSnapshotSource();
}
