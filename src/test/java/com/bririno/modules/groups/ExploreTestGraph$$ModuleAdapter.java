package com.bririno.modules.groups;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import com.bririno.BririnoApplication;
import com.bririno.commons.Session;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.BririnoModule;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import dagger.Module;
import dagger.ObjectGraph;
import java.util.concurrent.Callable;
import org.robolectric.RuntimeEnvironment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for ExploreTestGraph.
 */
public final class ExploreTestGraph$$ModuleAdapter extends ModuleAdapter<ExploreTestGraph> {
  private static final String[] INJECTS = { "members/com.bririno.commons.Session", "members/com.bririno.persistence.DaoSession", "com.bririno.core.domain.EventBus", "com.bririno.core.io.bririno_api.BririnoServiceSync", "members/com.bririno.core.io.bririno_api.BririnoTokenWrapper" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ExploreTestGraph$$ModuleAdapter() {
    super(ExploreTestGraph.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ExploreTestGraph newModule() {
    return new ExploreTestGraph();
  }

  @Override public void getBindings(BindingsGroup map, ExploreTestGraph module) {
  }
}
