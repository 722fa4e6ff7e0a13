/*
 * Callback surface that CameraPresenter drives to show captured photos, errors and first-use
 * messages, and to set the enabled state of the flash and next controls.
 */
package com.bririno.modules.products.operations.common.camera;

import com.bririno.io.cache.ByteArrayLruCache.CachedContent;

import java.util.List;

public interface CameraView {

    void attachImageToContainer(byte[] data, String key);
    void showAttachBitmapError();
    void launchGallery();
    void showMaxPhotosError();
    void toggleFlash(boolean hasFlash);
    void toggleNextButton(boolean enable);
    void showOpenCameraError();
    void showFirstCameraOpenMessage();
    void showFirstPhotoTaken();
    void addPhotosToContainer(List<CachedContent> cachedContents);
}
