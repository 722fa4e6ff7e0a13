/*
 * Describes how the app's shared services are built for a Dagger graph, each marked @Singleton so
 * every injection point gets the same instance. Several providers feed one another. The account
 * read through DaoSession seeds Session, which then seeds the token wrapper and AccountManager.
 * One PushDataSource and one ChatLocalDataSource are shared by the chat and push repositories, and
 * the one EventBus goes to both the interactor executor and the push manager. Application,
 * RestAdapter, DaoSession and the qualified preferences and keys come from other modules, which
 * complete = false permits.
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

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * The application-wide objects: the bus, the executor, the HTTP client, the session, the stored
 * preferences, the device services and the outside services' clients, plus the modules that hold
 * the interactors, the persistence and the configuration.
 */
@Module(
        includes = {
                InteractorsModule.class,
                PersistorsManagersModule.class,
                PrefsModule.class,
                DatabaseModule.class,
                DataConfigModule.class
        },
        complete = false,
        library = true
)
public class DataModule {

    /**
     * The Algolia application that the products index lives in.
     */
    static final String ALGOLIA_APPLICATION_ID = "YOUR_ALGOLIA_APP_ID";

    /**
     * The Google Cloud Messaging sender (the app's Google project number) that the pushes come from.
     */
    static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    // A single AsyncBus for the whole graph; provideInteractorExecutor and providePushManager both
    // receive this same instance.
    @Provides @Singleton EventBus provideEventBus() {
        return new AsyncBus();
    }

    @Provides @Singleton InteractorExecutor provideInteractorExecutor(Application app, EventBus bus) {
        // The job manager is built around the application context rather than an activity, so it
        // is not tied to any one screen's lifetime.
        return new InteractorExecutorImp(new BririnoJobManager(app), bus);
    }

    @Provides @Singleton @UserAgent String provideUserAgent() {
        // Built once from the device's build constants, for example RELEASE "6.0" and MODEL "Nexus
        // 5" give "Bririno Android 6.0 (Nexus 5)".
        return "Bririno Android " + Build.VERSION.RELEASE + " (" + Build.MODEL + ")";
    }

    @Provides @Singleton OkClient provideOkClient() {
        // A single OkHttpClient created with default settings, shared by everything that injects
        // OkClient.
        return new OkClient(new OkHttpClient());
    }

    /**
     * The session starts with the account stored by the last login, so the user stays logged in
     * across starts.
     */
    @Provides @Singleton Session provideSession(DaoSession daoSession) {
        Session session = new Session();
        // Runs only when the Session singleton is first built. Any account stored after that point
        // reaches the session only through whatever code updates it later.
        session.setCurrentAccount(AccountDaoHelper.getAccount(daoSession));
        return session;
    }

    @Provides @Singleton BririnoTokenWrapper provideTokenWrapper(Session session) {
        BririnoTokenWrapper tokenWrapper = new BririnoTokenWrapper();
        // Dagger builds the Session above first, so the token reflects the account it was seeded
        // with at that moment.
        PersistenceAccount account = session.getCurrentAccount();
        // With no current account the token is set to null, so requests start out without one.
        tokenWrapper.setToken(account == null ? null : account.getBririnoToken());
        return tokenWrapper;
    }

