/*
 * Supplies the complete-info object graph with the view and parameters passed in by the activity,
 * plus one CompleteInfoModel created for the graph. It adds to ActivityModule and is declared to
 * inject CompleteInfoActivity.
 */
package com.bririno.modules.login.complete_info;

import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = ActivityModule.class, injects = CompleteInfoActivity.class, library = true)
public class CompleteInfoModule {

    private CompleteInfoView view;
    private CompleteInfoParams params;

    public CompleteInfoModule(CompleteInfoView view, CompleteInfoParams  params) {
        this.view = view;
        this.params = params;
    }

    @Provides CompleteInfoView provideView() {
        return view;
    }

    @Provides CompleteInfoParams provideParams() { return params; }

    @Provides @Singleton CompleteInfoModel provideCompleteInfoModel() {return new CompleteInfoModel(); }
}
