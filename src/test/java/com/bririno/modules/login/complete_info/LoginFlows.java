package com.bririno.modules.login.complete_info;

import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.bririno.R;
import com.bririno.commons.Session;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Settings;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Test help for the login screens: the app's session, and filling in CompleteInfoActivity as a
 * user would (city from the Places stand-in).
 */
public final class LoginFlows {

    /**
     * Static helpers only.
     */
    private LoginFlows() {
    }

    /**
     * The app's own Session from the test graph, so assertions see the state the app holds.
     */
    public static Session session() {
        return graph().get(Session.class);
    }

    /**
     * Taps Facebook in the login dialog that the host shows. Facebook's sign-in screen cannot
     * answer here: the session opens with the token it gives.
     */
    public static void facebookLoginFromTheDialog(Activity host, String facebookToken) {
        Settings.setApplicationId("1000");
        ((DialogFragment) ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("LoginDialogFragment"))
                .getDialog().findViewById(R.id.login_facebook_button).performClick();
        // Runs the tap's main-looper work before a session is put in place of Facebook's sign-in
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        com.facebook.Session facebook = new com.facebook.Session.Builder(host).build();
        // Made the active session before it is opened, so its opening is the one the app sees.
        com.facebook.Session.setActiveSession(facebook);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening with an existing token moves the session to open without Facebook's sign-in
        // screen.
        facebook.open(AccessToken.createFromExistingAccessToken(facebookToken, null, null,
                AccessTokenSource.CLIENT_TOKEN, null), null);
    }

    /** Opens CompleteInfoActivity with the intent it was started with and fills in the form. */
    public static CompleteInfoActivity fillCompleteInfo(Intent started, String name, String email) throws Exception {
        final CompleteInfoActivity screen = Robolectric.buildActivity(CompleteInfoActivity.class, started).setup().get();
        screen.nameEditText.setText(name);
        screen.emailEditText.setText(email);
        // The list filters the suggestions received so far as the user types on (the adapter's
        // filter), so the city is typed again until they show.
        screen.cityEditText.setText("Valen");
        assertTrue("cities suggested", waitFor(() -> {
            if (screen.cityEditText.getAdapter().getCount() == 0) {
                // Retyped only while nothing is suggested. Once suggestions show, the text is left
                // alone so the filter keeps them.
                screen.cityEditText.setText("Valen");
            }
            return screen.cityEditText.getAdapter().getCount() > 0;
        }));
        // Picks the first suggested city, as a tap on it would.
        screen.onItemClick(null, null, 0, 0);
        return screen;
    }

    /** Picks a 400 px photo from the gallery as the avatar and returns it from the crop screen. */
    public static void pickAvatar(CompleteInfoActivity screen) throws Exception {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        // A real 400 by 400 JPEG file, so the app can decode what the gallery returns.
        File photo = File.createTempFile("gallery", ".jpg");
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The avatar tap asks for the source first. Its positive button must lead to the gallery
        // pick checked below.
        screen.avatarImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(CompleteInfoActivity.TAG))
                .getDialog().findViewById(R.id.alert_positive_button).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Answers the gallery with the photo's file URI.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop screen cannot run here, so the test writes the cropped image into the file
        // named by its "output" extra.
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(((Uri) crop.getParcelableExtra("output")).getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The presenter holds the avatar only after the app has handled the crop result.
        assertTrue("downscaled avatar kept", waitFor(() -> screen.presenter.model.getAvatar() != null));
    }

    /** Presses the action-bar button of CompleteInfoActivity. */
    public static void pressDone(CompleteInfoActivity screen) {
        // The done button lives in the custom action-bar view, not in a menu.
        screen.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_action_button).performClick();
        // idle() runs only the main-looper work. Network results still need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills in and sends the form; returns once the screen has closed with RESULT_OK. */
    public static void completeInfo(Intent started, String name, String email) throws Exception {
        final CompleteInfoActivity screen = fillCompleteInfo(started, name, email);
        pressDone(screen);
        assertTrue("profile completed", waitFor(screen::isFinishing));
        // RESULT_OK is what the caller expects before it goes on with the login.
        assertTrue(shadowOf(screen).getResultCode() == Activity.RESULT_OK);
    }
}
