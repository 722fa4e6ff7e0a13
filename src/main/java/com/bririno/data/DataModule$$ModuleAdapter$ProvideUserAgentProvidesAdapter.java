/*
 * Binds the @UserAgent-qualified String to DataModule.provideUserAgent so the Dagger object graph
 * can hand it out. The provider method takes no arguments, so this binding overrides neither
 * attach nor getDependencies and has nothing to link. get simply delegates to the module instance
 * it was built with. Because the binding is flagged as a singleton, the graph keeps the first
 * result and serves that same string to every later request.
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

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} which implements {@link javax.inject.Provider} for DataModule.provideUserAgent.
 */
public final class DataModule$$ModuleAdapter$ProvideUserAgentProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
  /**
   * The DataModule whose provideUserAgent is called. It is the instance passed in by
   * DataModule$$ModuleAdapter.getBindings, which gives the same one to every adapter it builds.
   */
  private final DataModule module;

  public DataModule$$ModuleAdapter$ProvideUserAgentProvidesAdapter(DataModule module) {
    // The key must equal, character for character, the one the module adapter registers this
    // binding under and the one consumers request, qualifier prefix included. The true marks it as
    // a singleton, and the last two arguments name the module class and method the value comes
    // from.
    super("@com.bririno.core.io.bririno_api.UserAgent()/java.lang.String", true, "com.bririno.data.DataModule", "provideUserAgent");
    this.module = module;
    // A library binding is not reported as unused when the graph is validated, which matches
    // library = true on DataModule.
    setLibrary(true);
  }

  @Override public String get() {
    // Nothing is cached here, and each call runs provideUserAgent again. Reuse of one string
    // depends on the singleton flag given to super.
    return module.provideUserAgent();
  }
}
