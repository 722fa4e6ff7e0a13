/*
 * Screen for changing how often a saved search alert runs, with a save action in the action bar.
 * getModules reads the serialized SearchAlarm and builds the module that gives the presenter this
 * alarm and this activity as its view. onCreate then starts the presenter, adds the action bar
 * button, preselects the current period and notifies the presenter. Radio clicks and the button
 * only forward to the presenter, which calls back through the SearchAlertView methods to show
 * progress, errors or the filter text, or to finish.
 */
package com.bririno.modules.search.search_alert.operations.edit;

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

public class EditSearchAlertActivity extends BaseActivity
        implements View.OnClickListener, SearchAlertView {

    @Inject
    EditSearchAlertPresenter presenter;

    @Inject
    SearchTextComposer searchTextComposer;

    RadioButton rdb1;

    RadioButton rdb2;

    RadioButton rdb3;

    RadioGroup radioGroup;

    TextView lblFilterTitle;


    /**
     * Assigned only in getModules, so initUi and refreshUi depend on getModules having run first.
     */
    SearchAlarm searchAlarm;

    @Override
    protected List<Object> getModules() {
        // The same reference goes to the module and stays in this field, so the presenter and the
        // screen read one alarm object.
        searchAlarm = getSerializedModel(SearchAlarm.class);
        return Arrays.<Object>asList(new EditSearchAlertModule(searchAlarm, this));
    }

    @Override
    public int onCreateViewId() {
        return R.layout.edit_search_alert_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter.onCreate runs before initUi and onViewCreated after it, so the presenter
        // already holds the starting periodicity when told the view is ready.
        presenter.onCreate();
        configureActionBar();
        initUi();
        presenter.onViewCreated();
    }

    private void configureActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        // Without a support action bar, none of this runs and no save button is added.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.tittle_edit_search_alerts));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);

            // The view is inflated without a parent; the params below give it its content width
            // and the full bar height and place it on the right.
            View view = LayoutInflater.from(this).inflate(R.layout.actionbar_button, null);

            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.RIGHT);

            actionBar.setCustomView(view, layout);

            Button btnActionBar = ButterKnife.findById(view, R.id.btn_action_bar);
            btnActionBar.setText(getString(R.string.save_changes));
            // The activity itself is the listener, and onClick routes by view id.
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
        boolean handled;
        switch (item.getItemId()) {
            // The home arrow enabled in configureActionBar just closes the screen, without calling
            // the presenter.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    public void initUi(){
        // Maps HOUR, DAY and WEEK to rdb1, rdb2 and rdb3; any other value leaves no option checked
        // but is still passed to the presenter below.
        if(searchAlarm.getPeriodicity() == SearchAlarm.Periodicity.HOUR){
            radioGroup.check(R.id.rdb1);
        }else if(searchAlarm.getPeriodicity() == SearchAlarm.Periodicity.DAY){
            radioGroup.check(R.id.rdb2);
        }else if(searchAlarm.getPeriodicity() == SearchAlarm.Periodicity.WEEK){
            radioGroup.check(R.id.rdb3);
        }
        // The presenter gets the stored period even when no option matched, so it starts from the
        // alarm's value rather than waiting for a click.
        presenter.setPeriodicity(searchAlarm.getPeriodicity());
    }

    @Override
    public void refreshUi(Filter searchFilter, String currency) {
        searchTextComposer.setCurrency(currency);
        // The currency is set on the shared composer just before this, so the text is built with
        // the currency passed in; the result is wrapped in double quotes.
        String filterInPlain =  "\""+searchTextComposer.createTextPlainFromFilter(searchAlarm.getFilter())+"\"";
        lblFilterTitle.setText(filterInPlain);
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
        // RESULT_OK tells the calling activity the alert was changed; leaving through the home
        // arrow keeps the default canceled result.
        setResult(RESULT_OK);
        EditSearchAlertActivity.this.finish();
    }

    @Override
    public void onClick(View v) {
        // Only the action bar button is routed; any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_action_bar:
                presenter.redActionBarButtonClick();
                break;
        }
    }

    void clickOption1() {
        presenter.setPeriodicity(SearchAlarm.Periodicity.HOUR);
    }

    void clickOption2() {
        presenter.setPeriodicity(SearchAlarm.Periodicity.DAY);
    }

    void clickOption3() {
        presenter.setPeriodicity(SearchAlarm.Periodicity.WEEK);
    }
}
