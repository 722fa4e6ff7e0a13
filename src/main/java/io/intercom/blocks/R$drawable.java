/*
 * Holds this package's drawable resource identifiers as static int fields.
 */
package io.intercom.blocks;

public final class R$drawable {
    public static int ic_launcher = 2130837504;
}
