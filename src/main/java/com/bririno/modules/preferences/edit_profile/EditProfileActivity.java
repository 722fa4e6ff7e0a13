/*
 * Android screen where the user edits name, description, city, gender and avatar, acting as the
 * view half of a presenter pair. Widget events are forwarded to the injected presenter, which
 * calls back through the EditProfileView methods to fill the form, show errors or progress, and
 * finish. Avatar changes run as a chain of activity results: a gallery pick or camera capture,
 * then a square crop, with each result handed to the presenter by request code. The presenter,
 * Picasso and the view fields are all set from outside, so they must be in place before any
 * handler or callback runs.
 */
package com.bririno.modules.preferences.edit_profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.model.UserProfile.Gender;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages.UserSize;
import com.bririno.modules.preferences.edit_profile.adapters.GenderSpinnerAdapter;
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

public class EditProfileActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, EditProfileView {

  /**
   * Both request codes differ from the crop library's code checked in onActivityResult, so the
   * switch can tell the three results apart.
   */
  private static final int REQUEST_CODE_GALLERY = 1000;
  private static final int REQUEST_CODE_CAMERA = 1001;

  /**
   * Result code returned to the caller when the profile could not be loaded; its value differs
   * from RESULT_OK (-1) and RESULT_CANCELED (0).
   */
  public static final int RESULT_ERROR_SHOWING_PROFILE = 1000;
  /**
   * Fragment tag used when showing the photo-source dialog.
   */
  private static final String TAG = "com.bririno.modules.preferences.TAG";

  @Inject EditProfilePresenter presenter;

  @Inject Picasso picasso;

  EditText nameEditText;
  ImageView avatarImageView;
  EditText descriptionEditText;
  AutoCompleteTextView cityEditText;
  Spinner genderSpinner;
  /**
   * Created in setGenders; onGenderSelected and updateUiWithUser read it.
   */
  private GenderSpinnerAdapter genderAdapter;
  /**
   * Backs the city field's suggestion dropdown; it is created in configureCities and refilled by
   * updateCityPredictions.
   */
  private ArrayAdapter<String> adapter;

  public void onNameChange(CharSequence s, int start, int before, int count) {
    // Each change sends the whole current text as a string, not just the changed range.
    presenter.onNameChange(s.toString());
  }

  public void onDescriptionChange(CharSequence s, int start, int before, int count) {
    presenter.onDescriptionChange(s.toString());
  }

  public void afterCityTextChanged(Editable editable) {
    presenter.afterCityTextChanged(editable.toString());
  }

  /**
   * The selected item is passed on only if it is a Gender, so any other kind of entry in the
   * adapter is ignored.
   */
  public void onGenderSelected(AdapterView<?> spinner, View view, int position, long id) {
    Object item = genderAdapter.getItem(position);
    if (item instanceof Gender) {
      presenter.onGenderSelected((Gender) item);
    }
  }

