/*
 * Supplies AES building blocks: a shared Cipher from a static IndexedSupplier, a key spec built
 * after a length check, and a parameter spec whose type depends on the runtime. On Android at SDK
 * 19 or lower the bytes become a plain IV; on newer Android and on any non-Android JVM they become
 * a GCM spec with a 128-bit tag.
 */
package app.core;

import android.os.Build;

import java.nio.charset.Charset;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipherUtils {
   public static final IndexedSupplier cipherHolder;

   static {
      cipherHolder = new IndexedSupplier(19);
   }

   public static AlgorithmParameterSpec createIvOrGcmSpec(byte[] data, int offset, int length) {
      Charset charset = CharsetDefaults.DEFAULT;
      Object sdkValue;
      if(Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
         sdkValue = Build.VERSION.SDK_INT;
      } else {
         sdkValue = null;
      }

      Integer sdkInt = (Integer)sdkValue;
      AlgorithmParameterSpec spec;
      // Example: SDK 19 gives IvParameterSpec and SDK 21 gives GCMParameterSpec; a null sdkInt
      // means the vendor check failed.
      if(sdkInt != null && sdkInt <= 19) {
         spec = new IvParameterSpec(data, offset, length);
      } else {
         spec = new GCMParameterSpec(128, data, offset, length);
      }

      return spec;
   }

   public static Cipher getCipher() {
      return (Cipher)cipherHolder.get();
   }

   public static SecretKeySpec createAesKey(byte[] key) {
      KeySizeValidator.validate(key.length);
      return new SecretKeySpec(key, "AES");
   }
}
