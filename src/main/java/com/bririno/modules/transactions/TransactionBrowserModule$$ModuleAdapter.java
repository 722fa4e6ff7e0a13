/*
 * Dagger adapter for TransactionBrowserModule. It declares that members of
 * TransactionBrowserActivity are injected, lists no static injections or includes, and creates
 * module instances through newModule.
 */
package com.bririno.modules.transactions;

import dagger.internal.ModuleAdapter;

public final class TransactionBrowserModule$$ModuleAdapter extends ModuleAdapter<TransactionBrowserModule> {
  private static final String[] INJECTS = { "members/com.bririno.modules.transactions.TransactionBrowserActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public TransactionBrowserModule$$ModuleAdapter() {
    super(TransactionBrowserModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public TransactionBrowserModule newModule() {
    return new TransactionBrowserModule();
  }
}
