package com.bririno;

import android.app.Application;
import android.content.Context;

import com.bririno.data.BririnoModule;

import dagger.ObjectGraph;

/**
 * The app: it builds the application-wide object graph that every screen's graph adds to.
 */
public class BririnoApplication extends Application {

    private ObjectGraph applicationGraph;

    public static BririnoApplication get(Context context) {
        // Valid only while the application class is BririnoApplication; any other Application
        // makes this cast throw ClassCastException.
        return (BririnoApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplicationGraph returns null until this runs, so nothing may ask for the graph
        // before onCreate.
        applicationGraph = ObjectGraph.create(new BririnoModule(this));
        applicationGraph.inject(this);
    }

    public ObjectGraph getApplicationGraph() {
        return applicationGraph;
    }
}
