/*
 * Mobile login view contract; it adds nothing to BaseView.
 */
package com.bririno.modules.login.mobile;

import com.bririno.ui.base.BaseView;

public interface MobileLoginView extends BaseView {


}
