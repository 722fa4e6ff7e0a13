package com.bririno.modules.products.operations.create;

import static com.bririno.modules.products.operations.SellingFlows.click;
import static com.bririno.modules.products.operations.SellingFlows.clickInActionBar;
import static com.bririno.modules.products.operations.SellingFlows.currentPage;
import static com.bririno.modules.products.operations.SellingFlows.myProducts;
import static com.bririno.modules.products.operations.SellingFlows.shows;
import static com.bririno.modules.products.operations.SellingFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.products.operations.SellingFlows;
import com.bririno.modules.products.operations.common.camera.CameraFragment;
import com.bririno.modules.products.operations.common.information.InformationStepFragment;
import com.bririno.modules.products.operations.create.share.ShareProductFragment;
import com.bririno.stubs.Stubs;
import com.bririno.stubs.device.Gallery;
import com.bririno.stubs.device.ShadowPictureCamera;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

/**
 * The create-product wizard from its start against the stand-ins: camera, information, share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPictureCamera.class)
public class CreateProductActivityTest {

    /**
     * Shared by every test of the class: started in startStandIns before the first test and
     * stopped in stopStandIns after the last.
     */
    private static Stubs stubs;
    /**
     * Kept so a test can drive the activity's lifecycle after setup, as the pause in the
     * leaving-the-app test does.
     */
    private ActivityController<CreateProductActivity> controller;
    private CreateProductActivity activity;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Before
    public void openTheWizard() {
        // Crouton's queue is static: messages left by earlier tests would hold these back.
        Crouton.cancelAllCroutons();
        // Marc is SellingFlows.SELLER (id 2), so myProducts lists exactly the products this user
        // publishes here.
        StandInLogin.facebookUser("fb-token-marc");
        // Done before the activity is built, so the camera info and the accelerometer already
        // exist when setup starts the first page.
        SellingFlows.giveTheDeviceACamera();
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        controller = Robolectric.buildActivity(CreateProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateProductActivity.class));
        activity = controller.setup().get();
        // Sent after setup, when the camera page can already be listening for the sensor event.
        SellingFlows.holdTheDeviceUpright();
    }

    @Test
    public void aProductWithAShotAndAGalleryPhotoIsPublishedAndListedAsMine() throws Exception {
        CameraFragment camera = (CameraFragment) currentPage(activity);
        // The shot adds the first thumbnail; the gallery button below starts a pick for a result
        // instead of adding one.
        click(camera.getView().findViewById(R.id.btn_take_photo));
        click(camera.getView().findViewById(R.id.btn_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick as a gallery app would, with RESULT_OK and a Gallery URI; Robolectric
        // delivers it to the activity at once.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Gallery.pick()));
        // One shot plus one gallery photo: two thumbnails in the strip.
        assertEquals(2, ((ViewGroup) camera.getView().findViewById(R.id.ll_taken_photos)).getChildCount());

        clickInActionBar(activity, R.id.btn_camera_next);
        InformationStepFragment information = (InformationStepFragment) currentPage(activity);
        fill(information, "Kid's bike", "Blue, 16 inch wheels", "45");
        clickInActionBar(activity, R.id.btn_simple_navigate);
        // waitUntil idles the looper 100 ms at a time for at most 400 rounds, then fails with the
        // text given.
        waitUntil("the share page", new Callable<Boolean>() {
            public Boolean call() {
                return currentPage(activity) instanceof ShareProductFragment;
            }
        });

        // Marc's Facebook is linked, so it is preselected: the red button shares there (on another
        // thread) and then ends the wizard on the product's detail, its share item highlighted.
        clickInActionBar(activity, R.id.red_button);
        waitUntil("the wizard to end", new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // The detail intent the wizard started as it finished; it is reused below to build the
        // detail activity.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The package manager gets a handler for the share-text intent before the detail activity
        // is built, so the intent can resolve when the detail page looks for it.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.sharer";
        sharer.activityInfo.name = "Sharer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(ToolsIntents.shareText(null, null), sharer);
        // Built from the very intent the wizard sent, so it shows the product just published.
        final ProductDetailActivity shown = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get();
        waitUntil("the highlighter", new Callable<Boolean>() {
            public Boolean call() {
                return shown.getSupportFragmentManager().findFragmentByTag("TAG_PRODUCT_TOOLTIP") != null;
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The published product travels back serialized, as a string extra named "result".
        Product published = ToolsSerializable.deserialize(
                shadowOf(activity).getResultIntent().getStringExtra("result"), Product.class);
        assertEquals("Kid's bike", published.getName());
        assertEquals(45, (int) published.getPrice());
        assertEquals(2, published.getPictures().size());
        for (Picture picture : published.getPictures()) {
            assertEquals(200, SellingFlows.s3Status(picture.getUrl()));
        }
        boolean listed = false;
        // The |= keeps listed true once any product with the published id and two pictures turns
        // up.
        for (Product mine : myProducts()) {
            listed |= mine.getId() == published.getId() && mine.getPictures().size() == 2;
        }
        assertTrue(listed);
    }

    @Test
    public void theInformationPageAsksForAPhotoATitleAndADigitsOnlyPrice() {
        // Next with no photo: the page refuses to publish.
        clickInActionBar(activity, R.id.btn_camera_next);
        InformationStepFragment information = (InformationStepFragment) currentPage(activity);
        fill(information, "Lamp", "Desk lamp", "10");
        clickInActionBar(activity, R.id.btn_simple_navigate);
        // shows walks the whole view tree of the window, which is where Crouton puts its message.
        waitUntil("the no-photo error", new Callable<Boolean>() {
            public Boolean call() {
                return shows(activity, activity.getString(R.string.error_one_photo));
            }
        });

        // With a photo but no title.
        activity.onBackPressed();
        // Back from the information page lands on the camera page again, where a photo can now be
        // taken.
        CameraFragment camera = (CameraFragment) currentPage(activity);
        click(camera.getView().findViewById(R.id.btn_take_photo));
        clickInActionBar(activity, R.id.btn_camera_next);
        information = (InformationStepFragment) currentPage(activity);
        EditText title = (EditText) information.getView().findViewById(R.id.edt_title);
        // The title is cleared so that only the title check fails; the error is then read from the
        // field itself.
        title.setText("");
        clickInActionBar(activity, R.id.btn_simple_navigate);
        assertEquals(activity.getString(R.string.error_no_title), String.valueOf(title.getError()));

        // The price takes digits only: "12.5" typed is 125.
        EditText price = (EditText) information.getView().findViewById(R.id.edt_price);
        // The field is emptied first, so the result below holds only what the typed keys produced.
        price.setText("");
        price.requestFocus();
        // Each key is sent as a down event and then an up event, as a keyboard would send them, so
        // the field's key handling decides what is kept.
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            price.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            price.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("125", price.getText().toString());
    }

    @Test
    public void leavingTheAppRightAfterSharingStillEndsTheWizardOnceAnswered() {
        // A valid price of 15, so this test reaches the share page.
        aChairWithAPhotoAt("15");
        clickInActionBar(activity, R.id.btn_simple_navigate);
        waitUntil("the share page", new Callable<Boolean>() {
            public Boolean call() {
                return currentPage(activity) instanceof ShareProductFragment;
            }
        });

        // Shared with the auto-promotion on; the app goes to the background before its answer.
        clickInActionBar(activity, R.id.red_button);
        // The pause comes right after the share, before the answer from the other thread; the
        // wizard must still end while the activity is paused.
        controller.pause();
        waitUntil("the wizard to end", new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    @Test
    public void whenThePhotosCannotBeRegisteredNothingIsPublished() {
        // The price is left empty; the only failure awaited below is the photo registration's.
        aChairWithAPhotoAt("");
        // Counted while the token is still valid, because myProducts goes through the same API.
        int before = myProducts().size();
        // The session is no longer valid: the media registration is refused.
        StandInLogin.graph().get(BririnoTokenWrapper.class).setToken("expired");
        clickInActionBar(activity, R.id.btn_simple_navigate);
        waitUntil("the photo error", new Callable<Boolean>() {
            public Boolean call() {
                return shows(activity, activity.getString(R.string.error_create_photo));
            }
        });
        // On failure the wizard stays on the information page and does not finish.
        assertTrue(currentPage(activity) instanceof InformationStepFragment);
        assertFalse(activity.isFinishing());
        // A fresh login restores a valid token so myProducts can ask; the count must be the same
        // as before.
        StandInLogin.facebookUser("fb-token-marc");
        assertEquals(before, myProducts().size());
    }

    @Test
    public void aPriceWithMoreDigitsThanAPriceHoldsPublishesNothing() {
        // Eleven nines, all digits, so the field accepts them; the creation itself is expected to
        // fail with the generic error.
        aChairWithAPhotoAt("99999999999");
        int before = myProducts().size();
        clickInActionBar(activity, R.id.btn_simple_navigate);
        waitUntil("the creation error", new Callable<Boolean>() {
            public Boolean call() {
                return shows(activity, activity.getString(R.string.error_create_generic));
            }
        });
        // Nothing moved on and the seller's count is unchanged.
        assertTrue(currentPage(activity) instanceof InformationStepFragment);
        assertEquals(before, myProducts().size());
    }

    /** Takes a photo and fills the information page for a wooden chair at the price given. */
    private void aChairWithAPhotoAt(String price) {
        // The activity has just opened on its camera page; the photo comes from a shot, not from
        // the gallery.
        CameraFragment camera = (CameraFragment) currentPage(activity);
        click(camera.getView().findViewById(R.id.btn_take_photo));
        clickInActionBar(activity, R.id.btn_camera_next);
        fill((InformationStepFragment) currentPage(activity), "Chair", "Wooden chair", price);
    }

    /**
     * The text is set directly, with no key events, unlike the digits-only check above.
     */
    private static void fill(InformationStepFragment page, String title, String description, String price) {
        ((EditText) page.getView().findViewById(R.id.edt_title)).setText(title);
        ((EditText) page.getView().findViewById(R.id.edt_product_description)).setText(description);
        ((EditText) page.getView().findViewById(R.id.edt_price)).setText(price);
    }
}