    @Provides @Singleton SharedPreferences provideSharedPreferences(Application app) {
        // The app's default preference file, the same one PreferenceManager returns anywhere else
        // in the app.
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides @Singleton ChatService provideChatService(RestAdapter restAdapter) {
        // Retrofit creates a ChatService implementation from the shared RestAdapter, so chat calls
        // use that adapter's server and client settings.
        return restAdapter.create(ChatService.class);
    }

    @Provides @Singleton PushDataSource providePushDataSource(Application app) {
        // The GCM client comes from the application context, together with the sender id constant
        // declared above.
        return new PushDataSourceImp(app, GoogleCloudMessaging.getInstance(app), GCM_SENDER_ID);
    }

    /**
     * The stored registration id counts for the app version that stored it: the installed one's
     * version code.
     */
    @Provides @Singleton ChatLocalDataSource provideChatLocalDataSource(Application app,
                                                                       @GcmRegistrationId StringPreference registrationId,
                                                                       @AppVersionSavedGcmRegId IntPreference appVersion,
                                                                       @RegisteredToChat BooleanPreference registeredToChat,
                                                                       @RegisteredToSupportChat BooleanPreference registeredToSupportChat) {
        int versionCode;
        try {
            // The versionCode of the installed package, such as 42, is read once and handed to the
            // data source along with the stored preferences.
            versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package name is not expected to fail. If it does, the
            // checked exception becomes unchecked, so the provider needs no throws clause and
            // graph creation stops.
            throw new IllegalStateException(e);
        }
        return new ChatLocalDataSourceImp(registrationId, appVersion, registeredToChat, registeredToSupportChat,
                versionCode);
    }

    /**
     * The support chat goes through Intercom's client, which IntercomWrapper sets up: it is asked
     * for so that Intercom is ready whichever screen registers the user to chat.
     */
    @Provides @Singleton ChatRepository provideChatRepository(Application app, ChatService chatService,
                                                              PushDataSource pushDataSource,
                                                              ChatLocalDataSource localDataSource,
                                                              IntercomWrapper intercomWrapper) {
        // The network source combines the Retrofit ChatService with the application context. The
        // local and push sources are the shared singletons, the same ones providePushRepository
        // receives.
        return new ChatRepositoryImp(pushDataSource, new ChatNetworkDataSourceImp(chatService, app), localDataSource);
    }

    @Provides @Singleton PushRepository providePushRepository(PushDataSource pushDataSource,
                                                              ChatLocalDataSource localDataSource) {
        // Shares the PushDataSource and ChatLocalDataSource instances with the chat repository, so
        // both read and write the same stored registration state.
        return new PushRepositoryImp(pushDataSource, localDataSource);
    }

    @Provides @Singleton TransactionRepository provideTransactionRepository(RestAdapter restAdapter) {
        // The TransactionService proxy is created inline and has no binding of its own, so only
        // this repository can reach it.
        return new TransactionRepositoryImp(new TransactionNetworkDataSourceImp(restAdapter.create(TransactionService.class)));
    }

    @Provides @Singleton LocationProvider provideLocationProvider(Application app) {
        return new LocationProviderImp(app);
    }

    @Provides @Singleton GeocoderResolver provideGeocoderResolver(Application app) {
        return new GeoCoderResolverImp(app);
    }

    @Provides @Singleton NewFeaturesRespository provideNewFeaturesRespository(@GroupFeaturedShowed IntPreference groupViewed,
                                                                              @StepCount IntPreference stepNavigation,
                                                                              @AppVersionSavedGcmRegId IntPreference appVersion) {
        // The appVersion argument is the same @AppVersionSavedGcmRegId preference that
        // provideChatLocalDataSource receives, so both share one stored value.
        return new NewFeaturesRespositoryImp(groupViewed, stepNavigation, appVersion);
    }

    /**
     * Made without a tracker id, so its traces do nothing: the only served Google Analytics
     * release (8.4.0) runs only on the Play services of its own release, and the app's location
     * needs 15.0.1, against which GoogleAnalytics.getInstance fails.
     */
    @Provides @Singleton AnalyticsWrapper provideAnalyticsWrapper(Application app) {
        return new AnalyticsWrapper(app, null);
    }

    @Provides @Singleton MixPanelWrapper provideMixPanelWrapper(Application app, @MixpanelToken String token) {
        // The token comes from the @MixpanelToken String binding supplied by another module.
        return new MixPanelWrapper(app, token);
    }

    @Provides @Singleton AppsFlyerTracker provideAppsFlyerTracker(Application app) {
        return new AppsFlyerTrackerImp(app);
    }

    /**
     * Intercom's own check of the keys leaves the SDK in its no-op client while they are the
     * placeholders of DataConfigModule, so nothing is sent to Intercom.
     */
    @Provides @Singleton IntercomWrapper provideIntercomWrapper(Application app, @IntercomAppKey String apiKey,
                                                                @IntercomAppId String appId) {
        return new IntercomWrapper(app, apiKey, appId);
    }

    @Provides @Singleton AdwordsTracker provideAdwordsTracker(Application app) {
        return new AdwordsTrackerImp(app);
    }

    @Provides @Singleton AmazonS3ClientWrapper provideAmazonS3ClientWrapper() {
        return new AmazonS3ClientWrapper();
    }

    @Provides @Singleton APIClient provideAlgoliaClient(@AlgoliaSecret String secret) {
        // A null from ServerUrls.algoliaHosts() selects the constructor without a host list.
        // Otherwise the client gets that list. The method is called twice, once for the check and
        // once for the argument.
        return ServerUrls.algoliaHosts() == null
                ? new APIClient(ALGOLIA_APPLICATION_ID, secret)
                : new APIClient(ALGOLIA_APPLICATION_ID, secret, ServerUrls.algoliaHosts());
    }

    @Provides @Singleton Picasso providePicasso(Application app) {
        // Picasso.with returns the library's own global instance, so this binding and direct
        // Picasso.with calls elsewhere share it.
        return Picasso.with(app);
    }

    @Provides @Singleton CameraWrapper provideCameraWrapper() {
        return new CameraWrapper();
    }

    @Provides @Singleton AccountManager provideAccountManager(Session session) {
        // Receives the same Session singleton whose account seeded the token wrapper.
        return new AccountManager(session);
    }

    @Provides @Singleton PushManager providePushManager(Application app, EventBus bus) {
        // Gets the same bus that the interactor executor posts to.
        return new PushManager(app, bus);
    }
}
