/*
 * Base presenter for product screens: it turns image keys into S3 object URLs and ties event-bus
 * registration to the screen's resume and pause, while subclasses supply onCreate and validatedOk.
 */
package com.bririno.modules.products.operations.common.information;

import com.bririno.core.domain.EventBus;
import com.bririno.ui.Presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AbstractProductPresenter extends Presenter {

    private EventBus bus;

    public abstract void onCreate();

    public abstract void validatedOk();

    public AbstractProductPresenter(EventBus bus) {
        this.bus = bus;
    }

    /**
     * Builds one URL per non-remote key in input order, so the result can be shorter than keys;
     * e.g. key "k1" gives the s3Objects base followed by "/products/original/k1.jpg".
     */
    public List<String> prepareUrls(String bucketName, List<String> keys) {
        final List<String> urls = new ArrayList<String>(keys.size());
        for (String key : keys) {
            // Keys with the remote prefix get no S3 URL
            if (!key.startsWith("SRemote|")) {
                urls.add(String.format(Locale.getDefault(), "%s/%s/original/%s.jpg", com.bririno.core.io.ServerUrls.s3Objects(bucketName),
                        "products", key));
            }
        }
        return urls;
    }

    @Override
    public void onResume() {
        // Registration here and unregistration in onPause must stay paired, so the presenter
        // receives bus events only while its screen is resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }
}
