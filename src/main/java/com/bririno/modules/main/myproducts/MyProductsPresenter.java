/*
 * Drives a paged list of the signed-in account's products. Each page request goes through the
 * interactor executor, and its result comes back as a bus event while the screen is resumed. The
 * event is appended to the held list and pushed to the view. Lifecycle calls register with the bus
 * and the session, and account changes and refresh empty the list and mark any in-flight page
 * stale. Product creation is gated behind login and a one-time rules dialog.
 */
package com.bririno.modules.main.myproducts;

import android.app.Application;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.products.events.ReceivedProductsEvent;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;
import com.bririno.data.prefs.BooleanPreference;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.modules.rate.RateDialogFragment;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MyProductsPresenter extends Presenter implements Session.AccountChangedListener {

  private final Session session;
  private final Application app;
  private final EventBus bus;
  private final InteractorExecutor interactorExecutor;
  private final GetProductsInteractor getProductsInteractor;
  private final AnalyticsWrapper analyticsWrapper;
  /**
   * Pages accumulate here in arrival order, and the size is sent with each request, so clearing
   * the list restarts paging from zero.
   */
  private List<Product> receivedProducts = new ArrayList<>();
  /**
   * True from issuing a request until its response is applied, discarded or the screen pauses; it
   * blocks duplicate requests and adds the loading row.
   */
  private AtomicBoolean loadingData = new AtomicBoolean(false);
  private final BooleanPreference firstTimeShowProductPref;
  private final MyProductsView myProductsView;
  /**
   * Set once any response is handled, so onResume only loads when nothing has arrived yet.
   */
  private AtomicBoolean loadedProducts = new AtomicBoolean(false);
  private AtomicBoolean resumed = new AtomicBoolean(false);
  /**
   * Count of upcoming product events to ignore because their request was superseded.
   */
  private AtomicInteger staleResponses = new AtomicInteger(0);

  public MyProductsPresenter(Application app, EventBus bus, Session session,
                             InteractorExecutor interactorExecutor,
                             GetProductsInteractor getProductsInteractor,
                             AnalyticsWrapper analyticsWrapper, BooleanPreference preference,
                             MyProductsView myProductsView) {
    this.app = app;
    this.bus = bus;
    this.session = session;
    this.interactorExecutor = interactorExecutor;
    this.getProductsInteractor = getProductsInteractor;
    this.analyticsWrapper = analyticsWrapper;
    this.firstTimeShowProductPref = preference;
    this.myProductsView = myProductsView;
  }

  public void onCreate() {
    session.addChangeAccountListener(this);
  }

  public void onDestroy() {
    session.removeChangeAccountListener(this);
  }

  @Override
  public void onResume() {
    // Registering before the load below lets this presenter receive that load's response.
    bus.register(this);
    resumed.set(true);
    if (session.isLogged() && RateDialogFragment.shouldLaunchRate(app)) {
      myProductsView.launchRate();
    }
    if (!loadedProducts.get()) {
      loadNextProductsPage();
    }
  }

  @Override
  public void onPause() {
    bus.unregister(this);
    resumed.set(false);
    // Once unregistered, responses stop reaching onProductsReceived, so both counters are cleared
    // and the next resume can request again.
    loadingData.set(false);
    staleResponses.set(0);
  }

  private void discardPendingPage() {
    // Only an in-flight request yields a response to skip; e.g. refresh during a load sets the
    // count to 1, the old page's event is dropped and the next one applied.
    if (loadingData.getAndSet(false)) {
      staleResponses.incrementAndGet();
    }
  }

  public void loadNextProductsPage() {
    if (session.isLogged()) {
      if (!loadingData.get()) {
        loadingData.set(true);
        // Passes the account id, 15 and the number of products held, so with 30 held the request
        // carries 30 and continues after the current list.
        getProductsInteractor.setData(session.getCurrentAccount().getId(), 15L, (long) receivedProducts.size(), null);
        interactorExecutor.execute(getProductsInteractor);
      }
    } else {
      myProductsView.showNotLogged();
    }
  }

  /**
   * Returns -1 when logged out or the account lacks an id.
   */
  public long obtainCurrentUserId() {
    if (session.isLogged()) {
      Long id = session.getCurrentAccount().getId();
      if (id != null) {
        return id;
      }
    }
    return -1L;
  }

  public void isVisibileHint() {
    analyticsWrapper.trace(AnalyticsTraceId.MY_PRODUCTS);
  }

  public void refresh() {
    loadedProducts.set(false);
    // Marking the pending page stale first keeps its response from being appended to the emptied
    // list.
    discardPendingPage();
    receivedProducts.clear();
    loadNextProductsPage();
  }

  public boolean isEmpty() {
    // A list still loading its first page counts as non-empty.
    return !session.isLogged() || (receivedProducts.size() == 0 && !loadingData.get());
  }

  @Override
  public void onAccountChangedListener(PersistenceAccount account) {
    // Products of the previous account are dropped; the new account's load now, or on the next
    // resume while another screen covers this one.
    receivedProducts.clear();
    discardPendingPage();
    loadedProducts.set(false);
    myProductsView.changedAccount();
    // A null account means signed out, so refresh is disabled and nothing loads.
    if (account == null) {
      myProductsView.disableRefresh();
    } else {
      myProductsView.enableRefresh();
      if (resumed.get()) {
        loadNextProductsPage();
      }
    }
  }

  public void launchCreate() {
    if (session.isLogged()) {
      // The rules dialog appears on every create attempt until agreeRules clears the preference.
      if (firstTimeShowProductPref.get()) {
        myProductsView.showRulesDialog();
      } else {
        myProductsView.navigateToCreateProduct();
      }
    } else {
      myProductsView.showLogin();
    }
  }

  public void agreeRules() {
    firstTimeShowProductPref.set(false);
    launchCreate();
  }

  public ArrayList<Object> generateAdapter() {
    ArrayList<Object> items = new ArrayList<>();
    if (shouldSeeMobileVerification()) {
      // mobile verification row marker
      items.add(Integer.valueOf(102));
    }
    items.addAll(receivedProducts);
    if (loadingData.get()) {
      // loading row marker
      items.add(Integer.valueOf(103));
    }
    return items;
  }

  public boolean shouldSeeMobileVerification() {
    // Only an explicit FALSE shows the row; a null verification state does not.
    return !isEmpty() && session.isLogged()
            && Boolean.FALSE.equals(session.getCurrentAccount().getVerifiedPhone());
  }

  @Subscribe
  public void onProductsReceived(ReceivedProductsEvent productsEvent) {
    // Each stale count swallows one event without touching loadingData, which already belongs to
    // the newer request.
    if (staleResponses.get() > 0) {
      staleResponses.decrementAndGet();
      return;
    }
    loadedProducts.set(true);
    loadingData.set(false);
    ProductsResponse productsResponse = productsEvent.getResponse();
    // A failed response keeps existing products, but loadedProducts is still set, so resume won't
    // retry on its own.
    if (productsResponse.isSucces()) {
      receivedProducts.addAll(productsResponse.getResult());
      // A null next value marks the last page.
      if (productsResponse.getNext() == null) {
        myProductsView.finalPage();
      } else {
        myProductsView.nextPage();
      }
    } else {
      myProductsView.nextPageError();
    }
    myProductsView.refreshUi();
  }
}
