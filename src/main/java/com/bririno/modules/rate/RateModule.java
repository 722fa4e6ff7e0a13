/*
 * Declares a graph extension over BririnoModule that can inject RateDialogFragment.
 */
package com.bririno.modules.rate;

import com.bririno.data.BririnoModule;

import dagger.Module;

@Module(
        addsTo = BririnoModule.class,
        injects = RateDialogFragment.class,
        library = true
)
public class RateModule {

}
