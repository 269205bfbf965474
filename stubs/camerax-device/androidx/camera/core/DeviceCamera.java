/*
 * Stand-in for the device's cameras behind CameraX (androidx.camera, served and used as it is): its
 * camera2 implementation opens the phone's cameras, which the JVM has not. install() gives CameraX a
 * back and a front camera (in place of camera2's factory; camera2's own use-case defaults are kept)
 * whose streams are image readers of this class: show(scene) hands the scene, a picture, to the bound
 * analysis streams as one YUV_420_888 frame, and a still capture gets the scene as a JPEG frame, as
 * the phone's camera writes them to its surfaces. Nothing is drawn on the preview's surface: what the
 * display shows of it is the scene (scene(), which a test's copy of the preview's pixels reads).
 */
package androidx.camera.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Pair;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class DeviceCamera {

    /** The picture in front of the cameras. */
    private static volatile Bitmap scene;
    /** The streams that CameraX opened on the cameras (its analysis and capture readers). */
    private static final List<Stream> streams = new CopyOnWriteArrayList<>();

    private DeviceCamera() {
    }

    /** Gives CameraX this device's cameras (a process has one CameraX: an earlier one is shut down first). */
    public static void install(Context context) throws Exception {
        ProcessCameraProvider.shutdown().get();
        streams.clear();
        scene = null;
        ProcessCameraProvider.configureInstance(new CameraXConfig.Builder()
                .setCameraFactoryProvider((ctx, threadConfig, selector, timeout, config, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((ctx, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(ctx -> new UseCaseDefaults(new Camera2UseCaseConfigFactory(ctx)))
                .build());
    }

    /** Puts the scene before the cameras and hands it to each open analysis stream as one frame. */
    public static void show(Bitmap picture) {
        scene = picture;
        for (Stream s : streams) {
            if (s.format == ImageFormat.YUV_420_888) s.deliver(Frame.yuv(picture, TagBundle.emptyBundle()));
        }
    }

    /** The picture in front of the cameras, as the preview shows it on the display. */
    public static Bitmap scene() {
        return scene;
    }

    /** The camera's still captures: each request's frame (the scene as JPEG) goes to the open capture streams. */
    static void capture(List<CaptureConfig> configs) {
        for (CaptureConfig config : configs) {
            for (CameraCaptureCallback c : config.getCameraCaptureCallbacks()) c.onCaptureStarted(config.getId());
            for (Stream s : streams) {
                if (s.format == ImageFormat.JPEG) s.deliver(Frame.jpeg(scene, config.getTagBundle()));
            }
            for (CameraCaptureCallback c : config.getCameraCaptureCallbacks()) {
                c.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
            }
        }
    }

    /** The use cases' defaults are camera2's, with this device's streams. */
    private static final class UseCaseDefaults implements UseCaseConfigFactory {
        private final UseCaseConfigFactory camera2;

        UseCaseDefaults(UseCaseConfigFactory camera2) {
            this.camera2 = camera2;
        }

        @Override
        public Config getConfig(CaptureType type, int mode) {
            MutableOptionsBundle options = MutableOptionsBundle.from(camera2.getConfig(type, mode));
            ImageReaderProxyProvider readers = (width, height, format, maxImages, usage) -> new Stream(width, height, format, maxImages);
            if (type == CaptureType.IMAGE_CAPTURE) options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, readers);
            if (type == CaptureType.IMAGE_ANALYSIS) options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, readers);
            return OptionsBundle.from(options);
        }
    }

    /** A stream of the camera: the frames it was handed, until CameraX takes them. */
    private static final class Stream implements ImageReaderProxy {
        final int width, height, format, maxImages;
        private final ArrayDeque<ImageProxy> frames = new ArrayDeque<>();
        /** The surface CameraX configures the session with (the frames do not go through it). */
        private final Surface surface = new Surface(new SurfaceTexture(false));
        private OnImageAvailableListener listener;
        private Executor executor;

        Stream(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
            streams.add(this);
        }

        /**
         * Frames pile up without bound, and maxImages is only reported. An ImageReader, by
         * contrast, throws once that many images are acquired and not yet closed.
         */
        void deliver(ImageProxy frame) {
            OnImageAvailableListener l;
            Executor e;
            synchronized (this) {
                frames.add(frame);
                l = listener;
                e = executor;
            }
            if (l != null) e.execute(() -> l.onImageAvailable(this));
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            ImageProxy last = null;
            while (!frames.isEmpty()) {
                if (last != null) last.close();
                last = frames.poll();
            }
            return last;
        }

        @Override public synchronized ImageProxy acquireNextImage() { return frames.poll(); }
        @Override public void close() { streams.remove(this); }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return surface; }

        @Override
        public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public synchronized void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    /** A frame: the scene as the camera writes it (YUV_420_888 planes or one JPEG plane). */
    private static final class Frame implements ImageProxy {
        private final int format, width, height;
        private final PlaneProxy[] planes;
        private final ImageInfo info;
        private Rect crop;

        private Frame(int format, int width, int height, PlaneProxy[] planes, TagBundle tags) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.planes = planes;
            this.info = ImmutableImageInfo.create(tags, System.nanoTime(), 0, new android.graphics.Matrix(), 0);
            this.crop = new Rect(0, 0, width, height);
        }

        static Frame jpeg(Bitmap picture, TagBundle tags) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return new Frame(ImageFormat.JPEG, picture.getWidth(), picture.getHeight(),
                    new PlaneProxy[] {plane(out.toByteArray(), 0, 0)}, tags);
        }

        static Frame yuv(Bitmap picture, TagBundle tags) {
            int w = picture.getWidth() & ~1, h = picture.getHeight() & ~1;
            int[] argb = new int[w * h];
            picture.getPixels(argb, 0, w, 0, 0, w, h);
            byte[] y = new byte[w * h], u = new byte[w * h / 4], v = new byte[w * h / 4];
            for (int j = 0; j < h; j++) {
                for (int i = 0; i < w; i++) {
                    int p = argb[j * w + i], r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                    y[j * w + i] = (byte) Math.max(0, Math.min(255, ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                    if ((j & 1) == 0 && (i & 1) == 0) {
                        int k = (j / 2) * (w / 2) + i / 2;
                        u[k] = (byte) Math.max(0, Math.min(255, ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                        v[k] = (byte) Math.max(0, Math.min(255, ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                    }
                }
            }
            return new Frame(ImageFormat.YUV_420_888, w, h,
                    new PlaneProxy[] {plane(y, w, 1), plane(u, w / 2, 1), plane(v, w / 2, 1)}, tags);
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride, int pixelStride) {
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            };
        }

        /**
         * Closing a frame frees nothing and returns no slot to its stream, unlike a camera frame,
         * whose close hands its buffer back to the reader.
         */
        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect != null ? rect : new Rect(0, 0, width, height); }
        @Override public int getFormat() { return format; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public ImageInfo getImageInfo() { return info; }
        /**
         * No android.media.Image lies behind these frames, so this gives null where a camera2
         * frame gives the image it wraps.
         */
        @Override public android.media.Image getImage() { return null; }
    }

    /** The phone's two cameras, "0" at the back and "1" in front. */
    private static final class Factory implements CameraFactory {
        private final Map<String, Camera> cameras = new HashMap<>();

        Factory() {
            cameras.put("0", new Camera("0", CameraSelector.LENS_FACING_BACK));
            cameras.put("1", new Camera("1", CameraSelector.LENS_FACING_FRONT));
        }

        @Override public CameraInternal getCamera(String id) { return cameras.get(id); }
        @Override public Set<String> getAvailableCameraIds() { return new LinkedHashSet<>(Arrays.asList("0", "1")); }
        @Override public CameraCoordinator getCameraCoordinator() { return new Coordinator(); }
        @Override public Object getCameraManager() { return null; }
        @Override public void onCameraIdsUpdated(List<String> ids) { }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Arrays.asList(CameraIdentifier.create(Collections.singletonList("0")),
                    CameraIdentifier.create(Collections.singletonList("1"))));
        }
    }

    /** One camera: it takes whatever streams are attached and answers still captures. */
    private static final class Camera implements CameraInternal {
        private final Info info;
        private final Control control = new Control();
        private final LiveDataObservable<State> state = new LiveDataObservable<>();

        Camera(String id, int facing) {
            info = new Info(id, facing);
            state.postValue(State.CLOSED);
        }

        /**
         * The state goes straight to OPEN, and close() straight to CLOSED. Camera2's camera passes
         * through OPENING and CLOSING first.
         */
        @Override public void open() { state.postValue(State.OPEN); }
        @Override public void close() { state.postValue(State.CLOSED); }
        @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
        @Override public Observable<State> getCameraState() { return state; }
        /**
         * No capture session is built. The use cases are told at once that their session started,
         * so nothing checks whether their surfaces suit the camera, as camera2 does when it
         * configures a session.
         */
        @Override public void attachUseCases(Collection<UseCase> useCases) { for (UseCase u : useCases) u.onSessionStart(); }
        @Override public void detachUseCases(Collection<UseCase> useCases) { for (UseCase u : useCases) u.onSessionStop(); }
        @Override public CameraControlInternal getCameraControlInternal() { return control; }
        @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
        @Override public void onUseCaseActive(UseCase useCase) { }
        @Override public void onUseCaseInactive(UseCase useCase) { }
        @Override public void onUseCaseUpdated(UseCase useCase) { }
        @Override public void onUseCaseReset(UseCase useCase) { }
    }

    private static final class Control implements CameraControlInternal {
        private int flashMode = ImageCapture.FLASH_MODE_OFF;
        private boolean zslDisabled;
        private Config interop = OptionsBundle.emptyBundle();

        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> configs, int captureMode, int flashType) {
            // The capture runs on the caller's thread before the future is returned, and
            // captureMode and flashType are ignored. The future holds one null per request.
            capture(configs);
            return Futures.immediateFuture(new ArrayList<>(Collections.nCopies(configs.size(), (Void) null)));
        }

        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int mode) { flashMode = mode; }
        @Override public void addZslConfig(SessionConfig.Builder builder) { }
        @Override public void clearZslConfig() { }
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) { zslDisabled = disabled; }
        @Override public boolean isZslDisabledByByUserCaseConfig() { return zslDisabled; }
        @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(Config config) { interop = config; }
        @Override public void clearInteropConfig() { interop = OptionsBundle.emptyBundle(); }
        @Override public Config getInteropConfig() { return interop; }
        /**
         * Torch, focus, zoom and exposure calls change nothing: each returns an already-done
         * future, and setExposureCompensationIndex always gives 0.
         */
        @Override public ListenableFuture<Void> enableTorch(boolean torch) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) { return Futures.immediateFuture(FocusMeteringResult.emptyInstance()); }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(0); }
    }

    private static final class Info implements CameraInfoInternal {
        private static final List<Size> SIZES = Arrays.asList(new Size(1280, 720), new Size(640, 480));
        private final String id;
        private final int facing;

        Info(String id, int facing) {
            this.id = id;
            this.facing = facing;
        }

        @Override public String getCameraId() { return id; }
        @Override public int getLensFacing() { return facing; }
        /**
         * Both characteristics calls give null, where camera2 gives the camera's
         * CameraCharacteristics.
         */
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String physicalId) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() { return new LinkedHashSet<>(Arrays.asList(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, ImageFormat.JPEG)); }
        @Override public List<Size> getSupportedResolutions(int format) { return SIZES; }
        @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, 1280, 720); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return false; }
        /**
         * Torch and zoom state are fixed: each call makes a new LiveData with the same values,
         * which never change.
         */
        @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(TorchState.OFF); }
        @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f)); }
        /**
         * This always reports CLOSED, whatever state the Camera itself has posted. Camera2's
         * LiveData, in contrast, follows the camera.
         */
        @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED)); }
        @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
        @Override public CameraSelector getCameraSelector() { return new CameraSelector.Builder().requireLensFacing(facing).build(); }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override public int getExposureCompensationIndex() { return 0; }
                @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
                @Override public Rational getExposureCompensationStep() { return Rational.ZERO; }
                @Override public boolean isExposureCompensationSupported() { return false; }
            };
        }
    }

    /** Every stream gets the size it asks for first (or 640x480). */
    private static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size, StreamUseCase streamUseCase) {
            // Every surface is rated VGA, whatever size it was asked for.
            return new SurfaceConfig(imageFormat == ImageFormat.JPEG ? SurfaceConfig.ConfigType.JPEG
                    : imageFormat == ImageFormat.YUV_420_888 ? SurfaceConfig.ConfigType.YUV : SurfaceConfig.ConfigType.PRIV,
                    SurfaceConfig.ConfigSize.VGA, streamUseCase);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId, List<AttachedSurfaceInfo> existing,
                Map<UseCaseConfig<?>, List<Size>> configs, boolean previewStabilization, boolean videoCapture,
                boolean featureCombination, boolean maxFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> e : configs.entrySet()) {
                // The first requested size is taken as it is, with no check against the stream
                // combinations the device supports, as camera2 makes. An empty list gives 640x480.
                Size size = e.getValue().isEmpty() ? new Size(640, 480) : e.getValue().get(0);
                specs.put(e.getKey(), StreamSpec.builder(size).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override public void onCamerasUpdated(List<String> ids) { }
    }

    private static final class Coordinator implements CameraCoordinator {
        private final List<CameraInfo> active = new ArrayList<>();
        private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;

        /**
         * No concurrent camera pairs are offered, and the listeners are never called.
         */
        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return active; }
        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) { active.clear(); active.addAll(infos); }
        @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        @Override public void addListener(ConcurrentCameraModeListener listener) { }
        @Override public void removeListener(ConcurrentCameraModeListener listener) { }
        @Override public void shutdown() { }
        @Override public void onCamerasUpdated(List<String> ids) { }
    }
}
