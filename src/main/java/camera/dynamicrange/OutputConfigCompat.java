/*
 * Gives one version-independent facade over camera output configurations: the surface constructor
 * and wrap pick an implementation by SDK level, checking 33, 28, 26 and 24 in that order, and
 * every operation is forwarded to it. Equality and hashing also come from the implementation, so
 * two facades are equal exactly when their implementations are.
 */
package camera.dynamicrange;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigCompat {
   public final OutputConfigCompat.OutputConfigImpl impl;

   public OutputConfigCompat(OutputConfigImpl impl) {
      this.impl = impl;
   }

   public OutputConfigCompat(OutputConfiguration outputConfig) {
      this.impl = Api33OutputConfig.fromConfigurationApi33(outputConfig);
   }

   public OutputConfigCompat(int surfaceGroupId, Surface surface) {
      // The first branch whose level the device meets wins, so a device on API 30 gets
      // Api28OutputConfig.
      if (Build.VERSION.SDK_INT >= 33) {
         this.impl = new Api33OutputConfig(surfaceGroupId, surface);
      } else if (Build.VERSION.SDK_INT >= 28) {
         this.impl = new Api28OutputConfig(surfaceGroupId, surface);
      } else if (Build.VERSION.SDK_INT >= 26) {
         this.impl = new Api26OutputConfig(surfaceGroupId, surface);
      } else if (Build.VERSION.SDK_INT >= 24) {
         this.impl = new Api24OutputConfig(surfaceGroupId, surface);
      } else {
         // Below API 24 only the surface is passed on; surfaceGroupId is not used.
         this.impl = new BaseOutputConfig(surface);
      }
   }

   public static OutputConfigCompat wrap(Object outputConfigObj) {
      // Declared as Api24OutputConfig, so each factory used below must return that type or a
      // subtype.
      Api24OutputConfig impl;
      if (outputConfigObj == null) {
         return null;
      } else {
         // Below API 24 no branch matches and impl stays null, so wrap returns null even for a
         // non-null argument.
         impl = null;
         if (Build.VERSION.SDK_INT >= 33) {
            // The argument is cast to OutputConfiguration, so any other non-null object throws
            // ClassCastException.
            impl = Api33OutputConfig.fromConfigurationApi33((OutputConfiguration) outputConfigObj);
         } else if (Build.VERSION.SDK_INT >= 28) {
            impl = Api28OutputConfig.fromConfigurationApi28((OutputConfiguration) outputConfigObj);
         } else if (Build.VERSION.SDK_INT >= 26) {
            impl = Api26OutputConfig.fromConfiguration2((OutputConfiguration) outputConfigObj);
         } else if (Build.VERSION.SDK_INT >= 24) {
            impl = Api24OutputConfig.fromConfiguration((OutputConfiguration) outputConfigObj);
         }
         return impl == null ? null : new OutputConfigCompat(impl);
      }
   }

   public void addSurface(Surface prevSurface) {
      this.impl.addSurface(prevSurface);
   }

   public void enableSurfaceSharing() {
      this.impl.enableSurfaceSharing();
   }

   public String getPhysicalCameraId() {
      return this.impl.getPhysicalCameraId();
   }

   public Surface getSurface() {
      return this.impl.getSurface();
   }

   public Object getUserObject() {
      return this.impl.getUserObject();
   }

   public void setGroupId(long groupId) {
      this.impl.setGroupId(groupId);
   }

   public void setMirrorMode(int mirrorMode) {
      this.impl.setMirrorMode(mirrorMode);
   }

   public void setPhysicalCameraId(String physicalCameraId) {
      this.impl.setPhysicalCameraId(physicalCameraId);
   }

   public void setStreamUseCase(long streamUseCase) {
      this.impl.setStreamUseCase(streamUseCase);
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof OutputConfigCompat)) {
         return false;
      } else {
         OutputConfigCompat other = (OutputConfigCompat) o;
         // Compares the implementation objects with their own equals; the facade adds no fields of
         // its own.
         return this.impl.equals(other.impl);
      }
   }

   @Override
   public int hashCode() {
      return this.impl.hashCode();
   }

   public interface OutputConfigImpl {
      String getPhysicalCameraId();

      Surface getSurface();

      Object getUserObject();

      void addSurface(Surface surface);

      void enableSurfaceSharing();

      void setGroupId(long groupId);

      void setMirrorMode(int mirrorMode);

      void setPhysicalCameraId(String physicalCameraId);

      void setStreamUseCase(long streamUseCase);
   }
}
