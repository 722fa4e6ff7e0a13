/*
 * Supplies CompleteInfoPresenter instances to a Dagger 1 object graph by resolving its twenty-two
 * constructor dependencies and the injectable members of its PresenterFeatures supertype. The
 * constructor registers the keys under which this binding is found. attach asks the Linker for one
 * binding per dependency, and getDependencies reports those bindings back to the graph. get then
 * builds a presenter from the current value of each binding and finishes it with injectMembers.
 * attach must run before get or getDependencies, because until then every field below is null.
 */
package com.bririno.modules.login.complete_info;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.MobileAuthInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.data.prefs.StringPreference;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.persistence.DaoSession;
import com.bririno.ui.PresenterFeatures;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** {@link dagger.internal.Binding} for {@link CompleteInfoPresenter}. */
public final class CompleteInfoPresenter$$InjectAdapter extends Binding<CompleteInfoPresenter>
    implements Provider<CompleteInfoPresenter>, MembersInjector<CompleteInfoPresenter> {
  /**
   * One binding per presenter constructor parameter, declared in the same order as that parameter
   * list. Each field stays null until attach fills it.
   */
  private Binding<GetNewFeaturesInteractor> getNewFeaturesInteractor;
  private Binding<EventBus> bus;
  private Binding<Session> session;
  private Binding<BririnoTokenWrapper> bririnoTokenWrapper;
  private Binding<DaoSession> daoSession;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<AdwordsTracker> adwordsTracker;
  private Binding<CompleteInfoParams> params;
  private Binding<MixPanelWrapper> mixPanel;
  private Binding<AmazonS3ClientWrapper> amazonS3Client;
  private Binding<FindCurrentLocationInteractor> findCurrentLocationInteractor;
  private Binding<GetCitiesAutoCompletionsInteractor> getCitiesAutoCompletionsInteractor;
  private Binding<GetCityDetailsInteractor> getCityDetailsInteractor;
  private Binding<TwitterAuthInteractor> twitterAuthInteractor;
  private Binding<FacebookAuthInteractor> facebookAuthInteractor;
  private Binding<MobileAuthInteractor> mobileAuthInteractor;
  private Binding<RegisterToChatInteractor> registerToChatInteractor;
  private Binding<CompleteInfoModel> model;
  private Binding<CompleteInfoView> view;
  private Binding<StringPreference> installSourcePref;
  private Binding<String> amazonBucket;
  private Binding<AppsFlyerTracker> tracker;
  /**
   * Members-only binding for the superclass, used to fill inherited injected fields rather than to
   * construct anything.
   */
  private Binding<PresenterFeatures> supertype;

  public CompleteInfoPresenter$$InjectAdapter() {
    // Registers the provide key and the members key for the presenter; false marks it as not a
    // singleton, so the graph calls get for each request and every call builds a new presenter.
    super("com.bririno.modules.login.complete_info.CompleteInfoPresenter", "members/com.bririno.modules.login.complete_info.CompleteInfoPresenter", false, CompleteInfoPresenter.class);
  }

  /** {@inheritDoc} **/
  @Override public void attach(Linker linker) {
    // Each key is the fully qualified type name of a constructor parameter. The Linker returns a
    // binding that it resolves, possibly later, using the given class loader, with this presenter
    // named as the requester.
    getNewFeaturesInteractor = (Binding<GetNewFeaturesInteractor>) linker.requestBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", CompleteInfoPresenter.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.bririno.commons.Session", CompleteInfoPresenter.class, getClass().getClassLoader());
    bririnoTokenWrapper = (Binding<BririnoTokenWrapper>) linker.requestBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper", CompleteInfoPresenter.class, getClass().getClassLoader());
    daoSession = (Binding<DaoSession>) linker.requestBinding("com.bririno.persistence.DaoSession", CompleteInfoPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", CompleteInfoPresenter.class, getClass().getClassLoader());
    adwordsTracker = (Binding<AdwordsTracker>) linker.requestBinding("com.bririno.io.adwords.AdwordsTracker", CompleteInfoPresenter.class, getClass().getClassLoader());
    params = (Binding<CompleteInfoParams>) linker.requestBinding("com.bririno.modules.login.complete_info.CompleteInfoParams", CompleteInfoPresenter.class, getClass().getClassLoader());
    mixPanel = (Binding<MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", CompleteInfoPresenter.class, getClass().getClassLoader());
    amazonS3Client = (Binding<AmazonS3ClientWrapper>) linker.requestBinding("com.bririno.io.amazons3.AmazonS3ClientWrapper", CompleteInfoPresenter.class, getClass().getClassLoader());
    findCurrentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.bririno.core.interactors.location.FindCurrentLocationInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    getCitiesAutoCompletionsInteractor = (Binding<GetCitiesAutoCompletionsInteractor>) linker.requestBinding("com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    getCityDetailsInteractor = (Binding<GetCityDetailsInteractor>) linker.requestBinding("com.bririno.core.interactors.places.GetCityDetailsInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    twitterAuthInteractor = (Binding<TwitterAuthInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.TwitterAuthInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    facebookAuthInteractor = (Binding<FacebookAuthInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.FacebookAuthInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    mobileAuthInteractor = (Binding<MobileAuthInteractor>) linker.requestBinding("com.bririno.core.interactors.auth.MobileAuthInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    registerToChatInteractor = (Binding<RegisterToChatInteractor>) linker.requestBinding("com.bririno.core.interactors.chat.RegisterToChatInteractor", CompleteInfoPresenter.class, getClass().getClassLoader());
    model = (Binding<CompleteInfoModel>) linker.requestBinding("com.bririno.modules.login.complete_info.CompleteInfoModel", CompleteInfoPresenter.class, getClass().getClassLoader());
    view = (Binding<CompleteInfoView>) linker.requestBinding("com.bririno.modules.login.complete_info.CompleteInfoView", CompleteInfoPresenter.class, getClass().getClassLoader());
    // The "@Annotation()/type" form selects the binding qualified by @InstallSource; a key that
    // matches no provided binding would fail when the graph links.
    installSourcePref = (Binding<StringPreference>) linker.requestBinding("@com.bririno.data.InstallSource()/com.bririno.data.prefs.StringPreference", CompleteInfoPresenter.class, getClass().getClassLoader());
    amazonBucket = (Binding<String>) linker.requestBinding("@com.bririno.data.AmazonBucketName()/java.lang.String", CompleteInfoPresenter.class, getClass().getClassLoader());
    tracker = (Binding<AppsFlyerTracker>) linker.requestBinding("com.bririno.io.appsflyer.AppsFlyerTracker", CompleteInfoPresenter.class, getClass().getClassLoader());
    // The members/ prefix requests an injection-only binding for PresenterFeatures. The extra
    // false lets that binding link even when the superclass has no injectable members.
    supertype = (Binding<PresenterFeatures>) linker.requestBinding("members/com.bririno.ui.PresenterFeatures", CompleteInfoPresenter.class, getClass().getClassLoader(), false, true);
  }

  /** {@inheritDoc} **/
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Bindings needed to construct the presenter go into getBindings. The supertype binding goes
    // into injectMembersBindings, because it is only used by injectMembers.
    getBindings.add(getNewFeaturesInteractor);
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(bririnoTokenWrapper);
    getBindings.add(daoSession);
    getBindings.add(interactorExecutor);
    getBindings.add(adwordsTracker);
    getBindings.add(params);
    getBindings.add(mixPanel);
    getBindings.add(amazonS3Client);
    getBindings.add(findCurrentLocationInteractor);
    getBindings.add(getCitiesAutoCompletionsInteractor);
    getBindings.add(getCityDetailsInteractor);
    getBindings.add(twitterAuthInteractor);
    getBindings.add(facebookAuthInteractor);
    getBindings.add(mobileAuthInteractor);
    getBindings.add(registerToChatInteractor);
    getBindings.add(model);
    getBindings.add(view);
    getBindings.add(installSourcePref);
    getBindings.add(amazonBucket);
    getBindings.add(tracker);
    injectMembersBindings.add(supertype);
  }

  /** {@inheritDoc} **/
  @Override public CompleteInfoPresenter get() {
    // Arguments are read in the constructor's parameter order, so this list must change whenever
    // that signature changes. Whether each get returns a shared or a fresh object depends on how
    // that dependency is bound.
    CompleteInfoPresenter result = new CompleteInfoPresenter(getNewFeaturesInteractor.get(), bus.get(), session.get(), bririnoTokenWrapper.get(), daoSession.get(), interactorExecutor.get(), adwordsTracker.get(), params.get(), mixPanel.get(), amazonS3Client.get(), findCurrentLocationInteractor.get(), getCitiesAutoCompletionsInteractor.get(), getCityDetailsInteractor.get(), twitterAuthInteractor.get(), facebookAuthInteractor.get(), mobileAuthInteractor.get(), registerToChatInteractor.get(), model.get(), view.get(), installSourcePref.get(), amazonBucket.get(), tracker.get());
    // Inherited fields are filled before the presenter is returned, so callers never receive a
    // half-initialised instance.
    injectMembers(result);
    return result;
  }

  /** {@inheritDoc} **/
  @Override public void injectMembers(CompleteInfoPresenter object) {
    // Injection is delegated entirely to the PresenterFeatures members binding; this adapter
    // injects no fields of its own.
    supertype.injectMembers(object);
  }

}
