/*
 * Maps each interactor type to a @Provides method that takes the interactor's collaborators as
 * parameters and passes them straight to its constructor, with no other logic. Most interactors
 * get the EventBus plus BririnoServiceSync. The rest take ChatRepository, ProductDao, the location
 * or geocoder helpers, the Foursquare or Google Places services, Application or another
 * repository, and the three error reporters and the push interactor get no EventBus at all. No
 * method carries a scope annotation, so a new interactor is built for each injection. Adapter
 * classes such as the two provides adapters call these methods by name, so a rename or parameter
 * change must be mirrored there.
 */
package com.bririno.data;

import android.app.Application;

import com.bririno.core.data.peristance.dao.PictureDao;
import com.bririno.core.data.peristance.dao.ProductDao;
import com.bririno.core.data.peristance.dao.UserDao;
import com.bririno.core.domain.EventBus;
import com.bririno.core.domain.GeocoderResolver;
import com.bririno.core.domain.LocationProvider;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.CheckConnectTwitterInteractor;
import com.bririno.core.interactors.auth.FacebookAuthInteractor;
import com.bririno.core.interactors.auth.MobileAuthInteractor;
import com.bririno.core.interactors.auth.RequestUserPinInteractor;
import com.bririno.core.interactors.auth.TwitterAuthInteractor;
import com.bririno.core.interactors.auth.ValidatePinInteractor;
import com.bririno.core.interactors.chat.GetUserChatsInteractor;
import com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor;
import com.bririno.core.interactors.chat.RegisterToChatInteractor;
import com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor;
import com.bririno.core.interactors.chat.RetrieveChatInfoInteractor;
import com.bririno.core.interactors.chat.SendMessageInteractor;
import com.bririno.core.interactors.chat.UnregisterToChatInteractor;
import com.bririno.core.interactors.collections.GetAreaCollectionsInteractor;
import com.bririno.core.interactors.collections.GetProductsOfCollectionInteractor;
import com.bririno.core.interactors.errors.SendChatErrorInteractor;
import com.bririno.core.interactors.errors.SendGeneralErrorInteractor;
import com.bririno.core.interactors.errors.SendShareErrorInteractor;
import com.bririno.core.interactors.groups.CreateGroupInteractor;
import com.bririno.core.interactors.groups.GetGroupByIdInteractor;
import com.bririno.core.interactors.groups.GetNearGroupsInteractor;
import com.bririno.core.interactors.groups.GetProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.GetUserGroupsInteractor;
import com.bririno.core.interactors.groups.SearchProductsOfGroupInteractor;
import com.bririno.core.interactors.groups.SearchVenuesByNameInteractor;
import com.bririno.core.interactors.groups.ToggleGroupFavInteractor;
import com.bririno.core.interactors.location.CountryCodeFromLocationInteractor;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.interactors.products.AutoPromotionInteractor;
import com.bririno.core.interactors.products.CreateProductInteractor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.interactors.products.DeleteProductInteractor;
import com.bririno.core.interactors.products.FlagProductStatusInteractor;
import com.bririno.core.interactors.products.FlagSoldProductInteractor;
import com.bririno.core.interactors.products.GetExploreProductsInteractor;
import com.bririno.core.interactors.products.GetMyPurchasesInteractor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.products.ReportProductSpamInteractor;
import com.bririno.core.interactors.products.ReportProductViewInteractor;
import com.bririno.core.interactors.products.ShowProductInteractor;
import com.bririno.core.interactors.products.UpdateProductInteractor;
import com.bririno.core.interactors.push.RegisterToPushInteractor;
import com.bririno.core.interactors.search.RetrieveRecentUserSearchesInteractor;
import com.bririno.core.interactors.search.RetrieveSearchCategoriesInteractor;
import com.bririno.core.interactors.search.SaveSearchInteractor;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.GetSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertHistoryInteractor;
import com.bririno.core.interactors.search_alerts.MarkAsReadSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor;
import com.bririno.core.interactors.settings.DisconnectInteractor;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.interactors.users.EndorseUserInteractor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.GetUserRelationsInteractor;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.core.interactors.users.UpdateUserSourceInteractor;
import com.bririno.core.io.foursquare.FoursquareApiModule;
import com.bririno.core.io.foursquare.FoursquareServiceSync;
import com.bririno.core.io.places.GooglePlacesModule;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.io.bririno_api.BririnoApiModule;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.repository.NewFeaturesRespository;
import com.bririno.core.repository.Push.PushRepository;
import com.bririno.core.repository.chat.ChatRepository;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.domain.interactors.GetPersistedProductsByIdInteractor;
import com.bririno.domain.interactors.GetSupportedSmsCountriesInteractor;
import com.bririno.domain.interactors.SaveProductInteractor;

