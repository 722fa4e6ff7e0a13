package com.bririno.modules.chat.filter;

import android.view.View;
import android.widget.ListView;

import com.bririno.R;

import butterknife.ButterKnife;

/**
 * Binds the view fields of {@link ChatFilterActivity}.  Should not be used directly by user code.
 */
public class ChatFilterActivity$$ViewInjector<T extends ChatFilterActivity> implements ButterKnife.Injector<T> {
  /**
   * Binds the list view from the activity layout; fails if R.id.listView is missing.
   */
  @Override 
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override 
  public void reset(T target) {
    // Clears the reference so the view can be released after the layout is torn down.
    target.listView = null;
  }
}
