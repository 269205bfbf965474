/*
 * Keeps a fixed two-way table between dynamic range profile ids and DynamicRange values, filled
 * once in the static initializer. Each id maps to one range, while each range maps to an ordered
 * list of ids: one id for each of the first four ranges and four ids for each of the last two.
 * findSupportedProfile walks a range's list in order and returns the first id the device supports.
 */
package camera.dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

import range.DynamicRange;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DynamicRangeMapping {
   public static final Map<Long, DynamicRange> profileToRange = new HashMap<>();
   public static final Map<DynamicRange, List<Long>> rangeToProfiles = new HashMap<>();

   public static DynamicRange fromProfile(final long profile) {
      // Returns null for any id not in the table.
      return profileToRange.get(profile);
   }

   public static Long findSupportedProfile(final DynamicRange dynamicRange, final DynamicRangeProfiles profiles) {
      List<Long> possibleProfileList = rangeToProfiles.get(dynamicRange);
      if (possibleProfileList != null) {
         Set<Long> availableProfiles = profiles.getSupportedProfiles();
         // List order sets the preference: for the range listed as 64, 128, 16, 32, a device
         // supporting 16 and 128 gets 128 because it comes first.
         Iterator iterator = possibleProfileList.iterator();

         while (iterator.hasNext()) {
            Long possibleProfile = (Long) iterator.next();
            if (availableProfiles.contains(possibleProfile)) {
               return possibleProfile;
            }
         }
      }

      return null;
   }

   static {
      profileToRange.put(1L, DynamicRange.STANDARD);
      rangeToProfiles.put(DynamicRange.STANDARD, Collections.singletonList(1L));
      profileToRange.put(2L, DynamicRange.HLG10);
      // The key is read back from the entry just stored for id 2, so it is HLG10.
      rangeToProfiles.put((DynamicRange) profileToRange.get(2L), Collections.singletonList(2L));
      profileToRange.put(4L, DynamicRange.HDR10);
      rangeToProfiles.put(DynamicRange.HDR10, Collections.singletonList(4L));
      profileToRange.put(8L, DynamicRange.HDR10_PLUS);
      rangeToProfiles.put(DynamicRange.HDR10_PLUS, Collections.singletonList(8L));
      List<Long> hdr10PlusProfileList = Arrays.asList(64L, 128L, 16L, 32L);
      Iterator iterator = hdr10PlusProfileList.iterator();

      Long hdr10PlusProfile;
      while (iterator.hasNext()) {
         hdr10PlusProfile = (Long) iterator.next();
         profileToRange.put(hdr10PlusProfile, DynamicRange.DOLBY_VISION_10B);
      }

      // The same fixed-size list drives the loop above and becomes this map value, so its order is
      // also the lookup order.
      rangeToProfiles.put(DynamicRange.DOLBY_VISION_10B, hdr10PlusProfileList);
      List<Long> hdr10ProfileList = Arrays.asList(1024L, 2048L, 256L, 512L);
      iterator = hdr10ProfileList.iterator();

      while (iterator.hasNext()) {
         hdr10PlusProfile = (Long) iterator.next();
         profileToRange.put(hdr10PlusProfile, DynamicRange.DOLBY_VISION_8B);
      }

      rangeToProfiles.put(DynamicRange.DOLBY_VISION_8B, hdr10ProfileList);
   }
}