  public void onAvatarImageViewClick(View view) {
    BririnoAlertDialogFragment dialog =
        BririnoAlertDialogFragment.newInstance(null, getString(R.string.edit_profile_dialog_message),
            getString(R.string.edit_profile_dialog_positive_button), getString(R.string.edit_profile_dialog_negative_button));
    dialog.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {

      @Override public void onClickedButton(BririnoAlertDialogFragment dialog, int which, View view) {
        // The dialog is dismissed for every button before acting on which one was pressed.
        dialog.dismiss();
        // 2: pick from gallery, 1: take a photo
        if (which == 2) {
          Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
          photoPickerIntent.setType("image/*");
          startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY);
        } else if (which == 1) {
          Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          if (getPackageManager() != null) {
            // Ensure that there's a camera activity to handle the intent
            if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
              // The presenter is told only when some activity resolves the capture intent; with no
              // camera app the tap does nothing.
              presenter.onCameraClicked();
            }
          }
        }
      }
    });
    dialog.show(getSupportFragmentManager(), TAG);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.onCreate();
    configureActionBar();
    // configureCities creates the adapter that updateCityPredictions and onItemClick use, so those
    // calls need it to have run.
    configureCities();
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  private void configureCities() {
    adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    cityEditText.setAdapter(adapter);
    cityEditText.setOnItemClickListener(this);
  }

  private void configureActionBar() {
    final ActionBar actionBar = getSupportActionBar();
    // If the theme provides no support action bar, no Done button exists, and onActionClicked is
    // never reached.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowCustomEnabled(true);
      actionBar.setTitle(R.string.edit_profile_title);
      LayoutInflater inflater = LayoutInflater.from(this);
      // Inflates a single-button view placed on the right at full bar height; its button id,
      // button_item, is what onClick checks before calling the presenter.
      View view = inflater.inflate(R.layout.view_button_toolbar, null);
      actionBar.setCustomView(view, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
      Button done = ButterKnife.findById(view, R.id.button_item);
      done.setText(R.string.action_bar_done_title);
      done.setOnClickListener(this);
    }
  }

  @Override public int onCreateViewId() {
    return R.layout.activity_edit_profile;
  }

  @Override public void updateUiWithUser(User user) {
    UserProfile userProfile = user.getUserProfile();
    // A user without a profile leaves the form untouched.
    if (userProfile != null) {
      descriptionEditText.setText(userProfile.getDescription());
      nameEditText.setText(userProfile.getName());
      cityEditText.setText(userProfile.getCity());
      Gender mGender = userProfile.getGender();
      int genderIndex = genderAdapter.indexOf(mGender);
      // A negative index leaves the spinner's current selection unchanged.
      if (genderIndex >= 0) {
        genderSpinner.setSelection(genderIndex);
      }
      String mAvatarUrl = userProfile.getAvatar();
      if (!TextUtils.isEmpty(mAvatarUrl)) {
        // Picks the server image size closest to the avatar's pixel size, with UserSize.MEDIUM as
        // the second argument, then rewrites the avatar URL to request that size.
        int size = getResources().getDimensionPixelSize(R.dimen.activity_edit_profile_size_avatar);
        final UserSize closestUserSizeToPx = ToolsBririnoImages.getClosestUserSizeToPx(size, UserSize.MEDIUM);
        mAvatarUrl = ToolsBririnoImages.convertUserUrl(mAvatarUrl, closestUserSizeToPx);
        // The placeholder is the female drawable only for Gender.FEMALE; null or any other gender
        // gets the male drawable. For example, a profile with a null gender and an avatar URL
        // shows the male icon until the image loads.
        picasso.load(mAvatarUrl)
            .placeholder(mGender == null ? R.drawable.ic_male_placeholder : mGender == Gender.FEMALE ? R.drawable.ic_female_placeholder : R.drawable.ic_male_placeholder)
            .transform(new CircleTransform())
            .into(avatarImageView);
      } else {
        // With no avatar URL, the same gender-based drawable is loaded as the avatar itself, still
        // cut to a circle.
        picasso.load(mGender == null ? R.drawable.ic_male_placeholder : mGender == Gender.FEMALE ? R.drawable.ic_female_placeholder : R.drawable.ic_male_placeholder)
            .transform(new CircleTransform())
            .into(avatarImageView);
      }
    }
  }

  @Override public void navigateToCamera(File file) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // EXTRA_OUTPUT makes the camera write the image into the given file, so the camera result
    // carries no image data and onCameraActivityResultOk takes no arguments.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    startActivityForResult(intent, REQUEST_CODE_CAMERA);
  }

  @Override public void navigateToCropImage(Uri source, File file) {
    cropImage(source, file);
  }

  @Override public void showTooLowResolutionError() {
    // Wrapped in runOnUiThread so the presenter may call it from another thread. showNoNameError
    // and showCityError are not wrapped and must be called on the UI thread.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        Crouton.showText(EditProfileActivity.this, getString(R.string.crop_error_too_low_resolution), Style.ALERT);
      }
    });
  }

  @Override public void setCurrentAvatar(final File file) {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        picasso.load(file).transform(new CircleTransform()).into(avatarImageView);
      }
    });
  }

  @Override public void showDownScaleError() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        Crouton.showText(EditProfileActivity.this, getString(R.string.crop_error_down_scaling), Style.ALERT);
      }
    });
  }

  @Override public void showNoNameError() {
    nameEditText.setError(getString(R.string.edit_profile_error_missing_name));
  }

  @Override public void showCityError() {
    cityEditText.setError(getString(R.string.edit_profile_error_missing_city));
  }

  @Override public void showUpdateUserProfileError() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        Crouton.showText(EditProfileActivity.this, getString(R.string.edit_profile_error_updating_profile), Style.ALERT);
      }
    });
  }

  @Override public void finishWithOk() {
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Each branch acts only on RESULT_OK; a cancelled pick, capture or crop is dropped without
   * telling the presenter.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CODE_GALLERY:
        if (resultCode == RESULT_OK) {
          presenter.onGalleryActivityResultOk(data.getData());
        }
        break;
      case REQUEST_CODE_CAMERA:
        if (resultCode == RESULT_OK) {
          presenter.onCameraActivityResultOk();
        }
        break;
      // request code used by the crop library
      case 6709:
        if (resultCode == RESULT_OK) {
          presenter.onCropActivityResultOk(getContentResolver());
        }
        break;
    }
  }

  private void cropImage(Uri source, File destination) {
    // asSquare fixes the crop to a 1:1 aspect ratio. The crop activity returns to this activity's
    // onActivityResult under the library's own request code.
    Crop.of(source, Uri.fromFile(destination)).asSquare().start(EditProfileActivity.this);
  }

  /**
   * The Done button is the only view shown registering this listener; clicks from any other id are
   * ignored.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.button_item) {
      presenter.onActionClicked();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up navigation finishes without setting a result, so the caller receives RESULT_CANCELED.
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // Reads the chosen suggestion from the city adapter at the clicked position and passes the
    // string on.
    String city = adapter.getItem(i);
    presenter.onCitySelected(city);
  }

  @Override protected List<Object> getModules() {
    // Supplies a single EditProfileModule built around this activity as the module list for this
    // superclass hook.
    return Arrays.<Object>asList(new EditProfileModule(this));
  }

  @Override public void showProgress() {
    showProgressDialog();
  }

  @Override public void hideProgress() {
    dismissProgressDialog();
  }

  @Override public void finishWithRetrieveUserProfileError() {
    // The caller can thus tell a load failure from a successful save (RESULT_OK) or a back press
    // (RESULT_CANCELED).
    setResult(RESULT_ERROR_SHOWING_PROFILE);
    finish();
  }

  @Override public void setGenders(List<Gender> genders) {
    // The first call creates the adapter and later calls clear it, so repeated calls replace the
    // gender list instead of appending to it.
    if (genderAdapter == null) {
      genderAdapter = new GenderSpinnerAdapter(this, getResources());
    } else {
      genderAdapter.clear();
    }
    genderAdapter.addCollectionFrom(genders);
    genderSpinner.setAdapter(genderAdapter);
  }

  @Override public void updateCityPredictions(List<String> cities) {
    // Replaces all suggestions with the new list; an empty list leaves the dropdown with nothing
    // to show.
    adapter.clear();
    for (String city : cities) {
      adapter.add(city);
    }
    adapter.notifyDataSetChanged();
  }
}
