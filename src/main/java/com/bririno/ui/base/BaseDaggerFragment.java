/*
 * Fragment that builds its own Dagger graph on every attach by extending the host BaseActivity's
 * graph with getModules(). It injects its members only on the first attach, so on re-attach the
 * members from the first graph stay. The host must be a BaseActivity whose graph is already built.
 */
package com.bririno.ui.base;

import android.app.Activity;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class BaseDaggerFragment extends BaseFragment {

    private ObjectGraph fragmentGraph;

    //Members are injected only on the first attach
    private boolean firstAttach = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentGraph = ((BaseActivity) activity).getActivityGraph().plus(getModules().toArray());
        if (firstAttach) {
            fragmentGraph.inject(this);
            firstAttach = false;
        }
    }

    public List<Object> getModules() {
        return new ArrayList<Object>();
    }

    @Override
    public void onDestroy() {
        fragmentGraph = null;
        super.onDestroy();
    }

    public ObjectGraph getFragmentGraph() {
        return fragmentGraph;
    }
}
