/*
 * Checks two ways the profile-completion form refuses to finish a new Facebook sign-up: an empty
 * email marked on its field, and an avatar file that disappears before sending, which must leave
 * the progress dialog hidden. Each test builds the screen from the intent a login would start it
 * with and fills it through LoginFlows.
 */
package com.bririno.modules.login.complete_info;

import static com.bririno.modules.login.complete_info.LoginFlows.fillCompleteInfo;
import static com.bririno.modules.login.complete_info.LoginFlows.pickAvatar;
import static com.bririno.modules.login.complete_info.LoginFlows.pressDone;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bririno.R;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CompleteInfoActivityTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /** The intent a new Facebook user's login starts CompleteInfoActivity with. */
    private static Intent startedForANewFacebookUser() {
        // The params carry only a Facebook token, as for a user the API does not know yet, and
        // travel serialized under SERIALIZED_MODEL.
        CompleteInfoParams params = new CompleteInfoParams();
        params.setFacebookToken("fb-token-new");
        return new Intent(RuntimeEnvironment.getApplication(), CompleteInfoActivity.class)
                .putExtra(BaseActivity.SERIALIZED_MODEL, ToolsSerializable.serialize(params));
    }

    @Test
    public void emptyEmailIsRefusedOnTheField() throws Exception {
        CompleteInfoActivity screen = fillCompleteInfo(startedForANewFacebookUser(), "", "");

        pressDone(screen);
        // The email field's error must read exactly the no_email_error string.
        assertEquals(screen.getString(R.string.no_email_error), screen.emailEditText.getError().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anAvatarThatCannotBeReadEndsTheSignUpWithTheProgressHidden() throws Exception {
        CompleteInfoActivity screen = fillCompleteInfo(startedForANewFacebookUser(), "Laia Vidal", "laia@example.com");
        pickAvatar(screen);
        // Deleting the kept avatar file after it is picked makes reading it fail on send; delete
        // must return true or the test would not reach that path.
        assertTrue(screen.presenter.model.getAvatar().delete());

        pressDone(screen);
        // The latest dialog is taken as the progress shown after pressing done; it must stop
        // showing while the screen stays open.
        assertTrue("progress hidden", waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(screen.isFinishing());
    }
}
