/*
 * Holds only a fixed mode of 0; the constructor just throws on a null helper or use case.
 */
package app.core;

public final class CameraConfigSetup {
   public final int mode;

   public CameraConfigSetup(CameraConfigHelper cameraConfigHelper, RemoteConfigUseCase remoteConfigUseCase) {
      this.mode = 0;
      cameraConfigHelper.getClass();
      remoteConfigUseCase.getClass();
   }
}
