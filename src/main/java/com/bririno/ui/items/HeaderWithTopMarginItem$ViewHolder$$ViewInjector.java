/*
 * Binds the root layout, header text and optional custom button into a
 * HeaderWithTopMarginItem$ViewHolder. Each view is required by id, so a layout missing any of them
 * fails at bind time, and reset clears all three fields.
 */
package com.bririno.ui.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class HeaderWithTopMarginItem$ViewHolder$$ViewInjector<T extends HeaderWithTopMarginItem$ViewHolder> implements Injector<T> {
   @Override public void inject(final Finder finder, final T target, Object source) {
     View view;
     view = finder.findRequiredView(source, 2131624292, "field 'rootLayout'");
     target.rootLayout = finder.castView(view, 2131624292, "field 'rootLayout'");
     view = finder.findRequiredView(source, 2131624162, "field 'textView'");
     target.textView = finder.castView(view, 2131624162, "field 'textView'");
     // The button is bound even when unused, because setData only hides it with GONE.
     view = finder.findRequiredView(source, 2131624296, "field 'customButton'");
     target.customButton = finder.castView(view, 2131624296, "field 'customButton'");
   }

   @Override public void reset(T target) {
     target.rootLayout = null;
     target.textView = null;
     target.customButton = null;
   }
  }