import dagger.Provides;

/**
 * Dagger 1 module that builds the interactors. complete = false lets its bindings rest on types
 * bound elsewhere, such as EventBus, the DAOs, LocationProvider, GeocoderResolver, the
 * repositories and Application. library = true keeps the graph check from failing on providers
 * nobody injects. The included API modules supply BririnoServiceSync, FoursquareServiceSync and
 * GooglePlacesService.
 */
@dagger.Module(complete = false, library = true, includes = { BririnoApiModule.class, FoursquareApiModule.class, GooglePlacesModule.class })
public class InteractorsModule {

    // Dagger keys the binding by the return type, so this method is the only source of
    // GetProductsInteractor here. Its two parameters are resolved as separate bindings when the
    // graph links.
    @Provides
    GetProductsInteractor provideGetProductsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        // Any sharing of the EventBus or service between interactors depends on how those bindings
        // are scoped elsewhere, not on this method.
        return new GetProductsInteractor(bus, bririnoService);
    }

    // Persists products locally through ProductDao rather than through the remote service, so it
    // needs no BririnoServiceSync binding.
    @Provides
    SaveProductInteractor provideSaveProductsInteractor(EventBus bus, ProductDao productDao) {
        return new SaveProductInteractor(bus, productDao);
    }

    // Reads through the same ProductDao type that SaveProductInteractor writes through. The two
    // see one local store only if ProductDao resolves to a single shared instance.
    @Provides
    GetPersistedProductsByIdInteractor provideGetPersistedProductsInteractor(EventBus bus, ProductDao productDao) {
        return new GetPersistedProductsByIdInteractor(bus, productDao);
    }

    // The chat interactors take ChatRepository instead of BririnoServiceSync. Changing the
    // repository binding changes the backing for the chat list, registering, unregistering,
    // sending and chat info all at once.
    @Provides
    GetUserChatsInteractor provideGetUserChatsInteractor(EventBus bus, ChatRepository chatRepository) {
        return new GetUserChatsInteractor(bus, chatRepository);
    }

    @Provides
    RegisterToChatInteractor provideRegisterToChatInteractor(EventBus bus, ChatRepository chatRepository) {
        // Registering and unregistering are separate bindings with separate instances. Any state
        // linking them lives in ChatRepository, not in these interactors.
        return new RegisterToChatInteractor(bus, chatRepository);
    }

    @Provides
    UnregisterToChatInteractor provideUnregisterToChatInteractor(EventBus bus, ChatRepository chatRepository) {
        return new UnregisterToChatInteractor(bus, chatRepository);
    }

    @Provides
    SendMessageInteractor provideSendMessageInteractor(EventBus bus, ChatRepository chatRepository) {
        return new SendMessageInteractor(bus, chatRepository);
    }

    // Takes only the service and no EventBus, so building it needs nothing but BririnoServiceSync.
    // SendShareErrorInteractor and SendGeneralErrorInteractor below follow the same shape.
    @Provides
    SendChatErrorInteractor provideSendErrorInteractor(BririnoServiceSync bririnoService) {
        return new SendChatErrorInteractor(bririnoService);
    }

    // The ChatInfo provides adapter calls this method by this exact name and passes the name as a
    // string, so renaming it means changing that adapter too.
    @Provides
    RetrieveChatInfoInteractor provideChatInfoInteractor(EventBus bus, ChatRepository chatRepository) {
        return new RetrieveChatInfoInteractor(bus, chatRepository);
    }

    @Provides
    ShowProductInteractor provideShowProductInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new ShowProductInteractor(bus, bririnoService);
    }

    // Takes LocationProvider instead of a network service. Changing how the current location is
    // found means rebinding that type, not editing this method.
    @Provides
    FindCurrentLocationInteractor provideFindCurrentLocationInteractor(EventBus bus, LocationProvider locationProvider) {
        return new FindCurrentLocationInteractor(bus, locationProvider);
    }

    // Country-code lookup goes through GeocoderResolver. As with the location provider, swapping
    // its binding changes the backing without touching this constructor call.
    @Provides
    CountryCodeFromLocationInteractor provideCountryCodeFromLocationInteractor(EventBus bus, GeocoderResolver geocoderResolver) {
        return new CountryCodeFromLocationInteractor(bus, geocoderResolver);
    }

    @Provides
    GetUserGroupsInteractor provideGetUserGroupsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetUserGroupsInteractor(bus, bririnoService);
    }

    @Provides
    GetNearGroupsInteractor provideGetNearGroupsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetNearGroupsInteractor(bus, bririnoService);
    }

    @Provides
    GetAreaCollectionsInteractor provideGetAreaCollectionsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetAreaCollectionsInteractor(bus, bririnoService);
    }

    @Provides
    GetExploreProductsInteractor provideGetExploreProductsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetExploreProductsInteractor(bus, bririnoService);
    }

    // The only interactor fed FoursquareServiceSync, which comes from the included
    // FoursquareApiModule. Dropping that include would leave the type to be bound by another
    // module.
    @Provides
    SearchVenuesByNameInteractor provideSearchVenuesByNameInteractor(EventBus bus, FoursquareServiceSync foursquareService) {
        return new SearchVenuesByNameInteractor(bus, foursquareService);
    }

    @Provides
    CreateGroupInteractor provideCreateGroupInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new CreateGroupInteractor(bus, bririnoService);
    }

    @Provides
    GetProductsOfCollectionInteractor provideGetProductsOfCollectionInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetProductsOfCollectionInteractor(bus, bririnoService);
    }

    // Toggling a favourite and reading groups use separate instances. Any favourite state visible
    // across them has to come back through the service.
    @Provides
    ToggleGroupFavInteractor provideToggleGroupFavInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new ToggleGroupFavInteractor(bus, bririnoService);
    }

    @Provides
    SearchProductsOfGroupInteractor provideSearchProductsOfGroupInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new SearchProductsOfGroupInteractor(bus, bririnoService);
    }

    @Provides
    GetProductsOfGroupInteractor provideGetProductsOfGroupInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetProductsOfGroupInteractor(bus, bririnoService);
    }

    // The provider with the most inputs: besides the bus and service it needs the token wrapper
    // and all three DAOs. Every one of them must be bound before this binding can link. Dagger
    // matches parameters by type, so their order only has to agree with the constructor call
    // below.
    @Provides
    DisconnectInteractor provideDisconnectInteractor(EventBus bus, BririnoServiceSync bririnoService, BririnoTokenWrapper bririnoUserTokenWrapper,
                                                     PictureDao pictureDao, ProductDao productDao, UserDao userDao) {
        // Any extra collaborator for DisconnectInteractor needs a new parameter here and a
        // matching requestBinding in this method's adapter.
        return new DisconnectInteractor(bus, bririnoService, bririnoUserTokenWrapper, pictureDao, productDao, userDao);
    }

    @Provides
    GetUserProfileInteractor provideGetUserProfileInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetUserProfileInteractor(bus, bririnoService);
    }

    // The binding key is the return type UpdateUserInteractor, not the method name. The name only
    // has to match what this method's adapter calls.
    @Provides
    UpdateUserInteractor provideUpdateUserProfileInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new UpdateUserInteractor(bus, bririnoService);
    }

    // The Facebook, Twitter, mobile, PIN and connection-check interactors all share the
    // bus-plus-service shape. None of them receives BririnoTokenWrapper here, unlike
    // DisconnectInteractor.
    @Provides
    FacebookAuthInteractor provideFacebookAuthInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new FacebookAuthInteractor(bus, bririnoService);
    }

    @Provides
    TwitterAuthInteractor provideTwitterAuthInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new TwitterAuthInteractor(bus, bririnoService);
    }

    @Provides
    ReportProductViewInteractor provideReportProductViewInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new ReportProductViewInteractor(bus, bririnoService);
    }

    @Provides
    FlagProductStatusInteractor provideFlagProductStatusInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new FlagProductStatusInteractor(bus, bririnoService);
    }

    @Provides
    ReportProductSpamInteractor provideReportProductSpamInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new ReportProductSpamInteractor(bus, bririnoService);
    }

    @Provides
    DeleteProductInteractor provideDeleteProductInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new DeleteProductInteractor(bus, bririnoService);
    }

    @Provides
    UpdateUserSourceInteractor provideUpdateUserSourceInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new UpdateUserSourceInteractor(bus, bririnoService);
    }

    // The only provider that takes Application. Like the two ProductDao-backed providers, it
    // returns an interactor from com.bririno.domain rather than com.bririno.core.
    @Provides
    GetSupportedSmsCountriesInteractor provideGetSupportedSmsCountriesInteractor(EventBus bus, Application application) {
        return new GetSupportedSmsCountriesInteractor(bus, application);
    }

    @Provides
    RequestUserPinInteractor provideRequestUserPinInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new RequestUserPinInteractor(bus, bririnoService);
    }

    @Provides
    ValidatePinInteractor provideValidatePinInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new ValidatePinInteractor(bus, bririnoService);
    }

    @Provides
    GetGroupByIdInteractor provideGetGroupByIdInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetGroupByIdInteractor(bus, bririnoService);
    }

    // The method names for the search interactors drop the Interactor suffix, which has no effect
    // on the binding key.
    @Provides
    RetrieveRecentUserSearchesInteractor provideRetrieveRecentUserSearches(EventBus bus, BririnoServiceSync bririnoService) {
        return new RetrieveRecentUserSearchesInteractor(bus, bririnoService);
    }

    @Provides
    RetrieveSearchCategoriesInteractor provideRetrieveSearchCategories(EventBus bus, BririnoServiceSync bririnoService) {
        return new RetrieveSearchCategoriesInteractor(bus, bririnoService);
    }

    @Provides
    SaveSearchInteractor provideSaveSearchInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new SaveSearchInteractor(bus, bririnoService);
    }

    // Product creation and picture creation are two independent bindings. This module does not tie
    // one instance to the other.
    @Provides
    CreateProductInteractor provideCreateProductInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new CreateProductInteractor(bus, bririnoService);
    }

    @Provides
    CreateProductPicturesInteractor provideCreateProductPicturesInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new CreateProductPicturesInteractor(bus, bririnoService);
    }

    @Provides
    UpdateProductInteractor provideUpdateProductInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new UpdateProductInteractor(bus, bririnoService);
    }

    // Also reached through the AutoPromotion provides adapter, which calls this method by name
    // with the bus and service it linked in attach.
    @Provides
    AutoPromotionInteractor provideAutoPromotionInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new AutoPromotionInteractor(bus, bririnoService);
    }

    @Provides
    SendShareErrorInteractor provideSendShareErrorInteractor(BririnoServiceSync bririnoService) {
        return new SendShareErrorInteractor(bririnoService);
    }

    @Provides
    GetUserRelationsInteractor provideGetUserRelationsInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetUserRelationsInteractor(bus, bririnoService);
    }

    @Provides
    EndorseUserInteractor provideEndorseUserInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new EndorseUserInteractor(bus, bririnoService);
    }

    // Backed by BririnoServiceSync, unlike the other chat interactors, which use ChatRepository.
    @Provides
    MarkChatChannelReadedInteractor provideMarkChatChannelReadedInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new MarkChatChannelReadedInteractor(bus, bririnoService);
    }

    // Both city lookups use GooglePlacesService from the included GooglePlacesModule. Each
    // injection still gets its own interactor instance.
    @Provides
    GetCitiesAutoCompletionsInteractor provideGetCitiesAutoCompletionsInteractor(EventBus bus, GooglePlacesService googlePlacesService) {
        return new GetCitiesAutoCompletionsInteractor(bus, googlePlacesService);
    }

    @Provides
    GetCityDetailsInteractor provideGetCityDetailsInteractor(EventBus bus, GooglePlacesService googlePlacesService) {
        return new GetCityDetailsInteractor(bus, googlePlacesService);
    }

    // The name leaves out Twitter but the return type decides the binding. The Facebook variant
    // below needs its own distinct return type, or the two would clash as one key.
    @Provides
    CheckConnectTwitterInteractor provideCheckConnectInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new CheckConnectTwitterInteractor(bus, bririnoService);
    }

    @Provides
    CheckConnectFacebookInteractor provideCheckConnectFacebookInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new CheckConnectFacebookInteractor(bus, bririnoService);
    }

    @Provides
    MobileAuthInteractor provideMobileAuthInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new MobileAuthInteractor(bus, bririnoService);
    }

    @Provides
    FlagSoldProductInteractor provideFlagSoldProductInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new FlagSoldProductInteractor(bus, bririnoService);
    }

    // Chat history comes from BririnoServiceSync, not ChatRepository.
    @Provides
    RetrieveChatHistoryInteractor provideRetrieveChatHistoryInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new RetrieveChatHistoryInteractor(bus, bririnoService);
    }

    // The third error reporter built without an EventBus, alongside the chat and share ones.
    @Provides
    SendGeneralErrorInteractor provideSendGeneralErrorInteractor(BririnoServiceSync bririnoService) {
        return new SendGeneralErrorInteractor(bririnoService);
    }

    // Transaction creation goes through TransactionRepository rather than BririnoServiceSync,
    // while the purchases list just below still reads from the service.
    @Provides
    CreateTransactionInteractor provideCreateTransactionInteractor(EventBus bus, TransactionRepository repository) {
        return new CreateTransactionInteractor(bus, repository);
    }

    @Provides
    GetMyPurchasesInteractor provideGetMyPurchaesesInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetMyPurchasesInteractor(bus, bririnoService);
    }

    // The seven search-alert interactors all share EventBus and BririnoServiceSync. Each is its
    // own binding, so another one needs its own method and return type.
    @Provides
    CreateSearchAlertInteractor provideCreateSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new CreateSearchAlertInteractor(bus, bririnoService);
    }

    @Provides
    DeleteSearchAlertInteractor provideDeleteSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new DeleteSearchAlertInteractor(bus, bririnoService);
    }

    @Provides
    GetSearchAlertInteractor provideGetSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new GetSearchAlertInteractor(bus, bririnoService);
    }

    @Provides
    ListSearchAlertInteractor provideListSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new ListSearchAlertInteractor(bus, bririnoService);
    }

    @Provides
    UpdateSearchAlertInteractor provideUpdateSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new UpdateSearchAlertInteractor(bus, bririnoService);
    }

    @Provides
    MarkAsReadSearchAlertHistoryInteractor provideMarkAsReadSearchAlertHistoryInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new MarkAsReadSearchAlertHistoryInteractor(bus, bririnoService);
    }

    @Provides
    MarkAsReadSearchAlertInteractor provideMarkAsReadSearchAlertInteractor(EventBus bus, BririnoServiceSync bririnoService) {
        return new MarkAsReadSearchAlertInteractor(bus, bririnoService);
    }

    // The only provider built from a repository with no EventBus. RegisterToPushInteractor
    // receives PushRepository alone.
    @Provides
    RegisterToPushInteractor provideRegisterToPushInteractor(PushRepository pushRepostiory) {
        return new RegisterToPushInteractor(pushRepostiory);
    }

    // New-feature data comes from NewFeaturesRespository rather than the service. Like every
    // provider here, it builds a new instance for each injection.
    @Provides
    GetNewFeaturesInteractor provideGetNewFeaturesInteractor(EventBus bus, NewFeaturesRespository newFeaturesRespository) {
        return new GetNewFeaturesInteractor(bus, newFeaturesRespository);
    }
}
