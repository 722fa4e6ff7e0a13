/*
 * Presents one product's detail screen: it keeps the current product, turns user actions into view
 * calls or background interactor runs, and redraws through the view when results come back.
 * Actions that change the product (publish, mark sold, delete, report spam) set an interactor's
 * data and hand it to the executor, and all but publish first show progress. The matching
 * @Subscribe handler hides progress and, for flag and sold results, replaces the stored product
 * and redraws. Handlers receive results only between onResume and onPause, while the presenter is
 * registered on the bus. onCreate must run first, and onDestroy removes the account listener that
 * onCreate adds.
 */
package com.bririno.modules.products.detail;

import android.text.TextUtils;
import android.view.Menu;

import com.bririno.commons.Session;
import com.bririno.commons.tools.ToolsDate;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.DeleteProductInteractor;
import com.bririno.core.interactors.products.FlagProductStatusInteractor;
import com.bririno.core.interactors.products.FlagSoldProductInteractor;
import com.bririno.core.interactors.products.ReportProductSpamInteractor;
import com.bririno.core.interactors.products.ReportProductViewInteractor;
import com.bririno.core.interactors.products.events.DeleteProductEvent;
import com.bririno.core.interactors.products.events.FlagProductEvent;
import com.bririno.core.interactors.products.events.FlagSoldEvent;
import com.bririno.core.interactors.products.events.ReportProductSpamEvent;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.interactors.transactions.events.CreateTransactionEvent;
import com.bririno.core.io.gmapsstatic.GoogleMapStaticUpdater;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomEvent;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ProductDetailPresenter extends Presenter implements Session.AccountChangedListener {

    /**
     * Scale factor passed to the static map request together with the view's map width and height.
     */
    private static final int MAP_SCALE = 2;

    private final ProductDetailView productDetailView;

    private final Session session;
    private final EventBus bus;

    private final InteractorExecutor interactorExecutor;
    private final ReportProductViewInteractor reportProductViewInteractor;
    private final FlagProductStatusInteractor flagProductStatusInteractor;
    private final ReportProductSpamInteractor reportProductSpamInteractor;
    private final DeleteProductInteractor deleteProductInteractor;
    private final FlagSoldProductInteractor flagSoldProductInteractor;
    private final CreateTransactionInteractor createTransactionInteractor;

    private final MixPanelWrapper mixPanelWrapper;
    private final AnalyticsWrapper analyticsWrapper;
    private final GoogleMapStaticUpdater mapStaticUpdater;
    private final IntercomWrapper intercomWrapper;

    /**
     * Current product shown on screen; flag results, sold results and edit results replace it, so
     * every redraw uses the latest copy.
     */
    private Product product;
    /**
     * Sale channel chosen in the origin picker; the two origin handlers set it and
     * onFlagSoldSelectedPrice reads it, so it stays null if a price arrives before any origin was
     * chosen.
     */
    private String soldVia;

    /**
     * Whether the menu should show the tooltip; dismissal or a share clears it, and only menu
     * inflation reads it.
     */
    private boolean needShowTooltip;

    public ProductDetailPresenter(final Product product, final EventBus bus, final Session session, final InteractorExecutor interactorExecutor,
                                  final ReportProductViewInteractor reportProductViewInteractor, final FlagProductStatusInteractor flagProductStatusInteractor,
                                  final ReportProductSpamInteractor reportProductSpamInteractor, final DeleteProductInteractor deleteProductInteractor,
                                  final FlagSoldProductInteractor flagSoldProductInteractor,
                                  final CreateTransactionInteractor createTransactionInteractor,
                                  final MixPanelWrapper mixPanelWrapper, final AnalyticsWrapper analyticsWrapper,
                                  final GoogleMapStaticUpdater mapStaticUpdater, final IntercomWrapper intercomWrapper,
                                  boolean needShowTooltip, final ProductDetailView productDetailView) {
        this.product = product;
        this.bus = bus;
        this.session = session;

        this.interactorExecutor = interactorExecutor;
        this.reportProductViewInteractor = reportProductViewInteractor;
        this.flagProductStatusInteractor = flagProductStatusInteractor;
        this.reportProductSpamInteractor = reportProductSpamInteractor;
        this.deleteProductInteractor = deleteProductInteractor;
        this.flagSoldProductInteractor = flagSoldProductInteractor;
        this.createTransactionInteractor = createTransactionInteractor;

        this.mixPanelWrapper = mixPanelWrapper;
        this.analyticsWrapper = analyticsWrapper;
        this.mapStaticUpdater = mapStaticUpdater;
        this.intercomWrapper = intercomWrapper;
        this.needShowTooltip = needShowTooltip;
        this.productDetailView = productDetailView;
    }

    /**
     * Logs the screen view, reports it to the backend, traces it for non-owners and draws the
     * product, then listens for account changes, each of which redraws the screen.
     */
    public void onCreate() {
        analyticsWrapper.trace(AnalyticsTraceId.PRODUCT_DETAIL);
        reportView();
        traceProduct();
        updateUiWithProduct();
        session.addChangeAccountListener(this);
    }

    public void onDestroy() {
        session.removeChangeAccountListener(this);
    }

    private void updateUiWithProduct() {
        productDetailView.updateUiWithProduct(product, createMapUrl(), isSameUser());
    }

    /**
     * Builds a map image URL from the seller's profile location at zoom 14. Returns an empty
     * string when the user, the profile or either coordinate is missing, or when latitude or
     * longitude is exactly 0; for example lat 40.4 with lng 0 gives "".
     */
    private String createMapUrl() {
        final User user = product.getUser();
        if (user != null) {
            final UserProfile userProfile = user.getUserProfile();
            if (userProfile != null) {
                final Double lat = userProfile.getLat();
                final Double lng = userProfile.getLng();
                if (lat != null && lat != 0 && lng != null && lng != 0) {
                    return mapStaticUpdater.createUrlImageMap(
                            lat, lng,
                            MAP_SCALE, productDetailView.getMapWidth(), productDetailView.getMapHeight(),
                            14,
                            GoogleMapStaticUpdater.GoogleMapType.ROADMAP);
                }
            }
        }
        return "";
    }

    private void reportView() {
        reportProductViewInteractor.setData(product.getId());
        interactorExecutor.execute(reportProductViewInteractor);
    }

    /**
     * True only when logged in and the seller's id equals the current account's id; expects the
     * product to carry a user whenever the session is logged in.
     */
    private boolean isSameUser() {
        return session.isLogged() && (product.getUser().getId() == session.getCurrentAccount().getId());
    }

    /**
     * Counts a listing view only for viewers other than the seller, so owners looking at their own
     * items are not traced.
     */
    @SuppressWarnings("unused")
    public void traceProduct() {
        if (!isSameUser()) {
            mixPanelWrapper.trace(MixPanelTraceId.SEE_LISTING.getId());
        }
    }

    @Override
    public void onResume() {
        // Registration lets the @Subscribe handlers below receive interactor results;
        // unregistering in onPause stops delivery while the screen is in the background.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    public void onImageTapUp() {
        productDetailView.navigateToProductPhotoPager(product);
    }

    /**
     * The options menu exists only for available products; returning false for drafts or sold
     * items tells the platform not to show it.
     */
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (product.getStatus() == Product.Status.AVAILABLE) {
            productDetailView.inflateMenu(menu, needShowTooltip);
            return true;
        }
        return false;
    }

    public void shareClicked() {
        productDetailView.shareProduct(product.getName(), product.getUrl());
    }

    public void onDismissedHighlight() {
        needShowTooltip = false;
    }

    /**
     * A share made from the highlighted item ends the tooltip, as dismissing it does.
     */
    public void onProductShared() {
        needShowTooltip = false;
    }

    /**
     * For an available product the seller goes to its chats, a logged-in buyer opens a chat and a
     * guest is sent to login; a draft is published and a sold product shows its chats. Any other
     * status does nothing.
     */
    public void onLeftButtonClick() {
        switch (product.getStatus()) {
            case AVAILABLE:
                if (isSameUser()) {
                    productDetailView.navigateToShowChats(product.getId());
                } else {
                    if (session.isLogged()) {
                        createChat();
                    } else {
                        productDetailView.showLogin();
                    }
                }
                break;
            case DRAFT:
                onPublishClick();
                break;
            case SOLD:
                productDetailView.navigateToShowChats(product.getId());
                break;
        }
    }

    /**
     * Opens editing for drafts and for available products owned by the viewer; every other case
     * does nothing.
     */
    public void onRightButtonClick() {
        switch (product.getStatus()) {
            case AVAILABLE:
                if (isSameUser()) {
                    productDetailView.navigateToEditProduct(product);
                }
                break;
            case DRAFT:
                productDetailView.navigateToEditProduct(product);
                break;
        }
    }

    /**
     * Asks the backend to set the product status; the result comes back through
     * onFlagProductReceived.
     */
    private void flagAs(final Product.Status status) {
        flagProductStatusInteractor.setData(product.getId(), status);
        interactorExecutor.execute(flagProductStatusInteractor);
    }

    /**
     * Needs a logged-in session, because the channel name uses the current account id.
     */
    private void createChat() {
        constructChatInfo();
        logIntercomEventStartChat();
    }

    /**
     * Joins seller id, product id and buyer account id with dashes; for example seller 7, product
     * 42 and account 9 give "7-42-9".
     */
    private String constructChannelName() {
        return product.getUser().getId()
                + "-"
                + product.getId()
                + "-"
                + session.getCurrentAccount().getId();
    }

    public void constructChatInfo() {
        final Channel channel = createChannelInfo();
        productDetailView.navigateToChat(product, product.getUser(), channel);
    }

    /**
     * Builds a new local channel with no unread messages and the current time in milliseconds, as
     * a string, as its timestamp; its name follows the same pattern as constructChannelName.
     */
    private Channel createChannelInfo() {
        final User user = product.getUser();
        final Channel channel = new Channel();
        channel.setUser(user);
        channel.setProduct(product);
        channel.setUnread(0L);
        channel.setTimestamp(Long.toString(System.currentTimeMillis()));
        channel.setChannelName(user.getId()
                + "-"
                + product.getId()
                + "-"
                + session.getCurrentAccount().getId());
        return channel;
    }

    /**
     * Redraws after the login screen closes so the owner check and buttons reflect whether the
     * user logged in.
     */
    public void onLoginDismissed() {
        updateUiWithProduct();
    }

    /**
     * The dialog telling that the user cannot chat only informs: accepting it changes nothing.
     */
    public void onCommsProblemDialogAccept() {
    }

    /**
     * The progress shown here is hidden by onReportSpamReceived.
     */
    public void onReportSpamClick() {
        productDetailView.showProgress();

        reportProductSpamInteractor.setData(product.getId());
        interactorExecutor.execute(reportProductSpamInteractor);
    }

    /**
     * Start of the sold flow: origin picker, then an origin handler sets soldVia and opens the
     * price picker, then onFlagSoldSelectedPrice sends the request.
     */
    public void onFlagSoldClick() {
        productDetailView.showOriginPicker();
    }

    public void onFlagSoldBririnoSelected() {
        soldVia = "bririno";
        productDetailView.showPricePicker(obtainCurrencyCodeFromSession());
    }

    public void onFlagSoldOtherSelected() {
        soldVia = "other";
        productDetailView.showPricePicker(obtainCurrencyCodeFromSession());
    }

    /**
     * Sends the sale with the picked price; the event logged right after reads the stored
     * product's price, since the product is replaced only later when onSoldProduct runs.
     */
    public void onFlagSoldSelectedPrice(final int price) {
        productDetailView.showProgress();

        flagSoldProductInteractor.setData(product.getId(), soldVia, price);
        interactorExecutor.execute(flagSoldProductInteractor);
        logIntercomEventSold();
    }

    /**
     * Logged-in users get their account currency. Guests get the currency of the default locale's
     * country; if Currency rejects that locale, the exception is swallowed and EUR is kept.
     */
    private String obtainCurrencyCodeFromSession() {
        String currencyCode;
        if (session.isLogged()) {
            currencyCode = session.getCurrentAccount().getCurrencyCode();
        } else {
            currencyCode = "EUR";
            try {
                currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
            } catch (IllegalArgumentException e) {
                // Do nothing
            }
        }
        return currencyCode;
    }

    private void logIntercomEventSold() {
        final Map<String, Object> properties = new HashMap<>();
        properties.put("product", product.getName());
        properties.put("link", product.getUrl());
        properties.put("price", product.getPrice());
        // Days since the product's publish date, counted by ToolsDate; the chat event below uses
        // hours instead.
        properties.put("days_passed", ToolsDate.daysSince(product.getPublishedAt()));
        intercomWrapper.logEvent(IntercomEvent.SOLD_AN_AD.name(), properties);
    }

    public void onUserNameClick() {
        productDetailView.navigateToUserDetail(product.getUser());
    }

    public void onDeleteClick() {
        productDetailView.showProgress();

        deleteProductInteractor.setData(product.getId());
        interactorExecutor.execute(deleteProductInteractor);
    }

    /**
     * Publishing needs at least one picture; with none, the user is sent to the editor instead of
     * flagging the product as available.
     */
    private void onPublishClick() {
        if (product.getPictures().size() > 0) {
            flagAs(Product.Status.AVAILABLE);
        } else {
            productDetailView.navigateToEditProduct(product);
        }
    }

    private void logIntercomEventStartChat() {
        final Map<String, Object> properties = new HashMap<>();
        properties.put("product", product.getName());
        properties.put("link", product.getUrl());
        properties.put("channel_name", constructChannelName());
        properties.put("hours_passed", ToolsDate.hoursSince(product.getPublishedAt()));
        intercomWrapper.logEvent(IntercomEvent.STARTED_A_CHAT.name(), properties);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onFlagProductReceived(final FlagProductEvent flagProductEvent) {
        // Replaces the product with the server's copy, redraws, and marks the result so the
        // calling screen reloads its product list.
        productDetailView.hideProgress();

        product = flagProductEvent.getResponse();
        updateUiWithProduct();
        productDetailView.setInvalidateProductsResult();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSoldProduct(final FlagSoldEvent flagSoldEvent) {
        // Handles the result like a flag result, then offers the rate dialog to logged-in users
        // only.
        productDetailView.hideProgress();

        product = flagSoldEvent.getResponse();
        updateUiWithProduct();
        productDetailView.setInvalidateProductsResult();
        if (session.isLogged()) {
            productDetailView.showRateDialog();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onReportSpamReceived(final ReportProductSpamEvent reportProductSpamEvent) {
        productDetailView.hideProgress();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onDeleteProduct(final DeleteProductEvent deleteProductEvent) {
        productDetailView.hideProgress();

        // On success the screen closes and tells the caller to reload products; on failure it
        // stays open and shows an error.
        if (deleteProductEvent.isSuccess()) {
            productDetailView.finishWithInvalidateProducts();
        } else {
            productDetailView.showProductDeleteError();
        }
    }

    public void onEditProductActivityResultOk(final Product product) {
        // The product returned by the editor replaces the stored one before redrawing.
        this.product = product;
        updateUiWithProduct();
    }

    @Override
    public void onAccountChangedListener(final PersistenceAccount persistenceAccount) {
        updateUiWithProduct();
    }

    public void onShippingAction() {
        // Opens the first non-empty of the transaction status URL and the transaction URL; if both
        // are null or empty, the static URL is shown whatever its value.
        final String transactionStatusUrl = product.getTransactionStatusUrl();
        final String transactionUrl = product.getTransactionUrl();
        if (!TextUtils.isEmpty(transactionStatusUrl)) {
            productDetailView.showStatus(transactionStatusUrl);
        } else if (!TextUtils.isEmpty(transactionUrl)) {
            productDetailView.showStatus(transactionUrl);
        } else {
            productDetailView.showStatus(product.getTransactionStaticUrl());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onCreateTransactionUrl(final CreateTransactionEvent createTransactionEvent) {
        // The confirmation is shown only when the event carries no error; failed events are
        // ignored here.
        if (createTransactionEvent.getError() == null) {
            productDetailView.showTransactionConfirmation(createTransactionEvent.getUrl());
        }
    }
}
