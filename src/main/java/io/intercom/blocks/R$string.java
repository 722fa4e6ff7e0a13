/*
 * Holds this package's string resource identifiers as static int fields.
 */
package io.intercom.blocks;

public final class R$string {
    public static int app_name = 2130903040;
}
