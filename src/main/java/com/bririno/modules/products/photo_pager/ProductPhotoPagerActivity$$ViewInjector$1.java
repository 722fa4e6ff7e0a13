/*
 * Page change listener for the photo pager. It ignores scroll callbacks and passes each newly
 * selected page index to the activity, which keeps it as the result position.
 */
package com.bririno.modules.products.photo_pager;

import android.support.v4.view.ViewPager;

class ProductPhotoPagerActivity$$ViewInjector$1 implements ViewPager.OnPageChangeListener {
  final ProductPhotoPagerActivity$$ViewInjector viewInjector;
  final ProductPhotoPagerActivity target;

  ProductPhotoPagerActivity$$ViewInjector$1(ProductPhotoPagerActivity$$ViewInjector viewInjector, ProductPhotoPagerActivity target) {
    this.viewInjector = viewInjector;
    this.target = target;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int p1) {
    
    // The index is zero-based, as ViewPager reports it.
    target.onPagerPageSelected(p1);
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
