/*
 * Translates in both directions between camera2 dynamic range profile ids and the app's
 * TenBitDynamicRange values. The static block fills profilesById with one entry per id and
 * idsByProfile with the list of ids for each range; each of the two Dolby Vision ranges owns four
 * ids. findProfile uses idsByProfile to pick the first id of a range that the camera's
 * DynamicRangeProfiles reports as supported.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeProfileMap {
   public static final LinkedHashMap profilesById = new LinkedHashMap();
   public static final LinkedHashMap idsByProfile = new LinkedHashMap();

   static {
      // Ranges with a single id map to a one-element list; every id here is a power of two.
      profilesById.put(1L, TenBitDynamicRange.STANDARD);
      idsByProfile.put(TenBitDynamicRange.STANDARD, kotlin.collections.CollectionsKt.listOf(1L));
      profilesById.put(2L, TenBitDynamicRange.HLG_10);
      idsByProfile.put(profilesById.get(2L), kotlin.collections.CollectionsKt.listOf(2L));
      profilesById.put(4L, TenBitDynamicRange.HDR_10);
      idsByProfile.put(TenBitDynamicRange.HDR_10, kotlin.collections.CollectionsKt.listOf(4L));
      profilesById.put(8L, TenBitDynamicRange.HDR_10_PLUS);
      idsByProfile.put(TenBitDynamicRange.HDR_10_PLUS, kotlin.collections.CollectionsKt.listOf(8L));
      // List order decides which Dolby Vision id findProfile tries first: 64, then 128, 16 and 32.
      List dolbyVision10BitIds = CollectionsKt.listOf(new Long[]{64L, 128L, 16L, 32L});
      Iterator iterator = dolbyVision10BitIds.iterator();

      while(iterator.hasNext()) {
         Object id = iterator.next();
         profilesById.put(((Number)id).longValue(), TenBitDynamicRange.DOLBY_VISION_10_BIT);
      }

      idsByProfile.put(TenBitDynamicRange.DOLBY_VISION_10_BIT, dolbyVision10BitIds);
      List dolbyVision8BitIds = CollectionsKt.listOf(new Long[]{1024L, 2048L, 256L, 512L});
      Iterator iterator8Bit = dolbyVision8BitIds.iterator();

      while(iterator8Bit.hasNext()) {
         Object id = iterator8Bit.next();
         profilesById.put(((Number)id).longValue(), TenBitDynamicRange.DOLBY_VISION_8_BIT);
      }

      idsByProfile.put(TenBitDynamicRange.DOLBY_VISION_8_BIT, dolbyVision8BitIds);
   }

   public static Long findProfile(TenBitDynamicRange range, DynamicRangeProfiles profiles) {
      range.getClass();
      profiles.getClass();
      // A range missing from idsByProfile gives null instead of an exception.
      List ids = (List)idsByProfile.get(range);
      if (ids != null) {
         Set<Long> supportedProfiles = profiles.getSupportedProfiles();
         supportedProfiles.getClass();
         Iterator iterator = ids.iterator();

         while(iterator.hasNext()) {
            Object id = iterator.next();
            long profile = ((Number)id).longValue();
            // For example, for DOLBY_VISION_10_BIT with supported ids {16, 32}, 64 and 128 miss
            // and 16 is returned.
            if (supportedProfiles.contains(profile)) {
               return profile;
            }
         }
      }

      // Also returned when none of the range's ids is supported.
      return null;
   }
}
