package com.bririno.modules.login;

import android.os.Bundle;

import com.bririno.data.BririnoModule;

import dagger.Module;
import dagger.Provides;

/**
 * Child module added onto the app graph by LoginDialogFragment: it hands LoginPresenter the
 * dialog's arguments (title, subtitle, trace page) and the dialog as its view.
 */
@Module(
        addsTo = BririnoModule.class,
        injects = LoginDialogFragment.class,
        library = true
)
public class LoginModule {

    private final LoginView view;
    private final Bundle params;

    /**
     * Both are handed out exactly as given, so a null view or params reaches every injection point
     * as null.
     */
    public LoginModule(LoginView view, Bundle params) {
        this.view = view;
        this.params = params;
    }

    @Provides LoginView provideView() {
        return view;
    }

    @Provides Bundle provideParams() {
        return params;
    }
}
