package com.bririno.core.interactors;

import com.bririno.core.io.bririno_api.BririnoApiModule;
import com.bririno.core.io.foursquare.FoursquareApiModule;
import com.bririno.core.io.places.GooglePlacesModule;
import com.bririno.data.DataConfigModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Dagger's adapter for StandInServices, in the form of the generated ones: it includes the
 * modules that build the services and binds the values they need.
 */
public final class StandInServices$$ModuleAdapter extends ModuleAdapter<StandInServices> {

    public StandInServices$$ModuleAdapter() {
        super(StandInServices.class, new String[] {"com.bririno.core.io.bririno_api.BririnoServiceSync",
                "com.bririno.core.io.foursquare.FoursquareServiceSync",
                "com.bririno.core.io.places.GooglePlacesService"}, new Class<?>[0], false,
                new Class<?>[] {BririnoApiModule.class, FoursquareApiModule.class, GooglePlacesModule.class,
                        DataConfigModule.class}, false, true);
    }

    @Override
    public StandInServices newModule() {
        return new StandInServices();
    }

    @Override
    public void getBindings(BindingsGroup map, StandInServices module) {
        map.contributeProvidesBinding("@com.bririno.core.io.bririno_api.UserAgent()/java.lang.String",
                value("@com.bririno.core.io.bririno_api.UserAgent()/java.lang.String", module.userAgent));
        map.contributeProvidesBinding("retrofit.client.OkClient", value("retrofit.client.OkClient", module.okClient));
        map.contributeProvidesBinding("com.bririno.core.io.bririno_api.BririnoTokenWrapper",
                value("com.bririno.core.io.bririno_api.BririnoTokenWrapper", module.token));
    }

    private static <T> ProvidesBinding<T> value(String key, final T value) {
        return new ProvidesBinding<T>(key, true, StandInServices.class.getName(), "value") {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
