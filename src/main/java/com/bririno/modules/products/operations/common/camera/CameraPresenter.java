/*
 * Coordinates a product photo capture screen. It opens and previews the camera through
 * CameraWrapper and turns captured or gallery images into JPEG bytes. For each image it stores the
 * bytes in the LRU cache under a random UUID key, records the key in the shared
 * CommonProductModel, starts a background S3 upload and shows the image in the CameraView. The
 * size of the model's key list drives both the ten-photo limit and the state of the next button.
 * Upload progress goes out as ProgressChangedEvent posts on the event bus.
 */
package com.bririno.modules.products.operations.common.camera;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.android.mms.exif.ExifInterface;
import com.crashlytics.android.Crashlytics;
import com.bririno.commons.tools.ToolsImage;
import com.bririno.commons.tools.ToolsIo;
import com.bririno.core.domain.EventBus;
import com.bririno.hardware.camera.CameraWrapper;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.io.cache.ByteArrayLruCache.CachedContent;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.ui.Presenter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPresenter extends Presenter {

    private static final String TAG = "CameraPresenter";

    /**
     * Upper bound on the number of keys in the model's list. takePicture and
     * vallidateLaunchGallery both refuse further photos once it is reached, so with 10 keys
     * neither the camera nor the gallery adds an eleventh.
     */
    protected static final int MAX_PHOTOS = 10;

    final EventBus bus;
    final CameraView cameraView;
    final CameraWrapper cameraWrapper;
    final AmazonS3ClientWrapper amazonS3ClientWrapper;
    String amazonBucket;

    /**
     * Set by takePicture and cleared by CustomPictureCallback on every path, including a failed
     * decode, so a tap during a capture is ignored rather than queued.
     */
    final AtomicBoolean takingPicture = new AtomicBoolean(false);
    private boolean firstCameraOpen = true;

    private final ByteArrayLruCache lruCache;
    private final Application application;
    private final AnalyticsWrapper analyticsWrapper;
    private final CommonProductModel createProductModel;

    private CustomPictureCallback pictureTakenCallBack = new CustomPictureCallback();

    /**
     * Counts callbacks, not saved photos: it rises even when the bitmap cannot be decoded, and
     * only the value 1 triggers the first photo message.
     */
    int takenPhotos = 0;

    private boolean stoppedCameraOnPause = false;


    /********************************************************************
     * Constructor and Initializations
     ********************************************************************/

    public CameraPresenter(EventBus bus,
                           Application application,
                           AnalyticsWrapper analyticsWrapper,
                           AmazonS3ClientWrapper amazonS3ClientWrapper,
                           CameraWrapper cameraWrapper,
                           CommonProductModel createProductModel,
                           ByteArrayLruCache lruCache,
                           CameraView cameraView,
                           String amazonBucket) {
        this.bus = bus;
        this.application = application;
        this.analyticsWrapper = analyticsWrapper;
        this.amazonS3ClientWrapper = amazonS3ClientWrapper;
        this.cameraWrapper = cameraWrapper;
        this.createProductModel = createProductModel;
        this.lruCache = lruCache;
        this.cameraView = cameraView;
        this.amazonBucket = amazonBucket;
    }

    /********************************************************************
     * Activity lifecycle
     *******************************************************************/
    public void onCreate() {
        analyticsWrapper.trace(AnalyticsTraceId.CAMERA);
    }

    @Override
    public void onResume() {
        bus.register(this);
        if(stoppedCameraOnPause) {
            stoppedCameraOnPause = false;
        }
    }

    @Override
    public void onPause() {
        // The camera is released here, so it must be reopened through initCamera, from
        // surfaceCreated or onViewCreated, before a preview or capture can work again.
        bus.unregister(this);
        cameraWrapper.stopCameraPreview();
        cameraWrapper.releaseCamera();
        stoppedCameraOnPause = true;
    }

    public void onGallerySelectedPhoto(Uri uri) {
        if (uri != null) {
            saveBitmap(uri);
        }
    }

    public void toggleFlash(boolean isChecked) {
        cameraWrapper.toggleFlash(isChecked);
    }

    public void takePicture() {
        // The limit is checked first; a tap while a capture is already in progress is dropped
        // without any message.
        if (createProductModel.getCachedKeys().size() >= MAX_PHOTOS) {
            cameraView.showMaxPhotosError();
        } else if (!takingPicture.get()) {
            takingPicture.set(true);
            cameraWrapper.takePicture(pictureTakenCallBack);
        }
    }

    public void onGalleryClick() {
        if (vallidateLaunchGallery()) {
            cameraView.launchGallery();
        }
    }

    public boolean vallidateLaunchGallery() {
        boolean bRet = true;
        if (createProductModel.getCachedKeys().size() >= MAX_PHOTOS) {
            bRet = false;
            cameraView.showMaxPhotosError();
        }
        return bRet;
    }

    public void onDestroy() {
        cameraWrapper.releaseCamera();
    }


    /********************************************************************
     * Camera Lifecycle
     *******************************************************************/
    public void surfaceCreated(SurfaceHolder cameraSurfaceHolder) {
        // The camera is opened before the holder is attached and the preview started; if opening
        // fails, the error is shown but the preview calls still run.
        initCamera();
        cameraWrapper.setCameraPreviewDisplay(cameraSurfaceHolder);
        cameraWrapper.startCameraPreview();
    }

    public void surfaceChanged(WindowManager windowManager, SurfaceView cameraSurfaceView, int width, int height) {
        // Camera parameters are set up for the new size before the preview surface is resized to
        // the camera's aspect ratio and the preview restarted.
        cameraWrapper.setupCamera(windowManager, width, height);
        cameraWrapper.setPreviewSizeAspectRatio(windowManager, cameraSurfaceView, width, height);
        cameraWrapper.startCameraPreview();
    }

    public void surfaceDestroyed() {
        cameraWrapper.stopCameraPreview();
    }

    public void onChangeOrientation(int orientation) {
        cameraWrapper.configureOrientation(orientation);
    }

    /********************************************************************
     * Photo Manipulation
     *******************************************************************/

    public void saveBitmap(final byte[] data) {
        // The random key names the photo in three places: the LRU cache entry, the model's key
        // list and the S3 object path products/original/<key>.jpg.
        final String key = UUID.randomUUID().toString();
        lruCache.putContent(key, data, false, true);

        createProductModel.getCachedKeys().add(key);
        // The upload runs on its own thread, so the image is shown and the next button updated
        // without waiting for it; upload failures are only logged.
        uploadToAmazon(key, data);

        cameraView.attachImageToContainer(data, key);

        toggleNextButton();
    }

    private void toggleNextButton() {
        // Next is enabled as soon as one key exists and disabled again once onRemovePhoto removes
        // the last one.
        cameraView.toggleNextButton(createProductModel.getCachedKeys().size() > 0);
    }

    public void saveBitmap(Uri selectedImage) {
        // getPath returns null when the media query fails, so that case lands in the error branch
        // below.
        String path = getPath(selectedImage);
        if (TextUtils.isEmpty(path)) {
            cameraView.showAttachBitmapError();
        } else {
            try {
                // The image is decoded bounded to 1200, re-encoded as JPEG at quality 90, and its
                // bitmap recycled before the bytes take the same save path as a camera capture. A
                // null bitmap ends the call without any error message.
                Bitmap bitmap = ToolsImage.createBitmapBoundTo(ToolsIo.readFile(path), Math.min(1200, 1200));
                if (bitmap != null) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bitmap.recycle();

                    byte[] data = bos.toByteArray();
                    bos.close();

                    saveBitmap(data);
                }
            } catch (Throwable t) {
                Log.e(TAG, "problem reading selected picture", t);
                cameraView.showAttachBitmapError();
            }
        }
    }

    public void uploadToAmazon(final String key, final byte[] data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentLength(data.length);
                metadata.setContentType("image/jpeg");
                try {
                    String filePath = String.format(Locale.getDefault(), "%s/original/%s.jpg", "products", key);
                    Log.d(TAG, "Uploading photo: " + amazonBucket + "/" + filePath);
                    PutObjectRequest request = new PutObjectRequest(amazonBucket, filePath, new ByteArrayInputStream(data), metadata);
                    request.withGeneralProgressListener(new ProgressListener() {

                        // Running total across progress events, each of which carries only the
                        // bytes moved since the previous one. Example: with a 200000 byte photo
                        // and events of 50000 and 30000 bytes, the posts carry 25 and then 40.
                        int totalBytesTransfered = 0;

                        @Override
                        public void progressChanged(ProgressEvent progressEvent) {
                            totalBytesTransfered += progressEvent.getBytesTransferred();
                            int percentage = totalBytesTransfered * 100 / data.length;
                            Log.d(TAG, "Sending progressChanged: " + percentage + "%");
                            // Posted from the upload thread and tagged with the photo key, so
                            // subscribers can match progress to one image.
                            bus.post(new ProgressChangedEvent(key, percentage));
                        }
                    })
                            .withCannedAcl(CannedAccessControlList.PublicRead);
                    // A failure here is only logged; the key stays in the model and the cache, so
                    // the photo still counts toward the limit.
                    amazonS3ClientWrapper.putObject(request);
                } catch (Exception e) {
                    Log.e(TAG, "Error uploading to amazon s3", e);
                }
            }
        }).start();
    }

    public String getPath(Uri uri) {
        String path = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            // Queries the media content provider for the file path column of the URI; calling
            // loadInBackground directly runs the query on the calling thread.
            CursorLoader loader = new CursorLoader(application, uri, projection, null, null, null);
            Cursor cursor = loader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        } catch (Throwable t) {
            // Any failure, including a null cursor or an empty result, is reported to Crashlytics
            // and leaves path null.
            Crashlytics.logException(t);
        }
        return path;
    }

    /********************************************************************
     * Camera Setup
     *******************************************************************/
    public void onViewCreated() {
        if (firstCameraOpen) {
            firstCameraOpen = false;
            cameraView.showFirstCameraOpenMessage();
        }
        initCamera();
        PackageManager packageManager = application.getPackageManager();
        // Flash support is asked of the wrapper after initCamera, and the view's flash control
        // follows the answer.
        boolean hasFlash = cameraWrapper.hasFlash(packageManager);
        cameraView.toggleFlash(hasFlash);

        toggleNextButton();
    }

    private void initCamera() {
        PackageManager packageManager = application.getPackageManager();
        boolean isOpen = cameraWrapper.openCamera(packageManager);
        if (!isOpen) {
            cameraView.showOpenCameraError();
        }
    }

    class CustomPictureCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] pictureData, Camera camera) {

            takenPhotos++;
            if (takenPhotos == 1) {
                cameraView.showFirstPhotoTaken();
            }

            // The capture is decoded bounded to 1200 before any rotation. EXIF is read afterwards
            // from the original bytes, since a decoded Bitmap carries no tags.
            Bitmap bitmap = ToolsImage.createBitmapBoundTo(pictureData, Math.min(1200, 1200));

            if (bitmap != null) {
                try {
                    int rotationAmount = 0;

                    // Map the EXIF orientation tag to a rotation in degrees
                    try {
                        ExifInterface exifReader = new ExifInterface();
                        exifReader.readExif(pictureData);
                        Integer orientation = exifReader
                                .getTagIntValue(ExifInterface.TAG_ORIENTATION);

                        // Other tag values, and a missing tag, leave rotationAmount at 0, so the
                        // image is saved as decoded. Example: tag 6 rotates the bitmap by 90
                        // degrees before encoding.
                        if (orientation != null) {
                            if (orientation.intValue() == 6) {
                                rotationAmount = 90;
                            } else if (orientation.intValue() == 8) {
                                rotationAmount = 270;
                            } else if (orientation.intValue() == 3) {
                                rotationAmount = 180;
                            } else if (orientation.intValue() == 1) {
                                rotationAmount = 0;
                            }

                        }
                    } catch (Throwable ex) {
                        // A failed EXIF read is not fatal; the photo is still saved, without
                        // rotation.
                        ex.printStackTrace();
                    }

                    if(rotationAmount != 0){
                        Matrix matrix = new Matrix();
                        matrix.setRotate(rotationAmount);
                        // createBitmap with the rotation matrix returns a new bitmap, with width
                        // and height swapped for 90 and 270 degrees. The source is recycled only
                        // after the copy exists.
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                        bitmap.recycle();
                        bitmap = rotatedBitmap;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bitmap.recycle();

                    byte[] data = bos.toByteArray();
                    bos.close();

                    saveBitmap(data);

                } catch (IOException e) {
                    Log.e(TAG, "Problem saving bitmap (IO)", e);
                } catch (Throwable t) {
                    Log.e(TAG, "Problem taking photo", t);
                } finally {
                    // The flag is cleared whether or not the save succeeds, so later captures
                    // are accepted.
                    takingPicture.set(false);
                }
            } else {
                // Without a decodable bitmap nothing is saved, but the flag must still be cleared
                // or takePicture would ignore every later tap.
                takingPicture.set(false);
            }

            // The camera preview stops after a picture is taken, so it is restarted here whether
            // or not the save worked.
            cameraWrapper.startCameraPreview();

        }
    }

    public void onCameraPreviewClicked(){
        cameraWrapper.autoFocus();
    }

    public void onRemovePhoto(String key){
        // Only the key is removed; the cache entry and any uploaded object are left as they are.
        createProductModel.getCachedKeys().remove(key);
        toggleNextButton();
    }

    public void onViewStateRestored() {
        if(createProductModel.getCachedKeys().size() > 0){
            List<CachedContent> content = new ArrayList<>();
            for(String key: createProductModel.getCachedKeys()){
                CachedContent cachedContent;
                // Keys with this prefix are not looked up in the cache; each becomes an entry with
                // no data, carrying only the key.
                if(key.startsWith("SRemote|")){
                    cachedContent = new CachedContent(false, key, null);
                }else {
                    cachedContent = lruCache.getContent(key);
                }

                // Keys for which the cache returns null are skipped, so the view can show fewer
                // photos than the model holds keys.
                if(cachedContent != null) {
                    content.add(cachedContent);
                }
            }

            cameraView.addPhotosToContainer(content);
        }
    }
}
