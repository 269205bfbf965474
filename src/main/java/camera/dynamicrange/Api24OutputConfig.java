/*
 * Wraps an output configuration for API level 24 and up: the platform OutputConfiguration sits
 * inside an Api24Config holder that the base class keeps as configObject. Stream use case,
 * physical camera id and the surface-sharing flag are stored only as holder fields and never
 * written to the platform object. getSurface reads through getUserObject to reach the platform
 * object. Holder equality and hashing cover the platform object plus all three extra fields.
 */
package camera.dynamicrange;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class Api24OutputConfig extends BaseOutputConfig {
   public Api24OutputConfig(int surfaceGroupId, Surface surface) {
      this(new Api24OutputConfig.Api24Config(new OutputConfiguration(surfaceGroupId, surface)));
   }

   public Api24OutputConfig(Object outputConfiguration) {
      super(outputConfiguration);
   }

   /**
    * Wraps an existing configuration; the extra fields start at use case 1, sharing off and no
    * physical camera id.
    */
   public static Api24OutputConfig fromConfiguration(
         OutputConfiguration outputConfiguration) {
      return new Api24OutputConfig(new Api24OutputConfig.Api24Config(outputConfiguration));
   }

   /**
    * Casts configObject without a check, so it relies on the holder being an Api24Config;
    * Api26OutputConfig overrides every such accessor for its own holder.
    */
   @Override
   public void setStreamUseCase(long streamUseCase) {
      ((Api24OutputConfig.Api24Config) this.configObject).streamUseCase = streamUseCase;
   }

   @Override
   public void setPhysicalCameraId(String physicalCameraId) {
      ((Api24OutputConfig.Api24Config) this.configObject).physicalCameraId = physicalCameraId;
   }

   @Override
   public String getPhysicalCameraId() {
      return ((Api24OutputConfig.Api24Config) this.configObject).physicalCameraId;
   }

   @Override
   public void enableSurfaceSharing() {
      ((Api24OutputConfig.Api24Config) this.configObject).sharingEnabled = true;
   }

   @Override
   public Surface getSurface() {
      return ((OutputConfiguration) this.getUserObject()).getSurface();
   }

   @Override
   public Object getUserObject() {
      // getSurface also goes through here, so a wrong holder type is caught by this check before
      // any cast.
      util.Checks.checkArgument(this.configObject instanceof Api24OutputConfig.Api24Config);
      return ((Api24OutputConfig.Api24Config) this.configObject).outputConfiguration;
   }

   @Override
   public boolean isSurfaceSharingEnabled() {
      return ((Api24OutputConfig.Api24Config) this.configObject).sharingEnabled;
   }

   public static final class Api24Config {
      public final OutputConfiguration outputConfiguration;
      public long streamUseCase = 1L;
      public boolean sharingEnabled;
      public String physicalCameraId;

      public Api24Config(OutputConfiguration outputConfiguration) {
         this.outputConfiguration = outputConfiguration;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof Api24OutputConfig.Api24Config)) {
            return false;
         } else {
            Api24OutputConfig.Api24Config other = (Api24OutputConfig.Api24Config) o;
            return Objects.equals(this.outputConfiguration,
                                  other.outputConfiguration) && this.sharingEnabled
                  == other.sharingEnabled && this.streamUseCase == other.streamUseCase
                  && Objects.equals(this.physicalCameraId, other.physicalCameraId);
         }
      }

      @Override
      public int hashCode() {
         int result = 31 ^ this.outputConfiguration.hashCode();
         // (result << 5) - result equals result * 31, so this is a 31-multiplier hash combined
         // with XOR; with a platform hash of 0, no id, sharing off and use case 1 the steps give
         // 31, 961, 961, 29791, 29791, 923521, then 923521 ^ 1 = 923520.
         result = (result << 5) - result;
         result ^= this.sharingEnabled ? 1 : 0;
         result = (result << 5) - result;
         result = Objects.hashCode(this.physicalCameraId) ^ result;
         result = (result << 5) - result;
         result ^= Long.hashCode(this.streamUseCase);
         return result;
      }
   }
}
