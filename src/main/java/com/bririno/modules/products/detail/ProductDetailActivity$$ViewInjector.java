/*
 * Looks up each view of the detail layout in a source, casts it into the matching field of a
 * ProductDetailActivity and attaches listeners that call the activity's handlers; reset later
 * nulls those fields. One local variable is reused for every lookup, so each listener is attached
 * to the view found just before it. Clicks go through debouncing listeners, while the pager's page
 * selections and touches are forwarded directly.
 */
package com.bririno.modules.products.detail;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.bririno.R;

/**
 * Binds the detail screen's views by resource id and routes the clicks, the pager's page changes
 * and its touches to the activity's handlers; every view is required.
 */
public class ProductDetailActivity$$ViewInjector<T extends ProductDetailActivity> implements Injector<T> {
  /**
   * Fails on the first view id that is absent from source, since findRequiredView treats every
   * binding here as required; the quoted description names the field or method in that error.
   * Fields assigned before the failure keep their values.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's type and reports the same description if
    // they differ.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    // The description names both the field and the method, since this single lookup serves the
    // field and the click binding.
    view = finder.findRequiredView(source, R.id.userNameTextView, "field 'userNameTextView' and method 'usernameClick'");
    target.userNameTextView = finder.castView(view, R.id.userNameTextView, "field 'userNameTextView'");
    // A debouncing listener ignores a second click that comes before the first has been handled,
    // so a quick double tap reaches usernameClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through; the shipping, left and right handlers below take
          // no argument.
          target.usernameClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.productsOnSaleTextView, "field 'productsOnSaleTextView'");
    target.productsOnSaleTextView = finder.castView(view, R.id.productsOnSaleTextView, "field 'productsOnSaleTextView'");
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.priceTextView, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.descriptionTextView, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.descriptionTextView, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.tvDeliverTo, "field 'deliverTextView'");
    target.deliverTextView = finder.castView(view, R.id.tvDeliverTo, "field 'deliverTextView'");
    view = finder.findRequiredView(source, R.id.shipping_action_button, "field 'shippingActionButton' and method 'onShippingButtonClick'");
    target.shippingActionButton = finder.castView(view, R.id.shipping_action_button, "field 'shippingActionButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onShippingButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.statusTextView, "field 'statusTextView'");
    target.statusTextView = finder.castView(view, R.id.statusTextView, "field 'statusTextView'");
    view = finder.findRequiredView(source, R.id.deleteButton, "field 'deleteButton' and method 'deleteClick'");
    target.deleteButton = finder.castView(view, R.id.deleteButton, "field 'deleteButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.deleteClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.flag_sold_button, "field 'flagSoldButton' and method 'flagSoldClick'");
    target.flagSoldButton = finder.castView(view, R.id.flag_sold_button, "field 'flagSoldButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.flagSoldClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'leftButtonClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.leftButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftTextView'");
    target.leftTextView = finder.castView(view, R.id.left_text, "field 'leftTextView'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'rightButtonClick'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.rightButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightTextView'");
    target.rightTextView = finder.castView(view, R.id.right_text, "field 'rightTextView'");
    view = finder.findRequiredView(source, R.id.sameUserContextualLayout, "field 'sameUserContextualLayout'");
    target.sameUserContextualLayout = finder.castView(view, R.id.sameUserContextualLayout, "field 'sameUserContextualLayout'");
    // The field name and the layout id differ here; the description strings use the field name.
    view = finder.findRequiredView(source, R.id.notSameUserContextualButtons, "field 'notSameUserContextualLayout'");
    target.notSameUserContextualLayout = finder.castView(view, R.id.notSameUserContextualButtons, "field 'notSameUserContextualLayout'");
    view = finder.findRequiredView(source, R.id.photoDotsLayout, "field 'dotLayout'");
    target.dotLayout = finder.castView(view, R.id.photoDotsLayout, "field 'dotLayout'");
    view = finder.findRequiredView(source, R.id.product_detail_image_map, "field 'mapImageView'");
    target.mapImageView = finder.castView(view, R.id.product_detail_image_map, "field 'mapImageView'");
    view = finder.findRequiredView(source, R.id.avatarImageView, "field 'avatarImageView'");
    target.avatarImageView = finder.castView(view, R.id.avatarImageView, "field 'avatarImageView'");
    view = finder.findRequiredView(source, R.id.product_detail_buttons_layout, "field 'buttonsLayout'");
    target.buttonsLayout = finder.castView(view, R.id.product_detail_buttons_layout, "field 'buttonsLayout'");
    // The pager is bound once but gets two listeners, one for page changes and one for raw
    // touches.
    view = finder.findRequiredView(source, R.id.product_photos_pager, "field 'viewPager', method 'onPagerPageSelected' and method 'onViewPagerPhotosTouch'");
    target.viewPager = finder.castView(view, R.id.product_photos_pager, "field 'viewPager'");
    ((ViewPager) view).setOnPageChangeListener(
      new ViewPager.OnPageChangeListener() {
        // The listener interface needs all three methods; only page selection is forwarded, with
        // the new page index.
        @Override public void onPageScrolled(int p0, float p1, int p2) {
        }

        @Override public void onPageSelected(int p0) {
          target.onPagerPageSelected(p0);
        }

        @Override public void onPageScrollStateChanged(int p0) {
        }
      });
    view.setOnTouchListener(
      new View.OnTouchListener() {
        @Override public boolean onTouch(
          View p0,
          MotionEvent p1
        ) {
          // The handler's return value decides whether the touch is consumed; true keeps the event
          // from the pager's own onTouchEvent.
          return target.onViewPagerPhotosTouch(p0, p1);
        }
      });
    // The report-spam button only gets a click handler; no field holds it, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.report_spam_button, "method 'reportSpamClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.reportSpamClick(p0);
        }
      });
  }

  /**
   * Nulls every field inject assigned, so the activity keeps no view references; the listeners
   * attached in inject are not removed here.
   */
  @Override public void reset(T target) {
    target.scrollView = null;
    target.userNameTextView = null;
    target.productsOnSaleTextView = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.descriptionTextView = null;
    target.deliverTextView = null;
    target.shippingActionButton = null;
    target.statusTextView = null;
    target.deleteButton = null;
    target.flagSoldButton = null;
    target.leftButton = null;
    target.leftTextView = null;
    target.rightButton = null;
    target.rightTextView = null;
    target.sameUserContextualLayout = null;
    target.notSameUserContextualLayout = null;
    target.dotLayout = null;
    target.mapImageView = null;
    target.avatarImageView = null;
    target.buttonsLayout = null;
    target.viewPager = null;
  }
}
