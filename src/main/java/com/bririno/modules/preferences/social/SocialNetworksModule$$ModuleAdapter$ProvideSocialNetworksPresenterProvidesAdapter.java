/*
 * Exposes the social networks presenter to a Dagger object graph by wrapping the module's
 * provideSocialNetworksPresenter method as a binding. The linker calls attach first, which looks
 * up one binding per dependency by its fully qualified type name. getDependencies then reports
 * those eight bindings so the graph can link and check them. get finally reads a value from each
 * binding and passes them to the module method. get depends on attach having run, because the
 * dependency fields stay null until then.
 */
package com.bririno.modules.preferences.social;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for {@link SocialNetworksModule#provideSocialNetworksPresenter(com.bririno.core.domain.EventBus, com.bririno.commons.Session, com.bririno.core.interactors.InteractorExecutor, com.bririno.core.interactors.auth.FacebookAuthInteractor, com.bririno.core.interactors.auth.TwitterAuthInteractor, com.bririno.persistence.DaoSession, com.bririno.io.ganalytics.AnalyticsWrapper, com.bririno.modules.social.AccountManager)}.
 */
public final class SocialNetworksModule$$ModuleAdapter$ProvideSocialNetworksPresenterProvidesAdapter extends ProvidesBinding<SocialNetworksPresenter> implements Provider<SocialNetworksPresenter> {
  /**
   * Module instance whose provide method get calls; it also holds the view that every presenter is
   * built with.
   */
  private final SocialNetworksModule module;
  /**
   * Dependency bindings, null until attach fills them; each matches one parameter of
   * provideSocialNetworksPresenter.
   */
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<FacebookAuthInteractor> facebookAuthInteractor;
  private Binding<TwitterAuthInteractor> twitterAuthInteractor;
  private Binding<DaoSession> daoSession;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<AccountManager> accountManager;

  public SocialNetworksModule$$ModuleAdapter$ProvideSocialNetworksPresenterProvidesAdapter(SocialNetworksModule module) {
    // The key is the provided type's name, and false marks the binding as not a singleton, so each
    // get builds a new presenter; the last two strings name the module and method behind the
    // binding.
    super("com.bririno.modules.preferences.social.SocialNetworksPresenter", false, "com.bririno.modules.preferences.social.SocialNetworksModule", "provideSocialNetworksPresenter");
    this.module = module;
    // Matches the module's library = true, so the graph does not flag this binding when nothing
    // injects it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // Each request names the module class as the requester and uses this class's loader; the keys
    // are plain type names, so renaming a dependency type means changing the matching string here.
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", SocialNetworksModule.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", SocialNetworksModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", SocialNetworksModule.class, getClass().getClassLoader());
    facebookAuthInteractor = (Binding<FacebookAuthInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.FacebookAuthInteractor", SocialNetworksModule.class, getClass().getClassLoader());
    twitterAuthInteractor = (Binding<TwitterAuthInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.TwitterAuthInteractor", SocialNetworksModule.class, getClass().getClassLoader());
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", SocialNetworksModule.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", SocialNetworksModule.class, getClass().getClassLoader());
    accountManager = (Binding<AccountManager>) linker.requestBinding("com.bririno.modules.social.AccountManager", SocialNetworksModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight go into getBindings and none into injectMembersBindings, because they are only
    // passed as method arguments and nothing is field-injected here.
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(interactorExecutor);
    getBindings.add(facebookAuthInteractor);
    getBindings.add(twitterAuthInteractor);
    getBindings.add(daoSession);
    getBindings.add(analyticsWrapper);
    getBindings.add(accountManager);
  }

  @Override public SocialNetworksPresenter get() {
    // Argument order must follow the module method's parameter order; every binding is asked for
    // its value again on each call.
    return module.provideSocialNetworksPresenter(bus.get(), session.get(), interactorExecutor.get(), facebookAuthInteractor.get(), twitterAuthInteractor.get(), daoSession.get(), analyticsWrapper.get(), accountManager.get());
  }
}
