/*
 * Null-safe emptiness test: null and zero length both count as empty.
 */
package com.bririno.core.tools;

public class TextUtils {

  public static boolean isEmpty(CharSequence string) {
    return string == null || string.length() == 0;
  }
}
