/*
 * Handles API 26 and up by swapping in an Api26Config holder that has no sharing flag:
 * enableSurfaceSharing and addSurface act directly on the platform OutputConfiguration, while
 * stream use case and physical camera id stay in the holder only. Every parent accessor that casts
 * configObject is overridden, so none of the parent's Api24Config casts run on this holder.
 */
package camera.dynamicrange;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class Api26OutputConfig extends Api24OutputConfig {
   public Api26OutputConfig(int surfaceGroupId, Surface surface) {
      this(new Api26OutputConfig.Api26Config(new OutputConfiguration(surfaceGroupId, surface)));
   }

   public static Api26OutputConfig fromConfiguration2(OutputConfiguration outputConfiguration) {
      return new Api26OutputConfig(
            new Api26OutputConfig.Api26Config(outputConfiguration));
   }

   public Api26OutputConfig(Object outputConfiguration) {
      super(outputConfiguration);
   }

   /**
    * Under the platform OutputConfiguration rules, a second surface is rejected unless surface
    * sharing was enabled first.
    */
   @Override
   public void addSurface(Surface surface) {
      ((OutputConfiguration) this.getUserObject()).addSurface(surface);
   }

   @Override
   public void setStreamUseCase(long streamUseCase) {
      ((Api26OutputConfig.Api26Config) this.configObject).streamUseCase = streamUseCase;
   }

   @Override
   public void setPhysicalCameraId(String physicalCameraId) {
      ((Api26OutputConfig.Api26Config) this.configObject).physicalCameraId = physicalCameraId;
   }

   @Override
   public String getPhysicalCameraId() {
      return ((Api26OutputConfig.Api26Config) this.configObject).physicalCameraId;
   }

   @Override
   public void enableSurfaceSharing() {
      ((OutputConfiguration) this.getUserObject()).enableSurfaceSharing();
   }

   @Override
   public Object getUserObject() {
      util.Checks.checkArgument(this.configObject instanceof Api26OutputConfig.Api26Config);
      return ((Api26OutputConfig.Api26Config) this.configObject).outputConfiguration;
   }

   @Override
   public final boolean isSurfaceSharingEnabled() {
      // Final and always throws, because the Api26Config holder keeps no sharing flag to report.
      throw new AssertionError(
            "isSurfaceSharingEnabled() should not be called on API >= 26");
   }

   public static final class Api26Config {
      public final OutputConfiguration outputConfiguration;
      public long streamUseCase = 1L;
      public String physicalCameraId;

      public Api26Config(OutputConfiguration outputConfiguration) {
         this.outputConfiguration = outputConfiguration;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof Api26OutputConfig.Api26Config)) {
            return false;
         } else {
            Api26OutputConfig.Api26Config other = (Api26OutputConfig.Api26Config) o;
            // The holder types differ, so an Api26Config never equals an Api24Config, even around
            // the same platform object.
            return Objects.equals(this.outputConfiguration,
                                  other.outputConfiguration) && this.streamUseCase
                  == other.streamUseCase && Objects.equals(this.physicalCameraId,
                                                           other.physicalCameraId);
         }
      }

      @Override
      public int hashCode() {
         // Uses the same 31-multiplier XOR scheme as the API 24 holder, without the sharing step;
         // with a platform hash of 0, no id and use case 1 it yields 31, 961, 961, 29791, then
         // 29791 ^ 1 = 29790.
         int result = 31 ^ this.outputConfiguration.hashCode();
         result = (result << 5) - result;
         result ^= Objects.hashCode(this.physicalCameraId);
         result = (result << 5) - result;
         result ^= Long.hashCode(this.streamUseCase);
         return result;
      }
   }
}
