/*
 * Drives the edit-profile screen end to end against the servers started by Stubs, after
 * StandInLogin logs in the Facebook seed user (id 2) and stores the account. Each test opens its
 * own activity through openAsMarc, which returns only once the profile name has arrived, and then
 * acts through the screen's views and the Done button in the action bar's custom view. pickAvatar
 * walks the gallery-then-crop handoff by answering each started intent with a JPEG it writes
 * itself. The assertions check the server copy, read back through BririnoServiceSync, and also the
 * account stored in the DaoSession.
 */
package com.bririno.modules.preferences.edit_profile;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.helpers.AccountDaoHelper;
import com.bririno.stubs.Stubs;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /**
     * Shared by every test in the class: startStandIns sets it before the first test and
     * stopStandIns stops it after the last.
     */
    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    private static EditProfileActivity openAsMarc() throws Exception {
        facebookUser("fb-token-marc");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The profile loads asynchronously, so asserting straight after setup would race the
        // fetch; waitFor gives it about 5 s of looper turns.
        assertTrue("profile loaded", waitFor(() -> "Marc Puig".equals(activity.nameEditText.getText().toString())));
        return activity;
    }

    private static void clickDone(EditProfileActivity activity) {
        // Done is a view inside the action bar's custom view rather than a menu item, so it is
        // found by R.id.button_item and clicked directly.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.button_item).performClick();
    }

    /** Picks a 400 px photo from the gallery and returns it from the crop screen. */
    private static void pickAvatar(EditProfileActivity activity) throws Exception {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        File photo = File.createTempFile("gallery", ".jpg");
        // A real 400×300 JPEG, so the Uri returned from the gallery points at a file that can be
        // decoded.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ShadowActivity shadow = shadowOf(activity);

        activity.avatarImageView.performClick();
        // Idling lets the avatar click put its choice dialog on screen before the fragment is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choice = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("com.bririno.modules.preferences.TAG")).getDialog();
        // The positive button is the gallery choice, as the ACTION_PICK assertion on the next
        // started intent confirms.
        choice.findViewById(R.id.alert_positive_button).performClick();
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Answering the pick with a file Uri makes the screen start a crop intent, whose "output"
        // extra names the file the crop result must go to.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        File cropped = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        // Doing the crop app's job: a 400×400 square is written to that output path before the
        // result is delivered, and the wait below sees the presenter keep its downscaled copy.
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue("downscaled avatar kept", waitFor(() -> activity.presenter.model.getAvatar() != null));
    }

    @Test
    public void savesNameCityAndAvatarOnTheServerAndTheStoredAccount() throws Exception {
        EditProfileActivity activity = openAsMarc();
        activity.nameEditText.setText("Marc Puig Soler");
        // The drop-down filters what the Places stand-in answered to an earlier keystroke.
        assertTrue("cities suggested", waitFor(() -> {
            // Setting "Valen" again on every turn re-runs the filter over whatever suggestions
            // have come back so far; the loop ends once the adapter holds at least one row.
            activity.cityEditText.setText("Valen");
            return activity.cityEditText.getAdapter().getCount() > 0;
        }));
        assertEquals("Valencia, Spain", activity.cityEditText.getAdapter().getItem(0));
        // Calls the activity's item-click handler directly with position 0, the "Valencia, Spain"
        // row checked above.
        activity.onItemClick(null, null, 0, 0);
        pickAvatar(activity);

        clickDone(activity);
        assertTrue("closes once saved", waitFor(activity::isFinishing));
        // RESULT_OK is the code SettingsActivity turns into its success message.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Reads user 2 back from the server, so the test covers what was sent and not only what
        // the screen shows.
        UserProfile saved = graph().get(BririnoServiceSync.class).showUserProfile(2).getUserProfile();
        assertEquals("Marc Puig Soler", saved.getName());
        assertEquals("Valencia, Spain", saved.getCity());
        HttpURLConnection avatar = (HttpURLConnection) new URL(saved.getAvatar()).openConnection();
        // A 200 on the avatar URL proves the image itself was uploaded, not just that a URL was
        // saved.
        assertEquals("avatar uploaded to the S3 stand-in", 200, avatar.getResponseCode());
        // The locally stored account must also carry the new name, not only the server.
        assertEquals("Marc Puig Soler", AccountDaoHelper.getAccount(graph().get(DaoSession.class)).getName());
    }

    @Test
    public void emptyNameIsRefusedOnTheField() throws Exception {
        EditProfileActivity activity = openAsMarc();
        activity.nameEditText.setText("");
        clickDone(activity);
        // An empty name is caught on the field with its error text, and the screen stays open.
        assertEquals(activity.getString(R.string.edit_profile_error_missing_name),
                activity.nameEditText.getError().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anAvatarThatCannotBeReadEndsTheSaveAndLeavesTheScreenOpen() throws Exception {
        EditProfileActivity activity = openAsMarc();
        pickAvatar(activity);
        // Deleting the kept avatar before Done makes the upload fail to read it; delete must
        // return true or this path would not be exercised.
        assertTrue(activity.presenter.model.getAvatar().delete());

        clickDone(activity);
        // The latest dialog is the save's progress dialog, and its hiding marks the end of the
        // failed save.
        assertTrue("progress hidden", waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(activity.isFinishing());
        // The error's crouton would otherwise hold the queue that later screens show theirs in.
        Crouton.cancelAllCroutons();
    }

    @Test
    public void profileThatCannotLoadClosesWithTheErrorCode() throws Exception {
        facebookUser("fb-token-marc");
        // Changing the session account's id to 999 makes the screen's profile request one that the
        // test expects to fail.
        graph().get(Session.class).getCurrentAccount().setId(999L);
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertTrue(waitFor(activity::isFinishing));
        // SettingsActivity shows its load-error message for this code.
        assertEquals(EditProfileActivity.RESULT_ERROR_SHOWING_PROFILE, shadowOf(activity).getResultCode());
    }
}
