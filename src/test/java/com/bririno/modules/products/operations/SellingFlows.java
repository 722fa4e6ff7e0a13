package com.bririno.modules.products.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.products.events.ReceivedProductsEvent;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.preferences.StandInLogin;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.Callable;


/**
 * What the selling tests share: the seller's products, the device's camera and gallery, and
 * waiting for the work the app does on other threads.
 */
public final class SellingFlows {

    /** The seed's seller Marc (id 2), who logs in with Facebook. */
    public static final long SELLER = 2;

    private SellingFlows() {
    }

    /** The seller's products, as the my-products tab asks for them. */
    public static List<Product> myProducts() {
        Events events = new Events();
        GetProductsInteractor products = new GetProductsInteractor(events, StandInLogin.graph().get(BririnoServiceSync.class));
        // Runs on this thread with the capturing bus below, not through the app's bus.
        products.setData(SELLER, 50L, 0L, null);
        return events.run(products, ReceivedProductsEvent.class).getResponse().getResult();
    }

    /** A bus that keeps what is posted, to run an interactor on this thread. */
    public static final class Events implements EventBus {
        private final List<Object> posted = new ArrayList<Object>();

        public void register(Object subscriber) {
        }

        public void unregister(Object subscriber) {
        }

        public void post(Object event) {
            posted.add(event);
        }

        public <E> E run(Interactor interactor, Class<E> type) {
            // Cleared so an event from an earlier run is never returned.
            posted.clear();
            interactor.execute();
            // Exactly one event per run; none or more than one fails.
            assertEquals(1, posted.size());
            return type.cast(posted.get(0));
        }
    }

    /** A device with a back camera and the accelerometer the camera page follows. */
    public static void giveTheDeviceACamera() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The camera page follows the accelerometer, so a device without one would not give it
        // orientation events.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Camera info is kept statically across tests; clearing first leaves exactly one camera,
        // the back one at id 0.
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * The device is held upright: the camera page learns the orientation it writes into the
     * pictures (the camera refuses a shot until then, as a device's does).
     */
    public static void holdTheDeviceUpright() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 9.81f, 0f}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: the app's work runs on other threads, and
     * its messages (Crouton's queue) come after delays of the looper's clock.
     */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        try {
            // 400 rounds of 100 ms of looper time and 25 ms of real sleep: 40 s on the looper
            // clock and at least 10 s of real time before failing.
            for (int i = 0; i < 400; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (condition.call()) {
                    return;
                }
                // Real time for the app's other threads, which the looper clock does not advance.
                Thread.sleep(25);
            }
        } catch (Exception e) {
            // An exception from the condition fails the test at once instead of being retried.
            throw new IllegalStateException(e);
        }
        fail("timed out waiting: " + what);
    }

    public static Fragment currentPage(ActionBarActivity activity) {
        // The pages are fragments placed in the activity's content view.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Clicks a view of the action bar's custom view (the pages' buttons live there). */
    public static void clickInActionBar(ActionBarActivity activity, int id) {
        View button = activity.getSupportActionBar().getCustomView();
        // The custom view may itself be the button; otherwise the button is searched inside it.
        if (button.getId() != id) {
            button = button.findViewById(id);
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether some text view of the window shows the text (Crouton shows its messages there). */
    public static boolean shows(Activity activity, CharSequence text) {
        return shows(activity.getWindow().getDecorView(), text.toString());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The HTTP status the S3 stand-in answers for an object's public URL. */
    public static int s3Status(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, where getInputStream
            // would throw; either stream is closed once read.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                in.close();
            }
            return status;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
