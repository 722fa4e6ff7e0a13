/*
 * Manages one android.hardware.Camera. openCamera picks the back camera and falls back to the
 * front one. setupCamera then sets display orientation, preview size, largest picture size and
 * autofocus before it starts the preview. takePicture focuses first when autofocus is supported,
 * then shoots at the largest size with the current output rotation, and restores the earlier
 * parameters afterwards. camera, cameraId, displayOrientation, outputOrientation and the preview
 * flag are shared state. openCamera must run before setupCamera, configureOrientation or
 * takePicture, which do nothing while no camera is held; releaseCamera frees the device.
 */
package com.bririno.hardware.camera;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bririno.commons.tools.ToolsDeprecation;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Simple wrapper around purely encapsulated camera details
 */
public class CameraWrapper {
    public static final String TAG = "CameraWrapper";

    /**
     * Rotation in degrees for captured pictures; stays -1 until configureOrientation stores a
     * computed value.
     */
    int outputOrientation = -1;
    /**
     * Follows outputOrientation only after the camera has accepted the new rotation.
     */
    int lastPictureOrientation = -1;
    private int cameraId;
    private Camera camera;
    /**
     * Set true by setupCamera when plain auto focus is available; nothing here resets it to false.
     */
    private boolean supportsAutoFocus;
    /**
     * Set before startPreview is attempted, so it stays true even when starting fails;
     * stopCameraPreview clears it.
     */
    private boolean cameraPreview = false;
    /**
     * Computed by setCameraDisplayOrientation; setupCamera reads it to decide whether the view's
     * ratio must be inverted when choosing a preview size.
     */
    private int displayOrientation = -1;

