package com.bririno;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririno.modules.groups.ExploreTestGraph;
import com.bririno.modules.main.MainActivity;
import com.bririno.stubs.Stubs;
import com.bririno.stubs.device.PlayServicesLocation;
import com.bririno.stubs.device.PlayServicesOnDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, not a test (the default test run leaves it out): starts the stand-ins of
 * stubs/, creates BririnoApplication on a device with Play services (push registration, location)
 * placed at the seed's city Madrid, launches the launcher activity, lets its first loads finish,
 * then prints the texts that the screen shows and writes a PNG of the window to
 * target/start-screen.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi",
        shadows = {PlayServicesOnDevice.class, PlayServicesLocation.ClientBuilder.class,
                PlayServicesLocation.FusedLocation.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.internal.location"})
public class StartApp {

    @Test
    public void start() throws Exception {
        Stubs stubs = Stubs.start();
        try {
            // Placed before the activity is built, so its setup already sees Madrid.
            ExploreTestGraph.deviceAt(ExploreTestGraph.MADRID);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // 120 rounds of idling plus 50 ms sleeps give about 6 s. This lets work on other
            // threads post its results to the main looper and have them run.
            for (int i = 0; i < 120; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View window = activity.getWindow().getDecorView();
            System.out.println("=== The screen shows:");
            printTexts(window);
            // createBitmap throws on a zero width or height, so the decor view must have been laid
            // out by setup.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            // The path is relative to the working directory, and target/ must exist. The stream is
            // closed even if compress throws.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== Window written to " + png.getAbsolutePath());
        } finally {
            // Runs in finally, so the stubs stop even when the start fails.
            stubs.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
