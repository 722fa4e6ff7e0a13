/*
 * Opens EditProductActivity under Robolectric with the seller's mountain bike, serialized into the
 * start intent after being fetched through the app's interactors on a recording bus. The test
 * changes the title and price, adds a camera shot through the photo strip, and picks another photo
 * as the main one. It also moves the bike to another group through a faked picker result, then
 * saves. It checks the saved product from the result intent and asks the group's product list
 * whether the bike is now there. The device is placed in Madrid, with Play Services location
 * shadowed, so that the group field appears.
 */
package com.bririno.modules.products.operations.edit;

import static com.bririno.modules.products.operations.SellingFlows.click;
import static com.bririno.modules.products.operations.SellingFlows.clickInActionBar;
import static com.bririno.modules.products.operations.SellingFlows.currentPage;
import static com.bririno.modules.products.operations.SellingFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bririno.R;
import com.bririno.core.interactors.groups.GetGroupByIdInteractor;
import com.bririno.core.interactors.groups.GetProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.events.GroupByIdEvent;
import com.bririno.core.interactors.groups.events.ReceivedProductsOfGroupEvent;
import com.bririno.core.interactors.products.ShowProductInteractor;
import com.bririno.core.interactors.products.events.ShowProductEvent;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.groups.ExploreTestGraph;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.modules.products.operations.SellingFlows;
import com.bririno.modules.products.operations.common.camera.CameraFragment;
import com.bririno.modules.products.operations.common.information.InformationStepFragment;
import com.bririno.stubs.Stubs;
import com.bririno.stubs.device.PlayServicesLocation;
import com.bririno.stubs.device.ShadowPictureCamera;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

/**
 * The edit-product wizard from its start against the stand-ins: information page, camera, save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPictureCamera.class, PlayServicesLocation.ClientBuilder.class, PlayServicesLocation.FusedLocation.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.internal.location"})
public class EditProductActivityTest {

    /** The seller's mountain bike: two photos (the first the main one), 180, in group 2. */
    private static final long MOUNTAIN_BIKE = 2;

    // Started before the test and stopped after it, shared by the class.
    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Test
    public void anEditChangesTitleAndPriceAddsAPhotoPicksTheMainOneAndMovesTheProductToTheChosenGroup() {
        // Marc is the seller who owns the mountain bike.
        StandInLogin.facebookUser("fb-token-marc");
        // Set before the activity exists, so the camera page reached later finds a back camera.
        SellingFlows.giveTheDeviceACamera();
        // Places the device in Madrid; the group field is awaited below.
        ExploreTestGraph.deviceAt(ExploreTestGraph.MADRID);
        BririnoServiceSync api = StandInLogin.graph().get(BririnoServiceSync.class);
        SellingFlows.Events events = new SellingFlows.Events();
        // Events.run executes the interactor on this thread and fails unless exactly one event was
        // posted.
        ShowProductInteractor show = new ShowProductInteractor(events, api);
        show.setData(MOUNTAIN_BIKE);
        Product product = events.run(show, ShowProductEvent.class).getResponse();
        GetGroupByIdInteractor groupById = new GetGroupByIdInteractor(events, api);
        // Group 1, not the bike's group 2, so the move can be seen afterwards.
        groupById.setData(1);
        Group otherGroup = events.run(groupById, GroupByIdEvent.class).getGroup();

        // The activity reads the product to edit from this extra, as serialized text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProductActivity.class)
                .putExtra(BaseActivity.SERIALIZED_MODEL, ToolsSerializable.serialize(product));
        final EditProductActivity activity = Robolectric.buildActivity(EditProductActivity.class, intent).setup().get();

        // The edit wizard opens on the information page, with the fields filled from the product.
        InformationStepFragment information = (InformationStepFragment) currentPage(activity);
        EditText title = (EditText) information.getView().findViewById(R.id.edt_title);
        EditText price = (EditText) information.getView().findViewById(R.id.edt_price);
        assertEquals("Mountain bike", title.getText().toString());
        assertEquals("180", price.getText().toString());
        title.setText("Mountain bike, 26 inch");
        price.setText("170");

        // The first item of the photo strip adds a photo: the camera page, then back.
        ViewGroup photos = (ViewGroup) information.getView().findViewById(R.id.ll_photo_container);
        // Child 0 is the add item, not a photo.
        click(photos.getChildAt(0));
        CameraFragment camera = (CameraFragment) currentPage(activity);
        // Sent only now, while the camera page is the current one.
        SellingFlows.holdTheDeviceUpright();
        click(camera.getView().findViewById(R.id.btn_take_photo));
        clickInActionBar(activity, R.id.btn_camera_next);
        information = (InformationStepFragment) currentPage(activity);
        photos = (ViewGroup) information.getView().findViewById(R.id.ll_photo_container);
        // The add item plus three photos: the bike's two and the new shot.
        assertEquals(1 + 3, photos.getChildCount());
        // With the add item at 0, child 2 is the bike's second photo (pictures index 1); it
        // becomes the main one, as the checks after the save show.
        click(photos.getChildAt(2));

        // The step asked for the device's location: groups apply there, so the group field shows.
        final View group = information.getView().findViewById(R.id.edt_group);
        // The location answer comes after a delay, so the field is awaited rather than checked at
        // once.
        waitUntil("the group field to show", new Callable<Boolean>() {
            public Boolean call() {
                return group.isShown();
            }
        });
        click(group);
        // Answers the group picker with otherGroup under "PARAM_RESULT", as the picker activity
        // would.
        ShadowActivity.IntentForResult associate = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(associate.intent, Activity.RESULT_OK,
                new Intent().putExtra("PARAM_RESULT", otherGroup));

        // Saves the edit; the activity finishes once the save is done.
        clickInActionBar(activity, R.id.btn_simple_navigate);
        waitUntil("the edit to be saved", new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Product saved = ToolsSerializable.deserialize(
                shadowOf(activity).getResultIntent().getStringExtra("result"), Product.class);
        assertEquals("Mountain bike, 26 inch", saved.getName());
        assertEquals(170, (int) saved.getPrice());
        assertEquals(3, saved.getPictures().size());
        // The photo picked as main now comes first among the pictures.
        assertEquals(product.getPictures().get(1).getId(), saved.getPictures().get(0).getId());
        assertEquals(saved.getPictures().get(0).getUrl(), saved.getMainPhoto());

        GetProductsOfGroupInteractor ofGroup = new GetProductsOfGroupInteractor(events, api);
        // The first 50 products of the group, from offset 0.
        ofGroup.setData(otherGroup.getId(), 50, 0);
        boolean inGroup = false;
        // The |= keeps inGroup true once any product with the bike's id turns up.
        for (Product p : events.run(ofGroup, ReceivedProductsOfGroupEvent.class).getResponse().getResult()) {
            inGroup |= p.getId() == MOUNTAIN_BIKE;
        }
        assertTrue(inGroup);
    }
}