    /**
     * Returns the index of the first camera with the requested facing, or -1 when none matches,
     * which includes a device that reports zero cameras.
     */
    private static int findFacingCamera(int facing) {
        int cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == facing) {
                Log.d(TAG, "Camera found");
                return camIdx;
            }
        }
        return -1;
    }

    /**
     * Chooses the preview size which more closely match the display aspect ratio
     *
     * @param orientation   the display orientation in degrees
     * @param displayWidth  width of the display where the camera preview will be set
     * @param displayHeight height of the display where the camera preview will be set
     * @param params        the camera parameters
     * @return the chosen preview size
     */
    public static Camera.Size getBestAspectPreviewSize(int orientation, int displayWidth, int displayHeight, Camera.Parameters params) {
        // A zero threshold never triggers the early break, because minDiff is never negative, so
        // every size is examined.
        return getBestAspectPreviewSize(orientation, displayWidth, displayHeight, params, 0);
    }

    /**
     * Chooses the preview size which more closely match the display aspect ratio
     *
     * @param displayOrientation the display orientation in degrees
     * @param displayWidth       width of the display
     * @param displayHeight      height of the display
     * @param parameters         the camera parameters
     * @param minAspectRatioDiff aspect ratio difference below which the search stops
     */
    public static Camera.Size getBestAspectPreviewSize(int displayOrientation, int displayWidth, int displayHeight, Camera.Parameters parameters, double minAspectRatioDiff) {
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        // Target ratio is width over height, inverted for 90 or 270 degrees; e.g. a 1080x1920 view
        // at 90 degrees targets 1920/1080, about 1.78.
        double aspectRatio = ((double) displayWidth) / displayHeight;
        if (displayOrientation == 90 || displayOrientation == 270) {
            aspectRatio = ((double) displayHeight) / displayWidth;
        }
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        // Sorts the supported list in place, largest area first. A later size must be strictly
        // closer in ratio to replace an earlier one, so a tie keeps the larger size.
        Collections.sort(sizes, Collections.reverseOrder(new Comparator<Camera.Size>() {
            public int compare(Camera.Size left, Camera.Size right) {
                int leftArea = left.width * left.height;
                int rightArea = right.width * right.height;
                if (leftArea < rightArea) {
                    return -1;
                } else if (leftArea > rightArea) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }));

        for (Camera.Size size : sizes) {
            // if a higher resolution to a given aspect ratio is found, choose it
            double sizeAspectRatio = ((double) size.width) / size.height;
            // e.g. target 1.78 with 1920x1080 and 1280x720 (both 1.78): 1920x1080 is checked
            // first, and the tie does not replace it.
            if (Math.abs(sizeAspectRatio - aspectRatio) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(sizeAspectRatio - aspectRatio);
            }

            // if the aspect ratio difference is small enough, leave the loop to get the best of it
            if (minDiff < minAspectRatioDiff) {
                break;
            }
        }
        // Stays null for an empty list, or when a zero view dimension makes every ratio difference
        // infinite or NaN.
        return optimalSize;
    }

    /**
     * Returns the highest possible picture size from the supported ones by the device
     *
     * @param parameters the camera parameters from the camera which this parameter set relies on
     */
    public static Camera.Size getLargestPictureSize(Camera.Parameters parameters) {
        // Keeps the first size with the greatest area, because a later size with an equal area is
        // skipped by the <= test; returns null for an empty list.
        Camera.Size maxSize = null;
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            if (maxSize != null) {
                int max = maxSize.width * maxSize.height;
                int choosen = size.width * size.height;
                if (choosen <= max) {
                    continue;
                }
            }
            maxSize = size;
        }
        return maxSize;
    }

    public boolean openCamera(PackageManager packageManager) {

        boolean success = false;
        // A null PackageManager skips the feature check, and the camera is opened anyway.
        if (packageManager == null || packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Any camera already held by this wrapper is released before another is opened.
            releaseCamera();

            // try open back camera
            cameraId = findFacingCamera(Camera.CameraInfo.CAMERA_FACING_BACK);

            // try open front camera
            if (cameraId < 0) {
                cameraId = findFacingCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }

            // A failed open is only logged: success stays false, camera stays null, and cameraId
            // keeps the index that was found.
            if (cameraId >= 0) {
                try {
                    camera = Camera.open(cameraId);
                    success = true;
                } catch (Throwable e) {
                    Log.e(TAG, "Error opening camera", e);
                }

            }
        }

        return success;
    }

    public boolean hasFlash(PackageManager packageManager) {
        List<String> flashModes = null;
        // Needs an open camera and the flash feature; a missing or empty list of flash modes
        // counts as no flash.
        if (packageManager != null
                && camera != null
                && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Camera.Parameters params = camera.getParameters();
            flashModes = params.getSupportedFlashModes();
        }
        boolean hasFlash = flashModes != null && flashModes.size() > 0;
        return hasFlash;
    }

    public void toggleFlash(boolean active) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();

            // Active selects automatic flash, not always-on.
            if (active) {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            } else {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }

            // The mode is applied inside a try, so a device that rejects it only produces a log
            // entry.
            try {
                camera.setParameters(params);
            } catch (RuntimeException e) {
                Log.d(TAG, "No flash in this device");
            }
        }
    }

    /**
     * Takes a picture. When the device supports autofocus, the picture is taken once focusing has finished
     */
    public void takePicture(final Camera.PictureCallback callback) {
        if (camera != null) {
            if (supportsAutoFocus) {
                try {
                    // The picture is taken in the focus callback whether focusing succeeded or
                    // not; if autoFocus itself throws, the picture is taken at once.
                    camera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera focusedCamera) {
                            safeTakePicture(focusedCamera, callback);
                        }
                    });
                } catch (Throwable e) {
                    safeTakePicture(camera, callback);
                }
            } else {
                safeTakePicture(camera, callback);
            }
        }
    }

    public void autoFocus() {
        if (supportsAutoFocus) {
            try {
                camera.autoFocus(null);
            } catch (Throwable e) {
                Log.d(TAG, "auto focus fail");
            }
        }
    }

    final void safeTakePicture(Camera camera, final Camera.PictureCallback callback) {
        try {
            // Two separate copies are taken: previewParams keeps the settings in force before
            // capture, and params is changed for the shot.
            final Camera.Parameters previewParams = camera.getParameters();
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = getLargestPictureSize(params);
            params.setPictureSize(size.width, size.height);

            params.setPictureFormat(ImageFormat.JPEG);
            params.setRotation(outputOrientation);
            camera.setParameters(params);

            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] bytes, Camera camera) {
                    // The pre-capture parameters are restored before the JPEG bytes are handed to
                    // the caller's callback.
                    camera.setParameters(previewParams);
                    callback.onPictureTaken(bytes, camera);
                }
            });
        } catch (Throwable e) {
            // Any failure, including a camera with no picture sizes, is logged, and the caller's
            // callback is then not invoked.
            Log.e(TAG, "Failed taking pictures", e);
        }
    }

    private int getCameraPictureRotation(int orientation) {
        // Returns -1 while no camera index has been found.
        int degrees = -1;
        if (cameraId >= 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // Rounds the device orientation to the nearest multiple of 90; e.g. 130 gives
            // (175/90)*90 = 90, and 140 gives 180.
            orientation = ((orientation + 45) / 90 * 90);
            degrees = -1;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front cameras subtract the device rotation and back cameras add it; e.g. a back
                // sensor at 90 with the device at 90 gives 180, and a front sensor at 270 with the
                // device at 90 gives (270-90+360)%360 = 180.
                degrees = (info.orientation - orientation + 360) % 360;
            } else {  // back-facing
                degrees = (info.orientation + orientation) % 360;
            }
        }
        return degrees;
    }

    public void setupCamera(WindowManager windowManager, int viewWidth, int viewHeight) {
        if (camera != null) {
            // Runs first because the preview size choice below reads displayOrientation.
            setCameraDisplayOrientation(windowManager, cameraId, camera);

            Camera.Parameters params = camera.getParameters();

            // preview size selection
            Camera.Size size = CameraWrapper.getBestAspectPreviewSize(displayOrientation, viewWidth, viewHeight, params);
            params.setPreviewSize(size.width, size.height);

            // picture size (max resolution)
            List<Camera.Size> sizes = params.getSupportedPictureSizes();
            if (sizes != null && sizes.size() > 0) {
                int max = 0;
                for (Camera.Size s : sizes) {
                    int ms = s.width * s.height;
                    max = Math.max(ms, max);
                    if (max == ms) {
                        params.setPictureSize(s.width, s.height);
                    }
                }
            }

            // autofocus
            List<String> focusModes = params.getSupportedFocusModes();
            // Autofocus is enabled only when plain auto mode is listed; other focus modes leave
            // supportsAutoFocus unchanged.
            if (focusModes.size() > 0) {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    supportsAutoFocus = true;
                }
            }
            Log.d(TAG, params.flatten());

            // parameters are only applied while the preview is stopped
            if (cameraPreview) {
                stopCameraPreview();
                camera.setParameters(params);
                startCameraPreview();
            } else {
                // When the preview is not running, params is applied directly before starting it.
                camera.setParameters(params);
                startCameraPreview();
            }
        }
    }

    public void setCameraPreviewDisplay(SurfaceHolder holder) {
        // Errors are logged rather than thrown, so a failed binding shows only in the log.
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
            }

        } catch (Throwable e) {
            Log.e(TAG, "fail when setting preview display", e);
        }

    }

    /**
     * Resizes the preview surface container to the given aspect ratio so that it fits into the screen:
     * one dimension takes the full display size and the other one is reduced to keep the aspect ratio.
     */
    public void setPreviewSizeAspectRatio(WindowManager windowManager, SurfaceView cameraView, float expectedWidth, float expectedHeight) {
        float aspectRatio = (expectedWidth / expectedHeight);
        float sDisplayWidth = ToolsDeprecation.getDisplayWidth(windowManager.getDefaultDisplay());
        float sDisplayHeight = ToolsDeprecation.getDisplayHeight(windowManager.getDefaultDisplay());

        float sDisplayAR = sDisplayWidth / sDisplayHeight;
        ViewGroup.LayoutParams params = cameraView.getLayoutParams();
        if (params != null) {
            // A ratio wider than the screen fills the width and shrinks the height, otherwise the
            // reverse; e.g. 4:3 (1.33) on a 1080x1920 screen (0.56) gives 1080x810.
            if (aspectRatio > sDisplayAR) {
                params.width = (int) sDisplayWidth;
                params.height = (int) (sDisplayWidth / aspectRatio);
            } else {
                params.width = (int) (aspectRatio * sDisplayHeight);
                params.height = (int) sDisplayHeight;
            }
            cameraView.setLayoutParams(params);
        }
    }

    public void setCameraDisplayOrientation(WindowManager windowManager, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        // getRotation returns a Surface constant from 0 to 3, so multiplying by 90 gives degrees.
        int degrees = rotation * 90;

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // e.g. front sensor at 270 and display at 90: (270+90)%360 = 0, mirrored to 0; back
            // sensor at 90 and display at 90: (90-90+360)%360 = 0.
            displayOrientation = (info.orientation + degrees) % 360;
            displayOrientation = (360 - displayOrientation) % 360;  // compensate the mirror
        } else {  // back-facing
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        // A running preview is stopped while the orientation changes and restarted after.
        if (cameraPreview) {
            stopCameraPreview();
            camera.setDisplayOrientation(displayOrientation);
            startCameraPreview();
        } else {
            camera.setDisplayOrientation(displayOrientation);
        }
    }

    public void startCameraPreview() {
        if (camera != null) {
            try {
                cameraPreview = true;
                camera.startPreview();
            } catch (Throwable e) {
                Log.e(TAG, "camera.startPreview() fail", e);
            }
        }
    }

    public void stopCameraPreview() {
        if (camera != null) {
            cameraPreview = false;
            camera.stopPreview();
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.release();
            // Clearing the reference turns the null-checked methods into no-ops until openCamera
            // runs again.
            camera = null;
        }
    }


    public void configureOrientation(int orientation) {
        if (camera != null) {

            int newOutputOrientation = getCameraPictureRotation(orientation);
            // Parameters change only when the rounded rotation is valid and differs.
            // outputOrientation is updated before setParameters, so it keeps the new value even if
            // the camera rejects it, while lastPictureOrientation follows only on success.
            if (newOutputOrientation != -1 && newOutputOrientation != outputOrientation) {
                outputOrientation = newOutputOrientation;
                try {
                    Camera.Parameters params = camera.getParameters();
                    params.setRotation(outputOrientation);
                    camera.setParameters(params);
                    lastPictureOrientation = outputOrientation;
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Exception updating camera parameters in orientation change", e);
                }
            }
        }
    }

}
