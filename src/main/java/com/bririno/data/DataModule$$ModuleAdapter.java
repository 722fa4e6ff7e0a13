/*
 * Registers each @Provides method of DataModule with a Dagger object graph. The constructor passes
 * the module's settings to ModuleAdapter. newModule supplies an instance when the graph is built
 * from the class alone. getBindings pairs each key string with a per-method adapter that calls
 * back into that one module instance. The adapters request the keys they depend on from the linker
 * later, so a value provided by an included module or elsewhere is found by key when the graph
 * links, not here.
 */
package com.bririno.data;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import com.algolia.search.saas.APIClient;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.domain.GeocoderResolver;
import com.bririno.core.domain.LocationProvider;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.io.ServerUrls;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.UserAgent;
import com.bririno.core.repository.NewFeaturesRespository;
import com.bririno.core.repository.Push.PushRepository;
import com.bririno.core.repository.chat.ChatRepository;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.data.database.DatabaseModule;
import com.bririno.data.preferences.qualifiers.RegisteredToChat;
import com.bririno.data.preferences.qualifiers.RegisteredToSupportChat;
import com.bririno.data.prefs.BooleanPreference;
import com.bririno.data.prefs.IntPreference;
import com.bririno.data.prefs.StringPreference;
import com.bririno.data.repository.NewFeaturesRespositoryImp;
import com.bririno.data.repository.PushRepositoryImp;
import com.bririno.data.repository.chat.ChatRepositoryImp;
import com.bririno.data.repository.chat.datasources.ChatLocalDataSource;
import com.bririno.data.repository.chat.datasources.ChatLocalDataSourceImp;
import com.bririno.data.repository.chat.datasources.ChatNetworkDataSourceImp;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.data.repository.chat.datasources.PushDataSource;
import com.bririno.data.repository.chat.datasources.PushDataSourceImp;
import com.bririno.data.repository.transactions.TransactionRepositoryImp;
import com.bririno.data.repository.transactions.datasources.TransactionNetworkDataSourceImp;
import com.bririno.data.repository.transactions.datasources.TransactionService;
import com.bririno.domain.BririnoJobManager;
import com.bririno.domain.GeoCoderResolverImp;
import com.bririno.domain.LocationProviderImp;
import com.bririno.domain.bus.AsyncBus;
import com.bririno.domain.interactors.base.InteractorExecutorImp;
import com.bririno.hardware.camera.CameraWrapper;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.adwords.AdwordsTrackerImp;
import com.bririno.io.amazons3.AmazonS3ClientWrapper;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.appsflyer.AppsFlyerTrackerImp;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.gcm.PushManager;
import com.bririno.modules.social.AccountManager;
import com.bririno.persistence.DaoSession;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.persistence.helpers.AccountDaoHelper;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides type-safe access to their {@link dagger.Provides} methods for DataModule.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * No entry-point types are listed, so the graph cannot inject anything directly through this
   * module. Its values reach callers only as dependencies of other bindings or injections.
   */
  private static final String[] INJECTS = {  };
  /**
   * No class gets static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { InteractorsModule.class, PersistorsManagersModule.class, PrefsModule.class, DatabaseModule.class, DataConfigModule.class };

  public DataModule$$ModuleAdapter() {
    // Arguments in order are: module class, entry points, static injections, overrides = false,
    // includes, complete = false and library = true. With complete false, bindings here may depend
    // on keys that these modules do not provide themselves, such as Application. With library
    // true, unused bindings are not reported as errors.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DataModule newModule() {
    // Used when the graph is created from the module class rather than from a ready instance. The
    // shown DataModule has no instance fields, so a fresh instance behaves the same as any other.
    return new DataModule();
  }

  /**
   * The graph calls this with the module instance it holds, and every adapter built below shares
   * that instance.
   */
  @Override public void getBindings(BindingsGroup map, DataModule module) {
    // An unqualified key is the fully qualified type name. It must match what dependents request:
    // the InteractorsModule adapters ask for "com.bririno.core.domain.EventBus" and are linked to
    // this binding.
    map.contributeProvidesBinding("com.bririno.core.domain.EventBus", new DataModule$$ModuleAdapter$ProvideEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.InteractorExecutor", new DataModule$$ModuleAdapter$ProvideInteractorExecutorProvidesAdapter(module));
    // A qualified key puts the qualifier annotation before a slash. A request for a plain
    // java.lang.String therefore never reaches this user-agent binding, and a request with
    // @UserAgent never reaches an unqualified String.
    map.contributeProvidesBinding("@com.bririno.core.io.bririno_api.UserAgent()/java.lang.String", new DataModule$$ModuleAdapter$ProvideUserAgentProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.client.OkClient", new DataModule$$ModuleAdapter$ProvideOkClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.commons.Session", new DataModule$$ModuleAdapter$ProvideSessionProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper", new DataModule$$ModuleAdapter$ProvideTokenWrapperProvidesAdapter(module));
    // Registered under the framework type name, so any injection of SharedPreferences gets the
    // default preferences from DataModule.
    map.contributeProvidesBinding("android.content.SharedPreferences", new DataModule$$ModuleAdapter$ProvideSharedPreferencesProvidesAdapter(module));
    // Both this ChatService key and the TransactionRepository key below rely on a RestAdapter
    // binding that this module does not contribute. The linker resolves it from another module
    // when the graph links.
    map.contributeProvidesBinding("com.bririno.data.repository.chat.datasources.ChatService", new DataModule$$ModuleAdapter$ProvideChatServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.data.repository.chat.datasources.PushDataSource", new DataModule$$ModuleAdapter$ProvidePushDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.data.repository.chat.datasources.ChatLocalDataSource", new DataModule$$ModuleAdapter$ProvideChatLocalDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.repository.chat.ChatRepository", new DataModule$$ModuleAdapter$ProvideChatRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.repository.Push.PushRepository", new DataModule$$ModuleAdapter$ProvidePushRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.repository.transactions.TransactionRepository", new DataModule$$ModuleAdapter$ProvideTransactionRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.domain.LocationProvider", new DataModule$$ModuleAdapter$ProvideLocationProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.domain.GeocoderResolver", new DataModule$$ModuleAdapter$ProvideGeocoderResolverProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.repository.NewFeaturesRespository", new DataModule$$ModuleAdapter$ProvideNewFeaturesRespositoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.io.ganalytics.AnalyticsWrapper", new DataModule$$ModuleAdapter$ProvideAnalyticsWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.io.mixpanel.MixPanelWrapper", new DataModule$$ModuleAdapter$ProvideMixPanelWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.io.appsflyer.AppsFlyerTracker", new DataModule$$ModuleAdapter$ProvideAppsFlyerTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.io.intercom.IntercomWrapper", new DataModule$$ModuleAdapter$ProvideIntercomWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.io.adwords.AdwordsTracker", new DataModule$$ModuleAdapter$ProvideAdwordsTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.io.amazons3.AmazonS3ClientWrapper", new DataModule$$ModuleAdapter$ProvideAmazonS3ClientWrapperProvidesAdapter(module));
    // The key follows the provided type, APIClient, not the method name provideAlgoliaClient.
    // Renaming the method changes only the adapter class, not the key.
    map.contributeProvidesBinding("com.algolia.search.saas.APIClient", new DataModule$$ModuleAdapter$ProvideAlgoliaClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new DataModule$$ModuleAdapter$ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.hardware.camera.CameraWrapper", new DataModule$$ModuleAdapter$ProvideCameraWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.modules.social.AccountManager", new DataModule$$ModuleAdapter$ProvideAccountManagerProvidesAdapter(module));
    // Each call of getBindings creates new adapter objects. The single shared instance per key
    // comes from the singleton flag each adapter passes to ProvidesBinding, not from anything kept
    // here.
    map.contributeProvidesBinding("com.bririno.modules.gcm.PushManager", new DataModule$$ModuleAdapter$ProvidePushManagerProvidesAdapter(module));
  }
}
