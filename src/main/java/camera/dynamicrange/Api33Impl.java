/*
 * Implements DynamicRangesImpl for API 33 and up by wrapping the platform DynamicRangeProfiles and
 * turning its long profile ids into DynamicRange values through DynamicRangeMapping. Supported
 * ranges and capture-request constraints are read from the profiles object and converted as sets.
 * For constraints, findProfile first maps the DynamicRange back to a supported id.
 */
package camera.dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

import range.DynamicRange;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Api33Impl implements DynamicRangesCompat.DynamicRangesImpl {
   public final DynamicRangeProfiles profiles;

   public Api33Impl(Object profiles) {
      // Anything other than a DynamicRangeProfiles fails here with a ClassCastException.
      this.profiles = (DynamicRangeProfiles) profiles;
   }

   public static DynamicRange toDynamicRange(
         long profile) {
      DynamicRange dynamicRange = DynamicRangeMapping.fromProfile(profile);
      // fromProfile yields null for any id missing from the mapping table, and that null is what
      // this check reports, together with the id.
      return util.Checks.checkNotNull(dynamicRange,
                               "Dynamic range profile cannot be converted to a DynamicRange object: " + profile);
   }

   public static Set<DynamicRange> toDynamicRanges(
         Set<Long> profiles) {
      if (profiles.isEmpty()) {
         return Collections.emptySet();
      } else {
         // Several ids can map to one range, for example 64 and 128 both map to the same range, so
         // the result may hold fewer entries than the input.
         Set<DynamicRange> dynamicRanges = new HashSet(profiles.size());
         Iterator iterator = profiles.iterator();

         while (iterator.hasNext()) {
            Long profile = (Long) iterator.next();
            dynamicRanges.add(toDynamicRange(profile));
         }

         return Collections.unmodifiableSet(dynamicRanges);
      }
   }

   @Override
   public DynamicRangeProfiles getProfiles() {
      return this.profiles;
   }

   @Override
   public Set<DynamicRange> getConstraints(
         DynamicRange dynamicRange) {
      Long profile = this.findProfile(dynamicRange);
      // findProfile is null when the range has no mapped ids or none that the device supports.
      util.Checks.checkArgument(profile != null,
                          "DynamicRange is not supported: " + dynamicRange);
      Set<Long> profileSet = this.profiles.getProfileCaptureRequestConstraints(profile);
      return toDynamicRanges(profileSet);
   }

   @Override
   public Set<DynamicRange> getSupportedRanges() {
      return toDynamicRanges(this.profiles.getSupportedProfiles());
   }

   public final Long findProfile(
         DynamicRange dynamicRange) {
      return DynamicRangeMapping.findSupportedProfile(dynamicRange, this.profiles);
   }
}
