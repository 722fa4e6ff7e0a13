/*
 * Binds the results layout's views to a ResultsActivity: inject looks up the list and empty views,
 * stores them in the target's fields, and routes list item clicks to target.onItemClick and
 * create-alert button clicks to target.OnCreateAlertClick. reset clears only the two stored
 * fields; the listeners stay on the views.
 */
package com.bririno.modules.search.results;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.bririno.R;

public class ResultsActivity$$ViewInjector<T extends ResultsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
    // The button is looked up only to attach its listener and is never stored; findRequiredView
    // throws if the layout lacks it.
    view = finder.findRequiredView(source, R.id.create_alert_button, "method 'OnCreateAlertClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnCreateAlertClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.emptyView = null;
  }
}
