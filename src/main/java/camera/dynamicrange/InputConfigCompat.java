/*
 * Wraps the platform InputConfiguration in an implementation that wrap picks by API level, and
 * delegates equality, hashing and toString to the wrapped object. Api31InputConfig adds nothing to
 * BaseInputConfig, so both levels behave the same.
 */
package camera.dynamicrange;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigCompat {
   public final InputConfigImpl impl;

   public InputConfigCompat(InputConfigImpl impl) {
      this.impl = impl;
   }

   public static InputConfigCompat wrap(Object inputConfigObj) {
      // Null input gives null; any non-null object that is not an InputConfiguration fails with
      // ClassCastException in the implementation constructor.
      return inputConfigObj == null ? null : (
            Build.VERSION.SDK_INT >= 31 ? new InputConfigCompat(
                  new Api31InputConfig(inputConfigObj)) : new InputConfigCompat(
                  new BaseInputConfig(inputConfigObj)));
   }

   public Object getInputConfiguration() {
      return this.impl.getConfiguration();
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof InputConfigCompat)) {
         return false;
      } else {
         InputConfigCompat other = (InputConfigCompat) o;
         // True whenever the two wrapped configurations are equal, because BaseInputConfig.equals
         // accepts any InputConfigImpl, so a Base wrapper and an Api31 wrapper can be equal.
         return this.impl.equals(other.impl);
      }
   }

   @Override
   public int hashCode() {
      return this.impl.hashCode();
   }

   @Override
   public String toString() {
      return this.impl.toString();
   }

   public static class BaseInputConfig implements InputConfigImpl {
      public final InputConfiguration configuration;

      public BaseInputConfig(Object configuration) {
         // Casts immediately, so a wrong type is caught at construction rather than on first use.
         this.configuration = (InputConfiguration) configuration;
      }

      @Override
      public Object getConfiguration() {
         return this.configuration;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof InputConfigImpl)) {
            return false;
         } else {
            InputConfigImpl other = (InputConfigImpl) o;
            return Objects.equals(this.configuration, other.getConfiguration());
         }
      }

      @Override
      public int hashCode() {
         // Consistent with equals, which also depends only on the wrapped configuration.
         return this.configuration.hashCode();
      }

      @Override
      public String toString() {
         return this.configuration.toString();
      }
   }

   public static final class Api31InputConfig extends BaseInputConfig {
      public Api31InputConfig(Object configuration) {
         super(configuration);
      }
   }

   public interface InputConfigImpl {
      Object getConfiguration();
   }
}
