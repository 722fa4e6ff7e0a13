package com.bririno;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Entry points of DialogsGraphEntries: an interface by its plain key, a class by its members key,
 * as ObjectGraph.get looks them up.
 */
public final class DialogsGraphEntries$$ModuleAdapter extends ModuleAdapter<DialogsGraphEntries> {
  private static final String[] INJECTS = { "com.bririno.core.domain.EventBus", "com.bririno.core.interactors.InteractorExecutor", "members/com.bririno.commons.Session", "members/com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", "members/com.bririno.persistence.DaoSession", "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public DialogsGraphEntries$$ModuleAdapter() {
    super(DialogsGraphEntries.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DialogsGraphEntries newModule() {
    return new DialogsGraphEntries();
  }

  @Override public void getBindings(BindingsGroup map, DialogsGraphEntries module) {
  }
}
