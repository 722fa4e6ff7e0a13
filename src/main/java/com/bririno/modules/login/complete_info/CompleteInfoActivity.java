/*
 * Drives the screen where a user completes a profile with name, city, email and avatar, acting as
 * a passive view for CompleteInfoPresenter. User input and lifecycle events go to the presenter,
 * which calls back through the CompleteInfoView methods to show errors, city suggestions, progress
 * and the avatar. The avatar path runs from a choice dialog to the gallery or camera and then
 * through a square crop, and each step returns through onActivityResult under its request code.
 * The presenter and Picasso come from the object graph built in getModules, with the screen's
 * parameters read as a serialized model.
 */
package com.bririno.modules.login.complete_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bririno.R;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.BririnoAlertDialogFragment;
import com.bririno.ui.transformations.CircleTransform;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CompleteInfoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CompleteInfoView {

    public static final String TAG = "CompleteInfoActivity";

    /**
     * These request codes let onActivityResult tell gallery and camera results apart, so they must
     * differ from each other and from the crop code handled there.
     */
    private static final int REQUEST_CODE_GALLERY = 1000;
    private static final int REQUEST_CODE_CAMERA = 1001;

    @Inject CompleteInfoPresenter presenter;
    @Inject Picasso picasso;

    @InjectView(R.id.activity_complete_info_advice_text_view) TextView adviceTextView;
    @InjectView(R.id.activity_complete_info_avatar_name_linear_layout) LinearLayout avatarNameLayout;
    @InjectView(R.id.activity_complete_info_complete_name_edit_text) EditText nameEditText;
    @InjectView(R.id.activity_complete_info_avatar_image_view) ImageView avatarImageView;
    @InjectView(R.id.activity_complete_info_complete_city_edit_text) AutoCompleteTextView cityEditText;
    @InjectView(R.id.activity_complete_infor_complete_email_edit_text) EditText emailEditText;

    /**
     * Suggestion list behind the city field. configureCities creates it, updateCityPredictions
     * refills it, and onItemClick reads the chosen entry back from it.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is used only after super.onCreate, which must already have filled the
        // injected fields and views. configureCities also needs cityEditText to be bound by then.
        presenter.onCreate();
        configureActionBar();
        configureCities();
        openKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * AutoCompleteTextView Listener
     * */
    @OnTextChanged(value = R.id.activity_complete_info_complete_city_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCityTextChanged(Editable s) {
        // Sends the whole current text after each edit, not only the inserted characters, so the
        // presenter always sees the field as it is displayed.
        presenter.afterCityTextChanged(s.toString());
    }

    /**
     * EditText Listener
     * */
    @OnTextChanged(value = R.id.activity_complete_info_complete_name_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onNameChange(CharSequence s, int start, int before, int count) {
        // Only the text is forwarded; the start, before and count positions are dropped.
        presenter.onNameChange(s.toString());
    }

    /**
     * EditText Listener
     * */
    @OnTextChanged(value = R.id.activity_complete_infor_complete_email_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onEmailChange(CharSequence s, int start, int before, int count) {
        presenter.onEmailChange(s.toString());
    }

    /**
     * Configura el Layout de la Action Bar.
     */
    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Without a support action bar nothing is configured here, so the skip button is never
        // created and onClick never fires for it.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setLogo(R.drawable.action_bar_logo);

            LayoutInflater mInflater = LayoutInflater.from(this);
            View mCustomView = mInflater.inflate(R.layout.action_bar_button, null);
            // The custom view sits at the right edge, wrapping its width and filling the bar's
            // height.
            actionBar.setCustomView(mCustomView, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.RIGHT));

            // action bar button
            Button skipButton = ButterKnife.findById(mCustomView, R.id.action_bar_action_button);
            skipButton.setText(R.string.skip_button);
            // The activity itself handles the click, and onClick routes it by the button's id.
            skipButton.setOnClickListener(this);
        }
    }

    /**
     * Configuracion del AutocompleteTextView
     * */
    private void configureCities(){
        // The adapter starts empty, so suggestions appear only after updateCityPredictions fills
        // it.
        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1);
        cityEditText.setAdapter(adapter);
        cityEditText.setOnItemClickListener(this);
    }


    @Override public int onCreateViewId() {
        return R.layout.activity_complete_info_new;
    }

    // Back navigation is disabled on this screen
    @Override public void onBackPressed() {}

    // ============================================================================================
    // Onclicks
    // ============================================================================================

    @Override public void onClick(View view) {
        // Only the skip button's id is handled; clicks from any other view routed here are
        // ignored.
        switch (view.getId()) {
            case R.id.action_bar_action_button:
                presenter.onActionClick();
                break;

        }
    }

    // ============================================================================================
    // Onclicks
    // ============================================================================================

    @OnClick(R.id.activity_complete_info_avatar_image_view)
    public void onAvatarImageViewClick(View view) {

        // The listener below matches the dialog's buttons by index. Index 2 opens the gallery
        // picker and index 1 the camera, while any other index only dismisses the dialog.
        BririnoAlertDialogFragment dialog = BririnoAlertDialogFragment.newInstance(null, getString(R.string.photo_title),
                getString(R.string.can_not_undo), getString(R.string.cancel_button));
        dialog.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
            @Override
            public void onClickedButton(BririnoAlertDialogFragment dialog, int which, View view) {
                dialog.dismiss();

                if (which == 2) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY);
                } else if(which == 1) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera path continues only when some app can handle the capture intent.
                    // Otherwise the tap just closes the dialog and shows no message.
                    if (getPackageManager() != null && takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        // The camera activity was found.
                        presenter.onCameraClicked();
                    }
                }
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    //ON RESULTS

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched by request code and ignored unless resultCode is RESULT_OK, so a
        // cancelled pick, capture or crop leaves the presenter untouched.
        switch (requestCode) {
            case REQUEST_CODE_GALLERY:
                if (resultCode == RESULT_OK) {
                    presenter.onGalleryActivityResultOk(data.getData());
                }
                break;

            case REQUEST_CODE_CAMERA:
                if (resultCode == RESULT_OK) {
                    // No intent data is read here, because navigateToCamera told the camera to
                    // write into a given file through EXTRA_OUTPUT.
                    presenter.onCameraActivityResultOk();
                }
                break;

            // crop request
            case 6709:
                // Reached when the crop started in cropImage returns; the presenter reads the
                // cropped output through the content resolver.
                if (resultCode == RESULT_OK) {
                    presenter.onCropActivityResultOk(getContentResolver());
                }
                break;
        }
    }


    // ============================================================================================
    // Modules
    // ============================================================================================

    @Override protected List<Object> getModules() {
        // The parameters come from the serialized model passed to this activity, and the activity
        // itself serves as the CompleteInfoView that the module provides.
        CompleteInfoParams params = (CompleteInfoParams) getSerializedModel(CompleteInfoParams.class);
        return Arrays.<Object>asList(new CompleteInfoModule(this, params));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // position indexes the adapter's current contents, so the chosen city is the string shown
        // in that row.
        String selectedCity = adapter.getItem(position);
        presenter.onCitySelected(selectedCity);
    }

    // ============================================================================================
    // View
    // ============================================================================================

    @Override public void setTextAdvice(String advice) {
        adviceTextView.setText(advice);
    }

    @Override public void setAvatarModuleActive(boolean activated) {
        // Besides showing or hiding the avatar and name block, this always resets the avatar image
        // to the round_button drawable.
        avatarNameLayout.setVisibility(activated ? View.VISIBLE : View.GONE);
        avatarImageView.setImageResource(R.drawable.round_button);
    }

    @Override
    public void updateCityPredictions(List<String> cities) {

        // Old suggestions are cleared first so the list holds only the latest predictions; an
        // empty list leaves no suggestions at all.
        adapter.clear();
        for(String city : cities){
            adapter.add(city);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void navigateToCamera(File imageFile) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera save the full picture into imageFile, which is why the
        // camera result case reads no data from the intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
    }

    @Override public void navigateToCropImage(Uri inputUri, File ouputFile) {
        cropImage(inputUri, ouputFile);
    }

    @Override
    public void showTooLowResolutionError() {
        // runOnUiThread lets the presenter call this from any thread while the message is still
        // shown on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Crouton.showText(CompleteInfoActivity.this, CompleteInfoActivity.this.getString(R.string.too_low_resolution), Style.ALERT);
            }
        });
    }

    @Override
    public void setCurrentAvatar(final File imageFile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This runs on the main thread for the same reason as the error messages. Picasso
                // loads imageFile, applies CircleTransform and sets the result into
                // avatarImageView.
                picasso.load(imageFile)
                        .transform(new CircleTransform())
                        .into(avatarImageView);
            }
        });
    }

    @Override
    public void showDownScaleError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Crouton.showText(CompleteInfoActivity.this, CompleteInfoActivity.this.getString(R.string.down_scale_error), Style.ALERT);
            }
        });
    }

    @Override
    public void showCityCompletionError() {

    }

    private void cropImage(Uri sourceUri, File outputImageFile) {
        Uri outputUri = Uri.fromFile(outputImageFile);
        // asSquare forces a one-to-one crop, and starting it with this activity sends the result
        // back to onActivityResult.
        Crop.of(sourceUri, outputUri).asSquare().start(CompleteInfoActivity.this);
    }

    @Override public void showProgress() {
        // Delegates to the progress dialog helpers of the base activity.
        showProgressDialog();
    }

    @Override public void hideProgress() {
        dismissProgressDialog();
    }

    @Override public void showEmailError() {
        // Errors set on a field are shown on that field, while the login failures below use an
        // alert crouton instead.
        emailEditText.setError(getString(R.string.invalid_email));
    }

    @Override public void showNoNameError()  {
        nameEditText.setError(getString(R.string.no_name_error));
    }

    @Override public void showNoCityError() {
        cityEditText.setError(getString(R.string.no_city_error));
    }

    @Override public void showNoEmailError() {
        emailEditText.setError(getString(R.string.no_email_error));
    }

    @Override public void showLoginFacebookError() {
        Crouton.showText(this, getString(R.string.login_facebook_error), Style.ALERT);
    }

    @Override public void showLoginTwitterError() {
        Crouton.showText(this, getString(R.string.login_facebook_error), Style.ALERT);
    }

    @Override public void showLoginMobileError() {
        Crouton.showText(this, getString(R.string.login_facebook_error), Style.ALERT);
    }

    @Override public void completeWithOk() {
        // RESULT_OK tells the activity that started this screen that the profile was completed,
        // and then this screen closes.
        setResult(RESULT_OK);
        finish();
    }
}
