/*
 * Binds the complete-info activity's views and handlers. inject looks up each required view in
 * source, casts it into the target's field and attaches listeners that forward text and click
 * events to the target's methods, while reset clears those fields. Name and email edits are
 * forwarded on each change and city edits after the change. Taps on either avatar image open the
 * same photo handler.
 */
package com.bririno.modules.login.complete_info;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririno.R;

public class CompleteInfoActivity$$ViewInjector<T extends CompleteInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every one of
    // these views must exist in the layout given as source.
    view = finder.findRequiredView(source, R.id.activity_complete_info_advice_text_view, "field 'adviceTextView'");
    target.adviceTextView = finder.castView(view, R.id.activity_complete_info_advice_text_view, "field 'adviceTextView'");
    view = finder.findRequiredView(source, R.id.activity_complete_info_avatar_name_linear_layout, "field 'avatarNameLayout'");
    target.avatarNameLayout = finder.castView(view, R.id.activity_complete_info_avatar_name_linear_layout, "field 'avatarNameLayout'");
    view = finder.findRequiredView(source, R.id.activity_complete_info_complete_name_edit_text, "field 'nameEditText' and method 'onNameChange'");
    target.nameEditText = finder.castView(view, R.id.activity_complete_info_complete_name_edit_text, "field 'nameEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.onNameChange(p0, p1, p2, p3);
      }
      @Override public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.activity_complete_info_avatar_image_view, "field 'avatarImageView' and method 'onAvatarImageViewClick'");
    target.avatarImageView = finder.castView(view, R.id.activity_complete_info_avatar_image_view, "field 'avatarImageView'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a burst of taps calls
    // onAvatarImageViewClick once instead of opening several dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAvatarImageViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_complete_info_complete_city_edit_text, "field 'cityEditText' and method 'afterCityTextChanged'");
    target.cityEditText = finder.castView(view, R.id.activity_complete_info_complete_city_edit_text, "field 'cityEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }
      @Override public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }
      // The city is reported after the edit is applied, so the Editable received already holds the
      // final text.
      @Override public void afterTextChanged(Editable p0) {
        target.afterCityTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_complete_infor_complete_email_edit_text, "field 'emailEditText' and method 'onEmailChange'");
    target.emailEditText = finder.castView(view, R.id.activity_complete_infor_complete_email_edit_text, "field 'emailEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.onEmailChange(p0, p1, p2, p3);
      }
      @Override public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // This image has no field of its own and only shares the avatar click handler, so both images
    // open the same photo dialog.
    view = finder.findRequiredView(source, R.id.activity_complete_info_avatar_profile_image_view, "method 'onAvatarImageViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAvatarImageViewClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    // Only the fields are cleared; the listeners attached in inject stay on the views themselves.
    target.adviceTextView = null;
    target.avatarNameLayout = null;
    target.nameEditText = null;
    target.avatarImageView = null;
    target.cityEditText = null;
    target.emailEditText = null;
  }
}
