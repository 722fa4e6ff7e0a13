/*
 * Binds the edit-profile screen's views to the activity's fields and routes their events to the
 * activity's handler methods. inject looks up each view by id in source, stores the cast view in
 * the target field, then attaches a listener that forwards the event to the matching handler.
 * reset later nulls those fields. inject must run before the activity touches any of the five view
 * fields, and the handlers get events only after it has run.
 */
package com.bririno.modules.preferences.edit_profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.bririno.R;

public class EditProfileActivity$$ViewInjector<T extends com.bririno.modules.preferences.edit_profile.EditProfileActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message if no view with this id
    // exists. A layout missing any of these ids therefore fails at binding time rather than later
    // through a null field.
    view = finder.findRequiredView(source, R.id.edit_text_name, "field 'nameEditText' and method 'onNameChange'");
    target.nameEditText = finder.castView(view, R.id.edit_text_name, "field 'nameEditText'");
    ((TextView) view).addTextChangedListener(
        new TextWatcher() {
          // Only onTextChanged forwards, passing the new text and the changed range; the before
          // and after callbacks are left empty.
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            target.onNameChange(s, start, before, count);
          }
          public void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
          }
          public void afterTextChanged(Editable s) {
          }
        });
    view = finder.findRequiredView(source, R.id.image_view_avatar, "field 'avatarImageView' and method 'onAvatarImageViewClick'");
    target.avatarImageView = finder.castView(view, R.id.image_view_avatar, "field 'avatarImageView'");
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs, so the
    // handler is not invoked for each tap of a burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAvatarImageViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_text_description, "field 'descriptionEditText' and method 'onDescriptionChange'");
    target.descriptionEditText = finder.castView(view, R.id.edit_text_description, "field 'descriptionEditText'");
    ((TextView) view).addTextChangedListener(
        new TextWatcher() {
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            target.onDescriptionChange(s, start, before, count);
          }
          public void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
          }
          public void afterTextChanged(Editable s) {
          }
        });
    view = finder.findRequiredView(source, R.id.auto_complete_text_view_city, "field 'cityEditText' and method 'afterCityTextChanged'");
    target.cityEditText = finder.castView(view, R.id.auto_complete_text_view_city, "field 'cityEditText'");
    ((TextView) view).addTextChangedListener(
        new TextWatcher() {
          // The city field forwards from afterTextChanged instead, handing over the Editable once
          // the edit has been applied.
          public void onTextChanged(CharSequence s, int start, int before, int count) {
          }
          public void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
          }
          public void afterTextChanged(Editable s) {
            target.afterCityTextChanged(s);
          }
        });
    view = finder.findRequiredView(source, R.id.spinner_gender, "field 'genderSpinner' and method 'onGenderSelected'");
    target.genderSpinner = finder.castView(view, R.id.spinner_gender, "field 'genderSpinner'");
    ((AdapterView<?>) view).setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        // Forwards the adapter position and row id; onNothingSelected is left empty, so a cleared
        // selection reaches no handler.
        @Override public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onGenderSelected(p0, p1, p2, p3);
        }

        @Override public void onNothingSelected(AdapterView<?> p0) {
        }
      });
    // This button has no field of its own; it shares the avatar image's click handler, so both
    // open the same photo-source dialog.
    view = finder.findRequiredView(source, R.id.button_change_avatar, "method 'onAvatarImageViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAvatarImageViewClick(p0);
        }
      });
  }

  /**
   * Clears the five view references so the activity no longer holds them; the listeners attached
   * in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.nameEditText = null;
    target.avatarImageView = null;
    target.descriptionEditText = null;
    target.cityEditText = null;
    target.genderSpinner = null;
  }
}
