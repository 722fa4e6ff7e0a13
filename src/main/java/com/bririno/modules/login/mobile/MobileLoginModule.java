/*
 * Supplies the mobile login graph, added on top of ActivityModule. It provides a shared model, two
 * wizard pages built on the activity, a Wizard holding both pages with slide transitions, and a
 * presenter wired to the view passed into the constructor. Every binding except the presenter is a
 * singleton.
 */
package com.bririno.modules.login.mobile;

import android.app.Application;
import android.support.v7.app.ActionBarActivity;

import com.bririno.R;
import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.modules.login.mobile.enter.MobileEnterWizardPage;
import com.bririno.modules.login.mobile.verification.MobileVerificationWizardPage;
import com.bririno.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.panavtec.wizard.Wizard;

@Module(library = true, injects = {
    MobileLoginActivity.class
}, addsTo = ActivityModule.class)
public class MobileLoginModule {

    // The view captured at construction, which every presenter from this module reports to.
    private MobileLoginView mobileLoginView;

    public MobileLoginModule(MobileLoginView mobileLoginView) {
        this.mobileLoginView = mobileLoginView;
    }

    @Provides @Singleton MobileLoginModel provideMobileLoginModel(){
        return new MobileLoginModel();
    }

    @Provides @Singleton
    Wizard provideWizard(ActionBarActivity actionBarActivity, MobileEnterWizardPage mobileEnterWizardPage, MobileVerificationWizardPage mobileVerificationWizardPage){
        // Pages join the wizard in argument order, and android.R.id.content, the activity's root
        // content view, is its container. Forward moves use the right-in and left-out pair, and
        // back moves use the mirrored pair.
        return new Wizard.Builder(actionBarActivity, mobileEnterWizardPage, mobileVerificationWizardPage)
            .containerId(android.R.id.content)
            .enterAnimation(R.anim.slide_in_right)
            .exitAnimation(R.anim.slide_out_left)
            .popEnterAnimation(R.anim.slide_in_left)
            .popExitAnimation(R.anim.slide_out_right)
            .build();
    }

    @Provides @Singleton
    MobileEnterWizardPage provideMobileEnterPage(ActionBarActivity actionBarActivity){
        return new MobileEnterWizardPage(actionBarActivity);
    }

    @Provides @Singleton
    MobileVerificationWizardPage provideMobileVerificationPage(ActionBarActivity actionBarActivity){
        return new MobileVerificationWizardPage(actionBarActivity);
    }

    // Unlike the other providers, this one is not @Singleton, so each request builds a new
    // presenter. All of those presenters still share the singleton model and the constructor's
    // view.
    @Provides MobileLoginPresenter provideMobileLoginPresenter(GetNewFeaturesInteractor getNewFeaturesInteractor, EventBus bus, Application application, InteractorExecutor interactorExecutor, MobileLoginModel mobileLoginModel, Session session){
        return new MobileLoginPresenter(getNewFeaturesInteractor, bus, application, interactorExecutor, mobileLoginModel, mobileLoginView, session);
    }
}
