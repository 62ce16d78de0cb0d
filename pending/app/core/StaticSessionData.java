/*
 * Immutable value holding a session's app, OS and device data, with equality, hash and text built
 * from all three.
 */
package app.core;

public final class StaticSessionData {
  public final AppData appData;
  public final OsData osData;
  public final DeviceData deviceData;

  public StaticSessionData(
      AppData appData, OsData osData, DeviceData deviceData) {
    this.appData = appData;
    this.osData = osData;
    this.deviceData = deviceData;
  }

  /**
   * All three fields must be non-null, because equals and hashCode call methods on them directly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StaticSessionData) {
      StaticSessionData that = (StaticSessionData) o;
      return this.appData.equals(that.appData)
          && this.osData.equals(that.osData)
          && this.deviceData.equals(that.deviceData);
    }
    return false;
  }

  /**
   * Folds in the field hashes in declaration order, multiplying by 1000003 and XORing each one.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appData.hashCode();
    h$ *= 1000003;
    h$ ^= osData.hashCode();
    h$ *= 1000003;
    h$ ^= deviceData.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "StaticSessionData{"
        + "appData=" + appData + ", "
        + "osData=" + osData + ", "
        + "deviceData=" + deviceData
        + "}";
  }

}
