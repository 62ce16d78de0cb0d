/*
 * A VersionedConfig whose minimum APK version is fixed at 40000300; its three strings go straight
 * to the parent.
 */
package app.core;

public final class MinApkVersionConfig extends VersionedConfig {
  @Override // app.core.VersionedConfig
  public final int getMinApkVersion() {
    return 40000300;
  }

  public MinApkVersionConfig(String first, String second, String third) {
    super(first, second, third);
  }
}
