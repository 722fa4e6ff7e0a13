/*
 * Builds a per-activity Dagger graph by extending the application graph from BririnoApplication
 * with the caller's modules plus an ActivityModule for the activity. It then injects the activity
 * from that graph and returns the graph.
 */
package com.bririno.ui.base;

import android.support.v7.app.ActionBarActivity;

import com.bririno.BririnoApplication;
import com.bririno.ui.ActivityModule;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

class BaseActivity$ActivityInjector {

    private ActionBarActivity activity;

    public BaseActivity$ActivityInjector(ActionBarActivity activity) {
        this.activity = activity;
    }

    public ObjectGraph createGraph() {
        return createGraph(new ArrayList<Object>());
    }

    public ObjectGraph createGraph(List<Object> modules) {
        ObjectGraph activityGraph = BririnoApplication.get(activity).getApplicationGraph().plus(getCombinedModules(modules).toArray());
        activityGraph.inject(activity);
        return activityGraph;
    }

    private List<Object> getCombinedModules(List<Object> modules) {
        // Copies the caller's list so that appending ActivityModule leaves the caller's list
        // unchanged.
        List<Object> activityModules = new ArrayList<Object>(modules);
        activityModules.add(new ActivityModule(activity));
        return activityModules;
    }
}
