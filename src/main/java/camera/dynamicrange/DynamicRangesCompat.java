/*
 * Wraps a DynamicRangesImpl and reports which dynamic ranges a camera supports and which ranges a
 * given one may be combined with in capture requests. fromCameraCharacteristics reads the platform
 * profiles only on API 33 and later and wraps them in Api33Impl. On older levels, or when the
 * characteristic is missing, it returns the shared FallbackImpl.NO_PROFILES. The query methods
 * forward to whichever implementation was chosen.
 */
package camera.dynamicrange;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import range.DynamicRange;

import java.util.Set;

public final class DynamicRangesCompat {
   public final DynamicRangesImpl impl;

   public DynamicRangesCompat(DynamicRangesImpl impl) {
      this.impl = impl;
   }

   //通过相机特征获取 DynamicRangesCompat 对象，获取不到时使用默认实现
   public static DynamicRangesCompat fromCameraCharacteristics(
         CameraCharacteristicsCompat cameraCharacteristics) {
      DynamicRangesCompat dynamicRanges = null;
      if (Build.VERSION.SDK_INT >= 33) {
         //获取 DynamicRange 全集
         final CameraCharacteristicsCompat cc = (CameraCharacteristicsCompat) cameraCharacteristics;
         DynamicRangeProfiles profiles =
               cc.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
         dynamicRanges = fromProfiles(profiles);
      }
      if (dynamicRanges == null) {
         //没有获取到，使用默认的 SD 范围
         dynamicRanges = FallbackImpl.NO_PROFILES;
      }
      return dynamicRanges;
   }

   public static DynamicRangesCompat fromProfiles(DynamicRangeProfiles profiles) {
      // Null gives null rather than the fallback, so callers of this method must supply their own
      // default, as fromCameraCharacteristics does.
      if (profiles == null) {
         return null;
      }
      util.Checks.checkState(Build.VERSION.SDK_INT >= 33,
                                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or "
                                      + "higher.");
      return new DynamicRangesCompat(new Api33Impl(profiles));
   }

   public Set<DynamicRange> getConstraints(
         DynamicRange dynamicRange) {
      // With the fallback implementation, any range other than STANDARD is rejected by its
      // argument check.
      return impl.getConstraints(dynamicRange);
   }

   public Set<DynamicRange> getSupportedRanges() {
      return impl.getSupportedRanges();
   }

   public DynamicRangeProfiles toDynamicRangeProfiles() {
      util.Checks.checkState(Build.VERSION.SDK_INT >= 33,
                                "DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or "
                                      + "higher.");
      // With the fallback implementation this returns null, even on API 33 and later.
      return impl.getProfiles();
   }

   public interface DynamicRangesImpl {
      DynamicRangeProfiles getProfiles();

      Set<DynamicRange> getConstraints(DynamicRange dynamicRange);

      Set<DynamicRange> getSupportedRanges();
   }
}
