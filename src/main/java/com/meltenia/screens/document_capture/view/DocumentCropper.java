/*
 * Binds a CameraX preview and an image capture to the back camera once the provider future
 * completes, then on each capture-button tap writes a JPEG to a new cache file and hands it to
 * PreviewFragment. The fields are shared across these steps: imageCapture stays null until the
 * provider's listener has run, so taps before then do nothing. The preview fragment gets a copy of
 * this fragment's arguments, the picture file and the crop frame's laid-out size.
 */
package com.meltenia.screens.document_capture.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.meltenia.R;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.FragmentDocumentCropperBinding;
import com.meltenia.screens.document_capture.camera.BitmapUtils;
import com.meltenia.screens.kyc.view.KYCStepsActivity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * The manual capture of a document page (the version's manualCrop, or when the automatic crop
 * fails): the back camera's preview under the crop frame; the capture button takes the picture and
 * opens its preview with from_document_cropper "true", with the step's arguments passed on.
 */
public class DocumentCropper extends BaseFragment {

    /**
     * Set in getContentView; initLayout, the camera listener and openPreview all read it, so
     * getContentView has to run before any of them.
     */
    public FragmentDocumentCropperBinding binding;
    /**
     * Null until startCamera's listener binds the camera on the main thread; takePicture returns
     * early while it is null.
     */
    public ImageCapture imageCapture;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_cropper, container, false);
        return binding.getRoot();
    }

    @Override
    public void initLayout(View contentView) {
        startCamera();
        // Taps that arrive before the camera is bound are ignored by takePicture's null check, not
        // queued.
        binding.captureBtn.setOnClickListener(v -> takePicture());
    }

    public final void startCamera() {
        // The listener below runs on the main executor, so the preview view and imageCapture are
        // touched only on the main thread.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity());
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder().build();
                // Unbinding first means a second startCamera call replaces the earlier preview and
                // capture instead of adding more use cases to the same camera; binding to this
                // fragment's lifecycle stops the camera with the fragment.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (ExecutionException | InterruptedException e) {
                // Failure is only printed; imageCapture stays null, so the capture button does
                // nothing from then on.
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(requireActivity()));
    }

    public final void takePicture() {
        if (imageCapture == null) {
            return;
        }
        try {
            // Each picture gets its own uniquely named file; if the file cannot be created,
            // nothing is captured and the error is only printed.
            final File file = BitmapUtils.Companion.createTempImageFile(requireActivity());
            // The image is written straight into the file, and the callback runs on the main
            // executor so openPreview can read views and start a fragment transaction.
            imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(),
                    ContextCompat.getMainExecutor(requireActivity()), new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                            openPreview(file);
                        }

                        @Override
                        public void onError(ImageCaptureException exception) {
                            // No preview opens on failure; the empty temporary file is left in the
                            // cache folder.
                            Log.e("DocumentCropper", "Photo capture failed", exception);
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void openPreview(File pictureFile) {
        DialogFragment previewFragment = new PreviewFragment();
        // A copy, so the keys added below do not change this fragment's own arguments; with no
        // arguments, the bundle carries only the four new keys.
        Bundle bundle = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        bundle.putSerializable("file", pictureFile);
        bundle.putString("from_document_cropper", "true");
        // The crop frame's size in pixels as laid out at capture time; it is 0 if the frame has
        // not been laid out yet.
        bundle.putInt("height", binding.cropView.getHeight());
        bundle.putInt("width", binding.cropView.getWidth());
        previewFragment.setArguments(bundle);
        ((KYCStepsActivity) requireActivity()).replaceFragmentWithBackStack(R.id.container, previewFragment);
    }
}
