/*
 * Empty abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package com.bririno.core.io.bririno_api.operation.bodies;

public abstract class SendErrorBody {
}
