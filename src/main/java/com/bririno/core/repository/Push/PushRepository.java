/*
 * Contract with one method that takes no arguments, returns nothing and declares no checked
 * exception.
 */
package com.bririno.core.repository.Push;

public interface PushRepository {

  void registerToPush();
}
