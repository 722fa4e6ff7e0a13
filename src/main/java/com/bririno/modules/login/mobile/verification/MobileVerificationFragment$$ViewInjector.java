/*
 * Butter Knife injector for MobileVerificationFragment. inject looks up the required
 * R.id.mobileinput view, stores it as codeEditText and attaches a watcher that calls
 * afterCodeTextChanged; reset clears the field.
 */
package com.bririno.modules.login.mobile.verification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.components.masked.MaskedEditText;

public class MobileVerificationFragment$$ViewInjector<T extends MobileVerificationFragment> implements ButterKnife.Injector<T> {

    // Forwards changes of the code field to the fragment once editing is done
    class CodeTextWatcher implements TextWatcher {
        /**
         * Fragment that receives every edit; the watcher keeps a reference to it for as long as it
         * stays attached to the view.
         */
        final MobileVerificationFragment val$target;

        CodeTextWatcher(MobileVerificationFragment mobileVerificationFragment) {
            this.val$target = mobileVerificationFragment;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            this.val$target.afterCodeTextChanged(s);
        }
    }

    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted description if the layout lacks this view.
        View view = (View) finder.findRequiredView(source, R.id.mobileinput, "field 'codeEditText' and method 'afterCodeTextChanged'");
        target.codeEditText = (MaskedEditText) finder.castView(view, R.id.mobileinput, "field 'codeEditText'");
        ((TextView) view).addTextChangedListener(new CodeTextWatcher(target));
    }

    /**
     * Only nulls the field; the text watcher stays attached to the view.
     */
    public void reset(T target) {
        target.codeEditText = null;
    }
}
