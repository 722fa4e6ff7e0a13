/*
 * Binds the information step's views to the fragment's fields through ButterKnife and forwards
 * edits and clicks to its handlers. inject looks up each view by id in the given source, casts it
 * to the field's type and attaches listeners, and reset clears every field it set. The title,
 * description and price watchers act only in afterTextChanged, so the fragment receives the whole
 * edited text after each change, including text set from code.
 */
package com.bririno.modules.products.operations.common.information;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririno.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class InformationStepFragment$$ViewInjector<T extends InformationStepFragment>
    implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is missing, so every id used
    // here must exist in the inflated layout.
    target.photoContainerLayout = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_photo_container, "field 'photoContainerLayout'"), R.id.ll_photo_container, "field 'photoContainerLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.edt_title, "field 'titleEditText' and method 'onTitleChanged'");
    target.titleEditText = finder.<EditText>castView(view, R.id.edt_title, "field 'titleEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.onTitleChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.edt_product_description, "field 'descriptionEditText' and method 'onDescChanged'");
    target.descriptionEditText = finder.<EditText>castView(view, R.id.edt_product_description, "field 'descriptionEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.onDescChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.edt_price, "field 'priceEditText' and method 'onPriceChanged'");
    target.priceEditText = finder.<EditText>castView(view, R.id.edt_price, "field 'priceEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.onPriceChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.edt_group, "field 'groupEditText' and method 'groupEditTextClick'");
    target.groupEditText = finder.<EditText>castView(view, R.id.edt_group, "field 'groupEditText'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls groupEditTextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.groupEditTextClick();
      }
    });
    // These two are kept as plain View, so no cast is needed; the fragment only changes their
    // visibility.
    target.groupFloatingEditText = finder.findRequiredView(source, R.id.container_floating_group_txt, "field 'groupFloatingEditText'");
    target.groupDesctTextView = finder.findRequiredView(source, R.id.container_group_txt, "field 'groupDesctTextView'");
  }

  @Override public void reset(T target) {
    // After reset, any fragment method that touches these fields would dereference null until
    // inject runs again.
    target.photoContainerLayout = null;
    target.titleEditText = null;
    target.descriptionEditText = null;
    target.priceEditText = null;
    target.groupEditText = null;
    target.groupFloatingEditText = null;
    target.groupDesctTextView = null;
  }
}
