package com.bririno.modules.groups.associate;

import com.bririno.ui.ActivityModule;

import dagger.Module;

/**
 * Lets the activity graph inject AssociateGroupActivity; the interactors and bus it takes come from
 * the graph it adds to.
 */
@Module(
        addsTo = ActivityModule.class,
        injects = AssociateGroupActivity.class,
        library = true
)
public class AssociateGroupModule {
}
