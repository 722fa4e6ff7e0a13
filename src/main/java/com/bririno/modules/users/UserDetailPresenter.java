/*
 * Drives the user detail screen: it loads the shown user's products and, when that user is not the
 * logged-in account, the relations between them, then turns the results into state the view reads
 * back. Loading runs through interactors on the executor, and results arrive as bus events handled
 * by the @Subscribe methods, which update the product list, the endorse flag and the stored
 * relations response before asking the view to refresh. The bus is joined in onResume and left in
 * onPause, and the session account listener is added in onCreate and removed in onDestroy, so each
 * pair must be called together. An account change reloads the relations.
 */
package com.bririno.modules.users;

import android.content.res.Resources;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.commons.Session.AccountChangedListener;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.GetProductsInteractor;
import com.bririno.core.interactors.products.events.ReceivedProductsEvent;
import com.bririno.core.interactors.users.EndorseUserInteractor;
import com.bririno.core.interactors.users.GetUserRelationsInteractor;
import com.bririno.core.interactors.users.events.EndorsedUserEvent;
import com.bririno.core.interactors.users.events.GetRelationsEvent;
import com.bririno.core.io.bririno_api.model.FriendsOther;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.operation.responses.EndorseResponse;
import com.bririno.core.io.bririno_api.operation.responses.FriendsResponse;
import com.bririno.core.io.bririno_api.operation.responses.FriendsResponse.Result;
import com.bririno.core.io.bririno_api.operation.responses.ProductsResponse;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.persistence.PersistenceAccount;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class UserDetailPresenter extends Presenter implements AccountChangedListener {

    private final EventBus bus;
    private final Session session;
    private final AnalyticsWrapper analyticsWrapper;
    private final InteractorExecutor interactorExecutor;
    private final GetProductsInteractor getProductsInteractor;
    private final GetUserRelationsInteractor getUserRelationsInteractor;
    private final EndorseUserInteractor endorseUserInteractor;
    private final User user;
    private final UserDetailView userDetailView;
    /**
     * Products from every successful products event, appended in arrival order; obtainAdapter
     * reads this list.
     */
    private ArrayList<Product> retrievedProducts = new ArrayList<>();
    /**
     * Whether the logged-in account endorses this user; stays null until a relations or endorse
     * response succeeds, and onEndorseClick does nothing while it is null.
     */
    private Boolean endorse;
    /**
     * Last relations response, kept even when it failed; getRelationText and getImagesUrls read it
     * and treat null as no relations.
     */
    private FriendsResponse friendsResponse;

    public UserDetailPresenter(EventBus bus, Session session, AnalyticsWrapper analyticsWrapper, InteractorExecutor interactorExecutor, GetProductsInteractor getProductsInteractor, GetUserRelationsInteractor getUserRelationsInteractor, EndorseUserInteractor endorseUserInteractor, User user, UserDetailView userDetailView) {
        this.bus = bus;
        this.session = session;
        this.analyticsWrapper = analyticsWrapper;
        this.interactorExecutor = interactorExecutor;
        this.getProductsInteractor = getProductsInteractor;
        this.getUserRelationsInteractor = getUserRelationsInteractor;
        this.endorseUserInteractor = endorseUserInteractor;
        this.user = user;
        this.userDetailView = userDetailView;
    }

    /**
     * Products are always requested, but relations only for another user's profile, since
     * isSameUser is true when viewing one's own account.
     */
    public void onCreate() {
        analyticsWrapper.trace(AnalyticsTraceId.USER_DETAIL);
        retrieveProducts();
        if (!isSameUser()) {
            retrieveRelations();
        }
        session.addChangeAccountListener(this);
    }

    public void onDestroy() {
        session.removeChangeAccountListener(this);
    }

    private void retrieveRelations() {
        getUserRelationsInteractor.setData(user.getId());
        interactorExecutor.execute(getUserRelationsInteractor);
    }

    private void retrieveProducts() {
        getProductsInteractor.setData(user.getId(), null, null, null);
        interactorExecutor.execute(getProductsInteractor);
    }

    @Override
    public void onResume() {
        bus.register(this);

    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    /**
     * Returns -1 when no one is logged in or the current account has no id.
     */
    public long obtainCurrentUserId() {
        long userId = -1;
        if (session.isLogged()) {
            Long id = session.getCurrentAccount().getId();
            if (id != null) {
                userId = id;
            }
        }
        return userId;
    }

    /**
     * Appends the products only on success but refreshes the view either way, so a failed load
     * still redraws, with the no-products row if the list is empty.
     */
    @Subscribe
    public void onRetrieveUserProducts(ReceivedProductsEvent event) {
        ProductsResponse response = event.getResponse();
        if (response.isSucces()) {
            retrievedProducts.addAll(response.getResult());
        }
        userDetailView.refreshUi();
    }

    /**
     * Hides progress for any response, including failures; the endorse flag and the refresh follow
     * only a successful one.
     */
    @Subscribe
    public void onRetrieveUserRelations(GetRelationsEvent event) {
        userDetailView.hideProgress();
        friendsResponse = event.getResponse();
        if (friendsResponse.isSucces()) {
            endorse = friendsResponse.getResult().getMe().isEndorse();
            userDetailView.refreshUi();
        }
    }

    /**
     * Compares the account id and the shown user's id with ==; false whenever nobody is logged in.
     */
    public boolean isSameUser() {
        return session.isLogged() && (session.getCurrentAccount().getId() == user.getId());
    }

    /**
     * Builds the rows for the list: marker integers stand for header rows and Product objects
     * follow them. With three products the list is [1, 2, p1, p2, p3]; with none it is [1, 3].
     */
    public List<Object> obtainAdapter() {
        List<Object> list = new ArrayList<>();
        // Item types: 1 user header, 2 products header, 3 no products
        list.add(Integer.valueOf(1));
        if (retrievedProducts.size() > 0) {
            list.add(Integer.valueOf(2));
            list.addAll(retrievedProducts);
        } else {
            list.add(Integer.valueOf(3));
        }
        return list;
    }

    /**
     * Sends the opposite of the current endorse state, so each click toggles it; logged-out users
     * are sent to login, and clicks before the first relations response are ignored because
     * endorse is still null. The progress shown here is hidden in onEndorsedUser.
     */
    public void onEndorseClick() {
        if (!session.isLogged()) {
            userDetailView.showLogin();
        } else {
            if (endorse != null) {
                userDetailView.showProgress();
                endorseUserInteractor.setData(user.getId(), !endorse);
                interactorExecutor.execute(endorseUserInteractor);

            }
        }
    }

    /**
     * Takes the endorse state from the server response instead of assuming the toggle succeeded;
     * progress is hidden even on failure.
     */
    @Subscribe
    public void onEndorsedUser(EndorsedUserEvent event) {
        userDetailView.hideProgress();
        EndorseResponse response = event.getResponse();
        if (response.isSucces()) {
            endorse = response.getResult().isEndorse();
            userDetailView.refreshUi();
        }
    }

    public void onShareClick() {
        userDetailView.navigateToShare(isSameUser(), getUserName(), getUserUrl());
    }

    /**
     * Returns null when there is no user or no profile; getUserUrl follows the same rule.
     */
    public String getUserName() {
        if (user != null) {
            UserProfile userProfile = user.getUserProfile();
            if (userProfile != null) {
                return userProfile.getName();
            }
        }
        return null;
    }

    public String getUserUrl() {
        if (user != null) {
            UserProfile userProfile = user.getUserProfile();
            if (userProfile != null) {
                return userProfile.getUrl();
            }
        }
        return null;
    }

    public void onSameUserEndorseClick() {
        userDetailView.navigateToShareSameEndorse(getUserUrl());
    }

    /**
     * Reloads relations with progress shown whenever the session account changes, including when
     * the profile is the viewer's own.
     */
    @Override
    public void onAccountChangedListener(PersistenceAccount account) {
        userDetailView.showProgress();
        retrieveRelations();
    }

    /**
     * Picks a message by the number of other related people: 1 gives follow_one with that name; 2
     * gives follow_two with "A, B"; 3 to 5 give follow_more with the first two names and the rest
     * counted, so 4 people yield "A, B" and "2"; 6 or more give follow_more_all with the total.
     * The shown user's name fills the last argument and is empty when there is no profile.
     */
    public String getRelationText(Resources resources) {
        String name = "";
        if (user.getUserProfile() != null) {
            name = user.getUserProfile().getName();
        }
        if (friendsResponse != null) {
            Result result = friendsResponse.getResult();
            if (result != null) {
                List<FriendsOther> other = result.getOther();
                if (other != null && other.size() > 0) {
                    if (other.size() == 1) {
                        return resources.getString(R.string.user_detail_follow_one, other.get(0).getName(), name);
                    } else if (other.size() >= 2 && other.size() < 6) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(other.get(0).getName());
                        if (other.size() > 1) {
                            stringBuilder.append(", ");
                            stringBuilder.append(other.get(1).getName());
                        }
                        if (other.size() == 2) {
                            return resources.getString(R.string.user_detail_follow_two, stringBuilder.toString(), name);
                        }
                        return resources.getString(R.string.user_detail_follow_more, stringBuilder.toString(), Integer.toString(other.size() - 2), name);
                    } else {
                        return resources.getString(R.string.user_detail_follow_more_all, Integer.toString(other.size()), name);
                    }
                }
            }
        }
        // With no relation data or an empty list, the viewer's own profile gets an empty text and
        // any other profile gets follow_none.
        return isSameUser() ? "" : resources.getString(R.string.user_detail_follow_none, name);
    }

    /**
     * Returns at most the first two avatar URLs, an empty list when the list is empty, and null
     * when there is no response, result or list.
     */
    public List<String> getImagesUrls() {
        if (friendsResponse != null) {
            Result result = friendsResponse.getResult();
            if (result != null) {
                List<FriendsOther> other = result.getOther();
                if (other != null) {
                    ArrayList<String> avatarsUrl = new ArrayList<>();
                    if (other.size() > 0) {
                        avatarsUrl.add(other.get(0).getAvatarUrl());
                        if (other.size() > 1) {
                            avatarsUrl.add(other.get(1).getAvatarUrl());
                        }
                    }
                    return avatarsUrl;
                }
            }
        }
        return null;
    }

    public User getUser() {
        return user;
    }

    public Boolean getEndorse() {
        return endorse;
    }
}
