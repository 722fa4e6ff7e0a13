/*
 * Builds the create-alert screen around a SearchAlarm read from the launching intent. getModules
 * deserializes the alarm and hands it, with this view, to CreateSearchAlertModule. onCreate then
 * runs presenter.onCreate, builds the action bar and radio buttons, and calls
 * presenter.onViewCreated. Every periodicity choice and the save tap go through one onClick to the
 * presenter. The presenter answers through SearchAlertView with progress, errors, the filter text
 * or finishOnCreateAlert.
 */
package com.bririno.modules.search.search_alert.operations.create;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.modules.search.SearchTextComposer;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.search_alert.SearchAlertView;
import com.bririno.ui.base.BaseActivity;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Saves the search shown in Results as an alert: the user picks how often to be told (rdb1, rdb2,
 * rdb3 = hour, day, week) and confirms with the action bar button. Opened for a result; RESULT_OK
 * means the alert exists.
 */
public class CreateSearchAlertActivity extends BaseActivity implements View.OnClickListener, SearchAlertView {

    @Inject
    CreateSearchAlertPresenter presenter;

    @Inject
    SearchTextComposer searchTextComposer;

    RadioButton rdb1;
    RadioButton rdb2;
    RadioButton rdb3;
    RadioGroup radioGroup;
    TextView lblFilterTitle;

    /**
     * initUi reads this field, so it relies on getModules having filled it first.
     */
    SearchAlarm searchAlarm;

    @Override
    protected List<Object> getModules() {
        searchAlarm = getSerializedModel(SearchAlarm.class);
        return Arrays.<Object>asList(new CreateSearchAlertModule(searchAlarm, this));
    }

    @Override
    public int onCreateViewId() {
        return R.layout.edit_search_alert_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        configureActionBar();
        // initUi must come before onViewCreated, because it looks up lblFilterTitle, which
        // refreshUi writes, and it hands the starting periodicity to the presenter.
        initUi();
        presenter.onViewCreated();
    }

    private void configureActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.create_alert));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);

            // The custom view is the right-aligned save button; its clicks reach onClick under
            // btn_action_bar.
            View view = LayoutInflater.from(this).inflate(R.layout.actionbar_button, null);
            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.RIGHT);
            actionBar.setCustomView(view, layout);

            Button btnActionBar = ButterKnife.findById(view, R.id.btn_action_bar);
            btnActionBar.setText(getString(R.string.yes_create_alert));
            btnActionBar.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes without setResult, so the caller does not get RESULT_OK.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An alarm built from the results has no periodicity yet; it starts as daily, so saving
     * without a tap has one to send.
     */
    public void initUi() {
        rdb1 = ButterKnife.findById(this, R.id.rdb1);
        rdb2 = ButterKnife.findById(this, R.id.rdb2);
        rdb3 = ButterKnife.findById(this, R.id.rdb3);
        radioGroup = ButterKnife.findById(this, R.id.radioGroup);
        lblFilterTitle = ButterKnife.findById(this, R.id.lbl_filter_title);
        // The radio buttons report through onClick rather than a RadioGroup listener, so only user
        // taps send a periodicity; the radioGroup.check calls below send nothing.
        rdb1.setOnClickListener(this);
        rdb2.setOnClickListener(this);
        rdb3.setOnClickListener(this);

        SearchAlarm.Periodicity periodicity = searchAlarm.getPeriodicity();
        if (periodicity == SearchAlarm.Periodicity.HOUR) {
            radioGroup.check(R.id.rdb1);
        } else if (periodicity == SearchAlarm.Periodicity.WEEK) {
            radioGroup.check(R.id.rdb3);
        } else {
            // Any other value, including none, is shown and sent as DAY; for example, a null
            // periodicity checks rdb2 and passes DAY to the presenter.
            periodicity = SearchAlarm.Periodicity.DAY;
            radioGroup.check(R.id.rdb2);
        }
        presenter.setPeriodicity(periodicity);
    }

    @Override
    public void refreshUi(Filter searchFilter, String currency) {
        // The currency is set first because the composed text writes prices in it.
        searchTextComposer.setCurrency(currency);
        // The composed search text is wrapped in double quotes.
        lblFilterTitle.setText("\"" + searchTextComposer.createTextPlainFromFilter(searchFilter) + "\"");
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onError() {
        Crouton.showText(this, getString(R.string.error_message), Style.ALERT);
    }

    @Override
    public void finishOnCreateAlert() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_action_bar:
                // Saving is left to the presenter, and the outcome comes back through the
                // SearchAlertView methods.
                presenter.redActionBarButtonClick();
                break;
            case R.id.rdb1:
                presenter.setPeriodicity(SearchAlarm.Periodicity.HOUR);
                break;
            case R.id.rdb2:
                presenter.setPeriodicity(SearchAlarm.Periodicity.DAY);
                break;
            case R.id.rdb3:
                presenter.setPeriodicity(SearchAlarm.Periodicity.WEEK);
                break;
        }
    }
}
