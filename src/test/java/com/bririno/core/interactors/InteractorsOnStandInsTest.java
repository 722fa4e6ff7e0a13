package com.bririno.core.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.auth.CheckConnectFacebookInteractor;
import com.bririno.core.interactors.auth.CheckConnectTwitterInteractor;
import com.bririno.core.interactors.auth.MobileAuthInteractor;
import com.bririno.core.interactors.auth.RequestUserPinInteractor;
import com.bririno.core.interactors.auth.ValidatePinInteractor;
import com.bririno.core.interactors.auth.events.CheckFacebookUserEvent;
import com.bririno.core.interactors.auth.events.CheckTwitterUserEvent;
import com.bririno.core.interactors.auth.events.MobileAuthEvent;
import com.bririno.core.interactors.auth.events.RequestPinEvent;
import com.bririno.core.interactors.auth.events.ValidatePinEvent;
import com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor;
import com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor;
import com.bririno.core.interactors.chat.events.ChatHistoryEvent;
import com.bririno.core.interactors.chat.events.MarkChannelReadedEvent;
import com.bririno.core.interactors.collections.GetAreaCollectionsInteractor;
import com.bririno.core.interactors.collections.GetProductsOfCollectionInteractor;
import com.bririno.core.interactors.collections.events.ReceivedAreaListsEvent;
import com.bririno.core.interactors.collections.events.ReceivedProductListsEvent;
import com.bririno.core.interactors.groups.GetNearGroupsInteractor;
import com.bririno.core.interactors.groups.GetUserGroupsInteractor;
import com.bririno.core.interactors.groups.SearchVenuesByNameInteractor;
import com.bririno.core.interactors.groups.ToggleGroupFavInteractor;
import com.bririno.core.interactors.groups.events.ReceivedNearGroupsEvent;
import com.bririno.core.interactors.groups.events.ReceivedUserGroupsEvent;
import com.bririno.core.interactors.groups.events.ReceivedVenueSearchByNameEvent;
import com.bririno.core.interactors.groups.events.ToggleFavEvent;
import com.bririno.core.interactors.places.GetCitiesAutoCompletionsInteractor;
import com.bririno.core.interactors.places.GetCityDetailsInteractor;
import com.bririno.core.interactors.places.events.GetCitiesAutoCompletionsEvent;
import com.bririno.core.interactors.places.events.GetCityDetailsEvent;
import com.bririno.core.interactors.products.CreateProductInteractor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.interactors.products.FlagSoldProductInteractor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.products.events.CreateMediaEvent;
import com.bririno.core.interactors.products.events.CreateProductEvent;
import com.bririno.core.interactors.products.events.FlagSoldEvent;
import com.bririno.core.interactors.products.events.ReceivedProductsEvent;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.DeleteSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.UpdateSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.events.ListSearchAlertsEvent;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.interactors.transactions.events.CreateTransactionEvent;
import com.bririno.core.interactors.users.EndorseUserInteractor;
import com.bririno.core.interactors.users.GetUserRelationsInteractor;
import com.bririno.core.interactors.users.events.EndorsedUserEvent;
import com.bririno.core.interactors.users.events.GetRelationsEvent;
import com.bririno.AppGraphEntries;
import com.bririno.BririnoApplication;
import com.bririno.core.io.ServerUrls;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.BririnoTokenWrapper;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.ChatMessage;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.core.io.foursquare.FoursquareServiceSync;
import com.bririno.core.io.places.GooglePlacesService;
import com.bririno.core.io.places.model.AddressComponent;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.modules.products.operations.common.information.AbstractProductPresenter;
import com.bririno.stubs.Stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.ObjectGraph;
import org.robolectric.RuntimeEnvironment;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The interactors of each family, on the Retrofit services as the app's Dagger modules build
 * them, against the stand-ins of stubs/ (their seed data is stubs/data/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class InteractorsOnStandInsTest {

    private static Stubs stubs;
    private final List<Object> events = new ArrayList<>();
    private final EventBus bus = new EventBus() {
        public void register(Object subscriber) {
        }

        public void unregister(Object subscriber) {
        }

        public void post(Object event) {
            events.add(event);
        }
    };
    private ObjectGraph graph;
    private BririnoServiceSync api;
    private BririnoTokenWrapper token;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Before
    public void buildServices() {
        graph = BririnoApplication.get(RuntimeEnvironment.getApplication()).getApplicationGraph().plus(new AppGraphEntries());
        api = graph.get(BririnoServiceSync.class);
        token = graph.get(BririnoTokenWrapper.class);
    }


    private <E> E run(Interactor interactor, Class<E> eventType) {
        events.clear();
        interactor.execute();
        assertEquals(1, events.size());
        return eventType.cast(events.get(0));
    }

    /** Logs in as the seed's Facebook user Marc (id 2). */
    private long loginMarc() {
        CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(bus, api);
        check.setData("fb-token-marc");
        token.setToken(run(check, CheckFacebookUserEvent.class).getResponse().getAuthToken());
        return 2;
    }

    /** Logs in as the seed's Twitter user Emma (id 3). */
    private long loginEmma() {
        CheckConnectTwitterInteractor check = new CheckConnectTwitterInteractor(bus, api);
        check.setData("tw-token-emma", "tw-secret-emma");
        token.setToken(run(check, CheckTwitterUserEvent.class).getResponse().getAuthToken());
        return 3;
    }

    @Test
    public void mobileLoginNeedsThePinSentBySms() {
        RequestUserPinInteractor request = new RequestUserPinInteractor(bus, api);
        request.setData("es", "en", "611000111", "+34");
        String pinToken = run(request, RequestPinEvent.class).getResponse().getToken();
        MobileAuthInteractor auth = new MobileAuthInteractor(bus, api);
        auth.setData("Ana", "611000111", null, "es", null, "Madrid", "ES", 40.42, -3.70, "android");
        assertFalse(run(auth, MobileAuthEvent.class).getResponse().isSucces());

        ValidatePinInteractor validate = new ValidatePinInteractor(bus, api);
        validate.setData(stubs.sms("611000111").replaceAll("\\D", ""), pinToken);
        assertTrue(run(validate, ValidatePinEvent.class).getResponse().isSucces());
        MobileAuthEvent event = run(auth, MobileAuthEvent.class);
        assertTrue(event.getResponse().isVerifiedMobile());
        assertEquals("Ana", event.getResponse().getUserProfile().getName());
        assertNotNull(event.getResponse().getAuthToken());
    }

    @Test
    public void authCheckOfAnUnknownUserAnswers404SoTheCityIsAsked() {
        CheckConnectFacebookInteractor check = new CheckConnectFacebookInteractor(bus, api);
        check.setData("fb-token-nobody");
        CheckFacebookUserEvent unknown = run(check, CheckFacebookUserEvent.class);
        assertEquals(404, unknown.getResponse().getError().getStatus());
        assertTrue(unknown.isNeedsCity());

        check.setData("fb-token-marc");
        CheckFacebookUserEvent known = run(check, CheckFacebookUserEvent.class);
        assertFalse(known.isNeedsCity());
        assertEquals(2, known.getResponse().getId());
    }

    @Test
    public void aCallWithoutTokenIsRefused() {
        ListSearchAlertsEvent event = run(new ListSearchAlertInteractor(bus, api), ListSearchAlertsEvent.class);
        assertEquals(401, event.getError().getStatus());
    }

    @Test
    public void productCreatedThenSoldIsListedAsTheSellersWithItsNewStatus() {
        long marc = loginMarc();
        CreateProductInteractor create = new CreateProductInteractor(bus, api);
        create.setData("Desk lamp", "Metal desk lamp", 15, new ArrayList<Long>(), Product.Status.AVAILABLE,
                null, null, new Location(41.39, 2.17));
        Product created = run(create, CreateProductEvent.class).getResponse();
        assertEquals(marc, created.getUser().getId());

        FlagSoldProductInteractor sold = new FlagSoldProductInteractor(bus, api);
        sold.setData(created.getId(), "bririno", 12);
        assertEquals(Product.Status.SOLD, run(sold, FlagSoldEvent.class).getResponse().getStatus());

        GetProductsInteractor mine = new GetProductsInteractor(bus, api);
        mine.setData(marc, null, null, null);
        Product listed = run(mine, ReceivedProductsEvent.class).getResponse().getResult().get(0);
        assertEquals(created.getId(), listed.getId());
        assertEquals(Product.Status.SOLD, listed.getStatus());
    }

    @Test
    public void nearGroupsComeNearestFirstAndAFavGroupIsAmongTheUsers() {
        GetNearGroupsInteractor near = new GetNearGroupsInteractor(bus, api);
        near.setData(null, new Location(41.40, 2.17));
        List<Group> groups = run(near, ReceivedNearGroupsEvent.class).getResponse().getResult();
        assertEquals(Collections.singletonList("Sagrada Família"), names(groups));

        long marc = loginMarc();
        ToggleGroupFavInteractor fav = new ToggleGroupFavInteractor(bus, api);
        fav.setData(3, true);
        assertTrue(run(fav, ToggleFavEvent.class).getGroup().getFav());
        GetUserGroupsInteractor userGroups = new GetUserGroupsInteractor(bus, api);
        userGroups.setData(marc);
        assertEquals(Arrays.asList("Sagrada Família", "Camden Market"),
                names(run(userGroups, ReceivedUserGroupsEvent.class).getResponse().getResult()));
    }

    private static List<String> names(List<Group> groups) {
        List<String> names = new ArrayList<>();
        for (Group group : groups) {
            names.add(group.getName());
        }
        return names;
    }

    @Test
    public void areaListsCountAndShowOnlyAvailableProducts() {
        GetAreaCollectionsInteractor lists = new GetAreaCollectionsInteractor(bus, api);
        lists.setData("ES");
        List<AreaList> areaLists = run(lists, ReceivedAreaListsEvent.class).getResponse().getAreaLists();
        assertEquals(2, areaLists.size());
        AreaList soldThisWeek = areaLists.get(1);
        assertEquals(1, soldThisWeek.getItemsLength());

        GetProductsOfCollectionInteractor products = new GetProductsOfCollectionInteractor(bus, api);
        products.setData(soldThisWeek.getId());
        List<Product> shown = run(products, ReceivedProductListsEvent.class).getResponse().getProductList();
        assertEquals(1, shown.size());
        assertEquals("Smartphone", shown.get(0).getName());
    }

    @Test
    public void endorsingAUserShowsInTheRelations() {
        loginEmma();
        EndorseUserInteractor endorse = new EndorseUserInteractor(bus, api);
        endorse.setData(2, true);
        assertTrue(run(endorse, EndorsedUserEvent.class).getResponse().getResult().isEndorse());

        GetUserRelationsInteractor relations = new GetUserRelationsInteractor(bus, api);
        relations.setData(2);
        GetRelationsEvent event = run(relations, GetRelationsEvent.class);
        assertTrue(event.getResponse().getResult().getMe().isEndorse());
        assertEquals("Lucía Gómez", event.getResponse().getResult().getOther().get(0).getName());
    }

    @Test
    public void searchAlertIsCreatedChangedAndDeleted() {
        loginMarc();
        CreateSearchAlertInteractor create = new CreateSearchAlertInteractor(bus, api);
        create.setData(4L, "es", "price:100 to 400", "android", "products", "bike", 2, 5000L, "day");
        run(create, Object.class);
        ListSearchAlertInteractor list = new ListSearchAlertInteractor(bus, api);
        SearchAlert alert = run(list, ListSearchAlertsEvent.class).getSearchAlertList().get(0);
        assertEquals("Deportes", alert.getCategory_parent_name());

        UpdateSearchAlertInteractor update = new UpdateSearchAlertInteractor(bus, api);
        update.setData(alert.getId(), "week");
        run(update, Object.class);
        assertEquals("week", run(list, ListSearchAlertsEvent.class).getSearchAlertList().get(0).getPeriodicity());

        DeleteSearchAlertInteractor delete = new DeleteSearchAlertInteractor(bus, api);
        delete.setData(alert.getId());
        run(delete, Object.class);
        assertTrue(run(list, ListSearchAlertsEvent.class).getSearchAlertList().isEmpty());
    }

    @Test
    public void publishedChatMessageIsInTheHistoryAndTheChannelIsReadOnceMarked() {
        long emma = loginEmma();
        ChatMessage message = new ChatMessage();
        message.setChannelName("2-2-3");
        message.setUserId(2);
        message.setProductId(2);
        message.setText("Is the bike still for sale?");
        ChatMessage published = graph.get(ChatService.class).publish(emma, "reg-emma", message);
        assertEquals(2, published.getUserId()); // the recipient, as the app sends and reads it

        long marc = loginMarc();
        RetrieveChatHistoryInteractor history = new RetrieveChatHistoryInteractor(bus, api);
        history.setData("2-2-3", 0L, 50L);
        ChatMessage read = run(history, ChatHistoryEvent.class).getResponse().getResult().get(0);
        assertEquals("Is the bike still for sale?", read.getText());
        assertEquals(marc, read.getUserId());

        MarkChatChannelReadedInteractor mark = new MarkChatChannelReadedInteractor(bus, api);
        mark.setData(marc, "2-2-3");
        MarkChannelReadedEvent marked = run(mark, MarkChannelReadedEvent.class);
        assertEquals(0, marked.getResponse().getChannels().get(0).getUnread());
        assertEquals(emma, marked.getResponse().getChannels().get(0).getUser().getId());
    }

    @Test
    public void picturesAreRegisteredAtTheirBucketUrlsWithTheFirstAsMain() {
        loginMarc();
        List<String> urls = new AbstractProductPresenter(bus) {
            public void onCreate() {
            }

            public void validatedOk() {
            }

            public void onResume() {
            }

            public void onPause() {
            }
        }.prepareUrls("stpictures", Arrays.asList("k1", "k2"));
        assertEquals(ServerUrls.s3Objects("stpictures") + "/products/original/k1.jpg", urls.get(0));

        CreateProductPicturesInteractor media = new CreateProductPicturesInteractor(bus, api);
        media.setData(urls);
        List<Picture> pictures = run(media, CreateMediaEvent.class).getResponse().getPictures();
        assertEquals(urls.get(1), pictures.get(1).getUrl());
        assertTrue(pictures.get(0).isMain());
        assertFalse(pictures.get(1).isMain());
    }

    @Test
    public void cityFoundByAutocompletionHasItsCountryInTheDetails() {
        GooglePlacesService places = graph.get(GooglePlacesService.class);
        GetCitiesAutoCompletionsInteractor complete = new GetCitiesAutoCompletionsInteractor(bus, places);
        complete.setData("lond", "es");
        GetCitiesAutoCompletionsEvent found = run(complete, GetCitiesAutoCompletionsEvent.class);
        assertEquals("Londres, Reino Unido", found.getResponse().getPredictions().get(0).getDescription());

        GetCityDetailsInteractor details = new GetCityDetailsInteractor(bus, places);
        details.setData(found.getResponse().getPredictions().get(0).getReference(), "es");
        GetCityDetailsEvent event = run(details, GetCityDetailsEvent.class);
        String country = null;
        for (AddressComponent component : event.getResponse().getResult().getAddressComponents()) {
            if (component.getTypes().contains("country")) {
                country = component.getShortName();
            }
        }
        assertEquals("GB", country);
        assertEquals(51.5072, event.getResponse().getResult().getGeometry().getLocation().getLat(), 1e-6);
    }

    @Test
    public void venueSearchIsAnsweredWithTheModulesCredentials() {
        SearchVenuesByNameInteractor venues =
                new SearchVenuesByNameInteractor(bus, graph.get(FoursquareServiceSync.class));
        venues.setData(new Location(40.41, -3.70), "mercado");
        assertTrue(run(venues, ReceivedVenueSearchByNameEvent.class).getResponse().isSucces());
    }

    @Test
    public void sellerStartsOneTransactionForAProduct() {
        loginMarc();
        CreateTransactionInteractor transaction = new CreateTransactionInteractor(bus,
                graph.get(TransactionRepository.class));
        transaction.setData(3, 2);
        CreateTransactionEvent first = run(transaction, CreateTransactionEvent.class);
        assertTrue(first.getUrl().startsWith(ServerUrls.api()));
        assertNotNull(run(transaction, CreateTransactionEvent.class).getError());
        assertEquals(first.getUrl(), api.showProduct(2).getTransactionUrl());
    }
}
