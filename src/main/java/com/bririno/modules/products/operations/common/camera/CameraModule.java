/*
 * Declares the Dagger bindings for the camera screen: one OrientationDetector per graph and a new
 * CameraPresenter per request. It is marked incomplete and added to ActivityModule because its
 * provider methods take types such as the activity, event bus and S3 client that this module does
 * not provide. The view and the orientation listener come in through the constructor rather than
 * from the graph, and are handed to the objects it builds.
 */
package com.bririno.modules.products.operations.common.camera;

import android.app.Application;
import android.support.v7.app.ActionBarActivity;

import com.bririno.core.domain.EventBus;
import com.bririno.data.AmazonBucketName;
import com.bririno.hardware.camera.CameraWrapper;
import com.bririno.hardware.sensors.OrientationDetector;
import com.bririno.hardware.sensors.OrientationDetector.OrientationDetectorListener;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.cache.ByteArrayLruCache;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true,
        injects = {
                CameraFragment.class
        },
        addsTo = ActivityModule.class
)
public class CameraModule {

    // Passed to every CameraPresenter this module creates, so all presenters from one module
    // instance report to the same view.
    private final CameraView cameraView;
    private OrientationDetectorListener orientationDetectorListener;

    public CameraModule(CameraView cameraView, OrientationDetectorListener orientationDetectorListener) {
        this.cameraView = cameraView;
        this.orientationDetectorListener = orientationDetectorListener;
    }

    @Provides
    @Singleton
    OrientationDetector provideOrientationDetector(ActionBarActivity activity) {
        return new OrientationDetector(activity, orientationDetectorListener);
    }

    @Provides
    CameraPresenter provideCameraPresenter(EventBus bus,
                                           Application application,
                                           AnalyticsWrapper analyticsWrapper,
                                           AmazonS3ClientWrapper amazonS3ClientWrapper,
                                           CameraWrapper cameraWrapper,
                                           CommonProductModel createProductModel,
                                           ByteArrayLruCache lruCache,
                                           @AmazonBucketName String amazonBucketName) {
        return new CameraPresenter(bus, application, analyticsWrapper, amazonS3ClientWrapper, cameraWrapper, createProductModel, lruCache, cameraView, amazonBucketName);
    }

}
