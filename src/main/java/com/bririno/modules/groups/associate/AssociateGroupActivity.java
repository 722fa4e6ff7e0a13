package com.bririno.modules.groups.associate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.groups.CreateGroupInteractor;
import com.bririno.core.interactors.groups.GetNearGroupsInteractor;
import com.bririno.core.interactors.groups.SearchVenuesByNameInteractor;
import com.bririno.core.interactors.groups.events.CreateGroupEvent;
import com.bririno.core.interactors.groups.events.ReceivedNearGroupsEvent;
import com.bririno.core.interactors.groups.events.ReceivedVenueSearchByNameEvent;
import com.bririno.core.interactors.location.FindCurrentLocationInteractor;
import com.bririno.core.interactors.location.events.ChangeLocationEvent;
import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.core.io.foursquare.model.ExploreResponse;
import com.bririno.core.io.foursquare.model.Venue;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.base.adapters.ObjectCollectionAdapter;
import com.bririno.ui.items.FoursquareLogoItem;
import com.bririno.ui.items.GroupDescItem;
import com.bririno.ui.items.GroupItem;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * Picks where a product is sold: the current location, a group near it, or a Foursquare venue
 * found by name, which is made a group first. Finishes with RESULT_OK and "PARAM_RESULT": a Group,
 * a Venue (when its group could not be made; the product still carries its Foursquare id) or a
 * Location.
 */
public class AssociateGroupActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener, TextView.OnEditorActionListener {

    public static final String PARAM_RESULT = "PARAM_RESULT";

    private enum Row {DESCRIPTION, CURRENT_LOCATION, FOURSQUARE_LOGO}

    @Inject
    EventBus bus;

    @Inject
    InteractorExecutor interactorExecutor;

    @Inject
    FindCurrentLocationInteractor findCurrentLocationInteractor;

    @Inject
    GetNearGroupsInteractor getNearGroupsInteractor;

    @Inject
    SearchVenuesByNameInteractor searchVenuesByNameInteractor;

    @Inject
    CreateGroupInteractor createGroupInteractor;

    @InjectView(R.id.listView)
    ListView listView;

    @InjectView(R.id.edt_place_name)
    EditText placeEditText;

    @InjectView(R.id.btn_search_place)
    Button searchButton;

    private AssociateAdapter adapter;
    private Location location;
    private List<Group> nearGroups = new ArrayList<>();
    private List<Venue> venues = new ArrayList<>();
    private Venue pickedVenue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        adapter = new AssociateAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        searchButton.setOnClickListener(this);
        placeEditText.setOnEditorActionListener(this);
        refreshUi();

        findCurrentLocationInteractor.setData(true);
        interactorExecutor.execute(findCurrentLocationInteractor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_associate_group;
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new AssociateGroupModule());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        searchVenues();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        searchVenues();
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = adapter.getItem(position);
        if (item == Row.CURRENT_LOCATION) {
            finishWith(location);
        } else if (item instanceof Group) {
            finishWith((Group) item);
        } else if (item instanceof Venue) {
            pickedVenue = (Venue) item;
            showProgressDialog();
            createGroupInteractor.setData(pickedVenue.getId());
            interactorExecutor.execute(createGroupInteractor);
        }
    }

    /**
     * Venues are searched around the current location, so nothing is asked before one is known.
     */
    private void searchVenues() {
        String name = placeEditText.getText().toString().trim();
        if (location != null && !TextUtils.isEmpty(name)) {
            showProgressDialog();
            searchVenuesByNameInteractor.setData(location, name);
            interactorExecutor.execute(searchVenuesByNameInteractor);
        }
    }

    @Subscribe
    public void onLocationChange(ChangeLocationEvent event) {
        location = event.getLocation();
        if (location != null) {
            getNearGroupsInteractor.setData(null, location);
            interactorExecutor.execute(getNearGroupsInteractor);
        }
        refreshUi();
    }

    @Subscribe
    public void onNearGroupsReceived(ReceivedNearGroupsEvent event) {
        if (event.getResponse().isSucces()) {
            nearGroups = event.getResponse().getResult();
        }
        refreshUi();
    }

    @Subscribe
    public void onVenuesReceived(ReceivedVenueSearchByNameEvent event) {
        dismissProgressDialog();
        ExploreResponse response = event.getResponse();
        venues = response.isSucces() ? response.getVenues() : new ArrayList<Venue>();
        if (venues.isEmpty()) {
            Crouton.showText(this, getString(R.string.cant_found_any_group), Style.INFO);
        }
        refreshUi();
    }

    @Subscribe
    public void onGroupCreated(CreateGroupEvent event) {
        dismissProgressDialog();
        if (event.isSuccess()) {
            finishWith(event.getGroup());
        } else {
            finishWith(pickedVenue);
        }
    }

    private void finishWith(Serializable result) {
        Intent data = new Intent();
        data.putExtra(PARAM_RESULT, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void refreshUi() {
        List<Object> rows = new ArrayList<>();
        rows.add(Row.DESCRIPTION);
        if (location != null) {
            rows.add(Row.CURRENT_LOCATION);
        }
        if (nearGroups != null) {
            rows.addAll(nearGroups);
        }
        if (!venues.isEmpty()) {
            rows.addAll(venues);
            rows.add(Row.FOURSQUARE_LOGO);
        }
        adapter.updateCollectionFrom(rows);
    }

    class AssociateAdapter extends ObjectCollectionAdapter {

        @Override
        protected View getView(int position, Object item, View convertView, ViewGroup parent) {
            View v = convertView;
            if (item == Row.DESCRIPTION) {
                if (v == null || !GroupDescItem.canManageView(v)) {
                    v = GroupDescItem.inflateView(AssociateGroupActivity.this, parent);
                }
                GroupDescItem.setData(v);
            } else if (item == Row.FOURSQUARE_LOGO) {
                if (v == null || !FoursquareLogoItem.canManageView(v)) {
                    v = FoursquareLogoItem.inflateView(AssociateGroupActivity.this, parent);
                }
                FoursquareLogoItem.setData(v);
            } else {
                if (v == null || !GroupItem.canManageView(v)) {
                    v = GroupItem.inflateView(AssociateGroupActivity.this, parent);
                }
                String text;
                if (item == Row.CURRENT_LOCATION) {
                    text = getString(R.string.associate_location);
                } else if (item instanceof Group) {
                    text = ((Group) item).getName();
                } else {
                    text = ((Venue) item).getName();
                }
                GroupItem.setData(v, text);
            }
            return v;
        }
    }
}
