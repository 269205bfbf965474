/*
 * Serves cameras without platform profiles: it has no DynamicRangeProfiles object and reports
 * STANDARD as the only supported range and the only constraint, through one shared facade,
 * NO_PROFILES.
 */
package camera.dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

import range.DynamicRange;

import java.util.Collections;
import java.util.Set;

public class FallbackImpl implements DynamicRangesCompat.DynamicRangesImpl {
   public static final DynamicRangesCompat NO_PROFILES = new DynamicRangesCompat(new FallbackImpl());
   public static final Set<DynamicRange> DEFAULT_RANGES;

   @Override
   public DynamicRangeProfiles getProfiles() {
      return null;
   }

   @Override
   public Set<DynamicRange> getConstraints(DynamicRange dynamicRange) {
      util.Checks.checkArgument(DynamicRange.STANDARD.equals(dynamicRange),
                          "DynamicRange is not supported: " + dynamicRange);
      return DEFAULT_RANGES;
   }

   @Override
   public Set<DynamicRange> getSupportedRanges() {
      return DEFAULT_RANGES;
   }

   static {
      DynamicRange standard = DynamicRange.STANDARD;
      // Collections.singleton is immutable, so both query methods can hand out this one shared
      // set.
      DEFAULT_RANGES = Collections.singleton(standard);
   }
}
