/*
 * Builds the full set of state holders for one camera session, giving each the same configId and
 * persistClass plus a byte flag. The ten holders from cameraState through zoomState get flag 2,
 * and the seven from recorderState through timerState get flag 1. The torch holder then starts
 * with the value false.
 */
package camera.config;

import capture.CameraState;
import capture.CodecState;

import sensor.SensorState;

public class SessionConfig implements Cloneable {
   public common.BasicState analyzerState;
   public pipeline.PipelineState pipelineState;
   public surface.SurfaceState surfaceState;
   public CameraState cameraState;
   public CodecState codecState;
   public capture.EncoderState encoderState;
   public SensorState sensorState;
   public common.BasicState previewState;
   public common.ValueState outputState;
   public common.ValueState exposureState;
   public texture.TextureState textureState;
   public texture.ZoomState zoomState;
   public common.BasicState recorderState;
   public common.ValueState flashState;
   public common.ValueState focusState;
   public common.ValueState stabilizerState;
   public common.ValueState torchState;
   public common.ValueState timerState;

   /**
    * pipelineState is the only field this constructor does not assign, so it starts out null.
    */
   public SessionConfig(final int configId, final int persistClass) {
      this.cameraState = new CameraState(configId, persistClass, (byte) 2);
      this.codecState = new CodecState(configId, persistClass, (byte) 2);
      this.encoderState = new capture.EncoderState(configId, persistClass, (byte) 2);
      this.sensorState = new SensorState(configId, persistClass, (byte) 2);
      byte wrapperClass = 2;
      this.previewState = new common.BasicState(configId, persistClass, wrapperClass);
      this.surfaceState = new surface.SurfaceState(configId, persistClass, wrapperClass);
      this.outputState = new common.ValueState(configId, persistClass, wrapperClass);
      this.exposureState = new common.ValueState(configId, persistClass, wrapperClass);
      this.textureState = new texture.TextureState(configId, persistClass, wrapperClass);
      // Must stay after previewState is built, because zoomState receives that same preview holder
      // object; building it earlier would hand it null.
      this.zoomState = new texture.ZoomState(configId, persistClass, wrapperClass, this.previewState);
      this.recorderState = new common.BasicState(configId, persistClass, (byte) 1);
      this.analyzerState = new common.BasicState(configId, persistClass, (byte) 1);
      this.flashState = new common.ValueState(configId, persistClass, (byte) 1);
      this.focusState = new common.ValueState(configId, persistClass, (byte) 1);
      this.stabilizerState = new common.ValueState(configId, persistClass, (byte) 1);
      this.torchState = new common.ValueState(configId, persistClass, (byte) 1);
      this.timerState = new common.ValueState(configId, persistClass, (byte) 1);
      // Only the torch holder gets an initial value here; the other value holders keep whatever
      // their constructors set.
      this.torchState.setValue(new Boolean(false));
   }
}
