/*
 * Dagger module that lets TransactionBrowserActivity be injected on top of ActivityModule's graph;
 * it provides no bindings of its own.
 */
package com.bririno.modules.transactions;

import com.bririno.ui.ActivityModule;

import dagger.Module;

@Module(
    injects = {
        TransactionBrowserActivity.class
    },
    addsTo = ActivityModule.class,
    library = true
)
public class TransactionBrowserModule {
}
