/*
 * Empty holder for this package's attribute resource identifiers.
 */
package io.intercom.blocks;

public final class R$attr {
}
