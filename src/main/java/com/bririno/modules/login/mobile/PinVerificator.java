/*
 * Accepts a pin only if it is non-null, all digits and exactly six characters long.
 */
package com.bririno.modules.login.mobile;

import android.text.TextUtils;

public class PinVerificator {

    public static boolean isValidPin(String pin){
        return pin != null && TextUtils.isDigitsOnly(pin) && pin.toCharArray().length == 6;
    }

}
