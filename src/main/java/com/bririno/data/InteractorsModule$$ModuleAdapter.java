/*
 * Tells a Dagger 1 object graph which InteractorsModule method supplies each interactor type. The
 * graph builder calls newModule when it needs a module instance, then getBindings, which files a
 * ProvidesBinding adapter under each type's fully qualified name, with every adapter sharing that
 * one module instance. Adapters look up their own dependencies only later, when the linker calls
 * their attach, so the order of registration here does not have to follow dependency order. The
 * module declares no injection entry points and no static injections of its own.
 */
package com.bririno.data;

import com.bririno.core.io.foursquare.FoursquareApiModule;
import com.bririno.core.io.places.GooglePlacesModule;
import com.bririno.core.io.bririno_api.BririnoApiModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link dagger.internal.ModuleAdapter} implementation for
 * {@link com.bririno.data.InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter extends ModuleAdapter<InteractorsModule> {
  /**
   * Empty, so this module names no types to be injected directly from the graph; it only
   * contributes provider bindings.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty, so building a graph with this module sets no static fields.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * Including these modules brings their bindings, such as BririnoServiceSync, into any graph
   * built with InteractorsModule. Removing one leaves the adapters that depend on its types
   * unresolved.
   */
  private static final Class<?>[] INCLUDES = {
    BririnoApiModule.class,
    FoursquareApiModule.class,
    GooglePlacesModule.class,
  };

  /**
   * Reading the arguments after INCLUDES: complete is false, so Dagger does not require every
   * dependency of these bindings to be satisfied by this module and its includes alone. Library is
   * true, so bindings no caller uses are not reported as errors. The false before INCLUDES means
   * these bindings do not override ones with the same key from other modules.
   */
  public InteractorsModule$$ModuleAdapter() {
    super(InteractorsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph is created from the module class rather than a caller-supplied instance,
   * so InteractorsModule has to keep a no-argument constructor.
   */
  @Override public InteractorsModule newModule() {
    return new InteractorsModule();
  }

  /**
   * Each line maps a key string to a new adapter bound to the same module instance. Keys are plain
   * strings, not class references, so a key that drifts from its interactor's real fully qualified
   * name still compiles but leaves that type unresolved when the graph is validated. With distinct
   * keys, registration order has no effect on which adapter serves a key.
   */
  @Override public void getBindings(BindingsGroup map, InteractorsModule module) {
    map.contributeProvidesBinding("com.bririno.core.interactors.products.GetProductsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetProductsInteractorProvidesAdapter(module));
    // This key sits under com.bririno.domain rather than com.bririno.core, so it must follow the
    // package of SaveProductInteractor exactly.
    map.contributeProvidesBinding("com.bririno.domain.interactors.SaveProductInteractor", new InteractorsModule$$ModuleAdapter$ProvideSaveProductsInteractorProvidesAdapter(module));
    // This key is also under com.bririno.domain, unlike most keys here, as is
    // GetSupportedSmsCountriesInteractor further down.
    map.contributeProvidesBinding("com.bririno.domain.interactors.GetPersistedProductsByIdInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetPersistedProductsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.chat.GetUserChatsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetUserChatsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.chat.RegisterToChatInteractor", new InteractorsModule$$ModuleAdapter$ProvideRegisterToChatInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.chat.UnregisterToChatInteractor", new InteractorsModule$$ModuleAdapter$ProvideUnregisterToChatInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.chat.SendMessageInteractor", new InteractorsModule$$ModuleAdapter$ProvideSendMessageInteractorProvidesAdapter(module));
    // Error-reporting interactors live in the errors package, and their keys must keep that
    // segment even though the adapter names do not mention it.
    map.contributeProvidesBinding("com.bririno.core.interactors.errors.SendChatErrorInteractor", new InteractorsModule$$ModuleAdapter$ProvideSendErrorInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.chat.RetrieveChatInfoInteractor", new InteractorsModule$$ModuleAdapter$ProvideChatInfoInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.ShowProductInteractor", new InteractorsModule$$ModuleAdapter$ProvideShowProductInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.location.FindCurrentLocationInteractor", new InteractorsModule$$ModuleAdapter$ProvideFindCurrentLocationInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.location.CountryCodeFromLocationInteractor", new InteractorsModule$$ModuleAdapter$ProvideCountryCodeFromLocationInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.GetUserGroupsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetUserGroupsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.GetNearGroupsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetNearGroupsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.collections.GetAreaCollectionsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetAreaCollectionsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.GetExploreProductsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetExploreProductsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.SearchVenuesByNameInteractor", new InteractorsModule$$ModuleAdapter$ProvideSearchVenuesByNameInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.CreateGroupInteractor", new InteractorsModule$$ModuleAdapter$ProvideCreateGroupInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.collections.GetProductsOfCollectionInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetProductsOfCollectionInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.ToggleGroupFavInteractor", new InteractorsModule$$ModuleAdapter$ProvideToggleGroupFavInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor", new InteractorsModule$$ModuleAdapter$ProvideSearchProductsOfGroupInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.GetProductsOfGroupInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetProductsOfGroupInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.settings.DisconnectInteractor", new InteractorsModule$$ModuleAdapter$ProvideDisconnectInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.users.GetUserProfileInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetUserProfileInteractorProvidesAdapter(module));
    // The key is UpdateUserInteractor while the adapter and module method carry the name
    // UpdateUserProfile. The key follows the returned type and matches the key the adapter passes
    // to its own super constructor.
    map.contributeProvidesBinding("com.bririno.core.interactors.users.UpdateUserInteractor", new InteractorsModule$$ModuleAdapter$ProvideUpdateUserProfileInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.auth.FacebookAuthInteractor", new InteractorsModule$$ModuleAdapter$ProvideFacebookAuthInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.auth.TwitterAuthInteractor", new InteractorsModule$$ModuleAdapter$ProvideTwitterAuthInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.ReportProductViewInteractor", new InteractorsModule$$ModuleAdapter$ProvideReportProductViewInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.FlagProductStatusInteractor", new InteractorsModule$$ModuleAdapter$ProvideFlagProductStatusInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.ReportProductSpamInteractor", new InteractorsModule$$ModuleAdapter$ProvideReportProductSpamInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.DeleteProductInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteProductInteractorProvidesAdapter(module));
    // Trace: a request for UpdateUserSourceInteractor lands here. The adapter's attach requests
    // EventBus and BririnoServiceSync, and its get() passes both to
    // provideUpdateUserSourceInteractor, calling that module method again on each get() because
    // the binding is not a singleton.
    map.contributeProvidesBinding("com.bririno.core.interactors.users.UpdateUserSourceInteractor", new InteractorsModule$$ModuleAdapter$ProvideUpdateUserSourceInteractorProvidesAdapter(module));
    // This is the second key under com.bririno.domain, so moving that type to another package
    // means updating this string as well.
    map.contributeProvidesBinding("com.bririno.domain.interactors.GetSupportedSmsCountriesInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetSupportedSmsCountriesInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.auth.RequestUserPinInteractor", new InteractorsModule$$ModuleAdapter$ProvideRequestUserPinInteractorProvidesAdapter(module));
    // This adapter uses the same two dependencies as the UpdateUserSourceInteractor one. If the
    // graph has no EventBus binding, linking fails for every adapter shown that requests it.
    map.contributeProvidesBinding("com.bririno.core.interactors.auth.ValidatePinInteractor", new InteractorsModule$$ModuleAdapter$ProvideValidatePinInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.groups.GetGroupByIdInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetGroupByIdInteractorProvidesAdapter(module));
    // The adapter classes on this line and the next drop the Interactor suffix from their names,
    // but the keys keep it; only the key has to match the type.
    map.contributeProvidesBinding("com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor", new InteractorsModule$$ModuleAdapter$ProvideRetrieveRecentUserSearchesProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor", new InteractorsModule$$ModuleAdapter$ProvideRetrieveSearchCategoriesProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search.SaveSearchInteractor", new InteractorsModule$$ModuleAdapter$ProvideSaveSearchInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.CreateProductInteractor", new InteractorsModule$$ModuleAdapter$ProvideCreateProductInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.CreateProductPicturesInteractor", new InteractorsModule$$ModuleAdapter$ProvideCreateProductPicturesInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.UpdateProductInteractor", new InteractorsModule$$ModuleAdapter$ProvideUpdateProductInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.AutoPromotionInteractor", new InteractorsModule$$ModuleAdapter$ProvideAutoPromotionInteractorProvidesAdapter(module));
    // The share-error key sits in the errors package like the chat and general error keys, and
    // each of these has its own adapter and binding.
    map.contributeProvidesBinding("com.bririno.core.interactors.errors.SendShareErrorInteractor", new InteractorsModule$$ModuleAdapter$ProvideSendShareErrorInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.users.GetUserRelationsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetUserRelationsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.users.EndorseUserInteractor", new InteractorsModule$$ModuleAdapter$ProvideEndorseUserInteractorProvidesAdapter(module));
    // The key string must match the interactor's class name exactly, spelling included, or the
    // type goes unresolved.
    map.contributeProvidesBinding("com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor", new InteractorsModule$$ModuleAdapter$ProvideMarkChatChannelReadedInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetCitiesAutoCompletionsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.places.GetCityDetailsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetCityDetailsInteractorProvidesAdapter(module));
    // The Twitter check key is served by the adapter named ProvideCheckConnect, without Twitter in
    // its name; the Facebook variant on the next line has its own adapter.
    map.contributeProvidesBinding("com.bririno.core.interactors.auth.CheckConnectTwitterInteractor", new InteractorsModule$$ModuleAdapter$ProvideCheckConnectInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.auth.CheckConnectFacebookInteractor", new InteractorsModule$$ModuleAdapter$ProvideCheckConnectFacebookInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.auth.MobileAuthInteractor", new InteractorsModule$$ModuleAdapter$ProvideMobileAuthInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.products.FlagSoldProductInteractor", new InteractorsModule$$ModuleAdapter$ProvideFlagSoldProductInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor", new InteractorsModule$$ModuleAdapter$ProvideRetrieveChatHistoryInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.errors.SendGeneralErrorInteractor", new InteractorsModule$$ModuleAdapter$ProvideSendGeneralErrorInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.transactions.CreateTransactionInteractor", new InteractorsModule$$ModuleAdapter$ProvideCreateTransactionInteractorProvidesAdapter(module));
    // The adapter class name is used as it stands, so renaming the class must be matched here,
    // while the key string stays tied to GetMyPurchasesInteractor.
    map.contributeProvidesBinding("com.bririno.core.interactors.products.GetMyPurchasesInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetMyPurchaesesInteractorProvidesAdapter(module));
    // The search-alert keys from here down share the search_alerts package segment, and its
    // underscore must be kept as written.
    map.contributeProvidesBinding("com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor", new InteractorsModule$$ModuleAdapter$ProvideCreateSearchAlertInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteSearchAlertInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search_alerts.GetSearchAlertInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetSearchAlertInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor", new InteractorsModule$$ModuleAdapter$ProvideListSearchAlertInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor", new InteractorsModule$$ModuleAdapter$ProvideUpdateSearchAlertInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertHistoryInteractor", new InteractorsModule$$ModuleAdapter$ProvideMarkAsReadSearchAlertHistoryInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertInteractor", new InteractorsModule$$ModuleAdapter$ProvideMarkAsReadSearchAlertInteractorProvidesAdapter(module));
    // Push registration follows the same pattern as the rest. A new provided type needs its own
    // line here, keyed by the same type name its adapter passes to super.
    map.contributeProvidesBinding("com.bririno.core.interactors.push.RegisterToPushInteractor", new InteractorsModule$$ModuleAdapter$ProvideRegisterToPushInteractorProvidesAdapter(module));
    // This is the last registration, so a type not listed in this method cannot be provided
    // through InteractorsModule.
    map.contributeProvidesBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetNewFeaturesInteractorProvidesAdapter(module));
  }
}
