package com.bririno.modules.groups.all;

import com.bririno.ui.ActivityModule;

import dagger.Module;

/**
 * Lets the activity graph inject AllGroupsActivity; the interactors, bus and session it takes come
 * from the graph it adds to.
 */
@Module(
        addsTo = ActivityModule.class,
        injects = AllGroupsActivity.class,
        library = true
)
public class AllGroupsModule {
}
