/*
 * Lets Dagger's object graph build and inject SettingsPresenter. attach resolves one binding for
 * each constructor dependency and one members binding for the Presenter superclass, and
 * getDependencies reports them to the graph. get then constructs a presenter from the resolved
 * instances and runs superclass member injection on it. attach must run before get or
 * injectMembers, because the binding fields stay null until then. The adapter holds no state
 * besides those bindings.
 */
package com.bririno.modules.preferences.settings;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.interactors.settings.DisconnectInteractor;
import com.bririno.domain.persistors.AccountPersistenceManager;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.ui.Presenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder<SettingsPresenter>} implementation which satisfies Dagger's
 * compile-time verification requirements. Most applications should not
 * use this class.
 */
public final class SettingsPresenter$$InjectAdapter extends Binding<SettingsPresenter> implements MembersInjector<SettingsPresenter>, Provider<SettingsPresenter> {
  /**
   * Bindings for the nine SettingsPresenter constructor parameters, declared in constructor order;
   * each is null until attach runs.
   */
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<AccountPersistenceManager> accountPersistenceManager;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<DisconnectInteractor> disconnectInteractor;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<UnregisterToChatInteractor> unregisterToChatInteractor;
  private Binding<IntercomWrapper> intercomWrapper;
  private Binding<SettingsView> settingsView;
  /**
   * Members-only binding for the Presenter superclass, used to fill the fields Presenter declares
   * for injection after construction, never to create an instance.
   */
  private Binding<Presenter> supertype;

  public SettingsPresenter$$InjectAdapter() {
    // The first key is the class name used for provisioning and the second is the members/
    // prefixed name used for field injection; the false flag makes the binding non-singleton, so
    // each get builds a new presenter.
    super("com.bririno.modules.preferences.settings.SettingsPresenter", "members/com.bririno.modules.preferences.settings.SettingsPresenter", false, SettingsPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each request is keyed by the dependency's fully qualified class name and records
    // SettingsPresenter as the class that requires it.
    bus = (Binding<EventBus>)linker.requestBinding("com.bririno.core.domain.EventBus", SettingsPresenter.class, getClass().getClassLoader());
    session = (Binding<Session>)linker.requestBinding("com.bririno.commons.Session", SettingsPresenter.class, getClass().getClassLoader());
    accountPersistenceManager = (Binding<AccountPersistenceManager>)linker.requestBinding("com.bririno.domain.persistors.AccountPersistenceManager", SettingsPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>)linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", SettingsPresenter.class, getClass().getClassLoader());
    disconnectInteractor = (Binding<DisconnectInteractor>)linker.requestBinding("com.bririno.core.interactors.settings.DisconnectInteractor", SettingsPresenter.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>)linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", SettingsPresenter.class, getClass().getClassLoader());
    unregisterToChatInteractor = (Binding<UnregisterToChatInteractor>)linker.requestBinding("com.bririno.core.interactors.chat.UnregisterToChatInteractor", SettingsPresenter.class, getClass().getClassLoader());
    intercomWrapper = (Binding<IntercomWrapper>)linker.requestBinding("com.bririno.io.intercom.IntercomWrapper", SettingsPresenter.class, getClass().getClassLoader());
    settingsView = (Binding<SettingsView>)linker.requestBinding("com.bririno.modules.preferences.settings.SettingsView", SettingsPresenter.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of Presenter, not for a way to construct it,
    // and the false flag accepts a Presenter that has no injected members at all.
    supertype = (Binding<Presenter>)linker.requestBinding("members/com.bririno.ui.Presenter", SettingsPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve each of this bindings dependencies
   * dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings because they must be provided as instances; the
    // superclass binding goes into injectMembersBindings because it is only used to inject fields.
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(accountPersistenceManager);
    getBindings.add(interactorExecutor);
    getBindings.add(disconnectInteractor);
    getBindings.add(analyticsWrapper);
    getBindings.add(unregisterToChatInteractor);
    getBindings.add(intercomWrapper);
    getBindings.add(settingsView);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of this binder's type that was constructed with
   * properly injected dependencies.
   */
  @Override
  public SettingsPresenter get() {
    // Arguments follow the constructor's parameter order, so adding a dependency to
    // SettingsPresenter needs a matching field, attach request, getDependencies entry and argument
    // here.
    SettingsPresenter result = new SettingsPresenter(bus.get(), session.get(), accountPersistenceManager.get(), interactorExecutor.get(), disconnectInteractor.get(), analyticsWrapper.get(), unregisterToChatInteractor.get(), intercomWrapper.get(), settingsView.get());
    // Superclass fields are injected only after the constructor returns, so the constructor cannot
    // rely on them.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsPresenter object) {
    // Only the superclass is member-injected, since SettingsPresenter receives all of its own
    // dependencies through the constructor.
    supertype.injectMembers(object);
  }
}
