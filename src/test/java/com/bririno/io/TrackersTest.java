package com.bririno.io;

import com.bririno.AppGraphEntries;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.bririno.BririnoApplication;
import com.bririno.data.BririnoModule;
import com.bririno.data.repository.chat.datasources.ChatNetworkDataSourceImp;
import com.bririno.data.repository.chat.datasources.ChatService;
import com.bririno.io.adwords.AdwordsTracker;
import com.bririno.io.appsflyer.AppsFlyerEvent;
import com.bririno.io.appsflyer.AppsFlyerTracker;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomEvent;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.ObjectGraph;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The trackers of the app graph, called as the screens call them, run under Robolectric and open
 * no connection to an outside server: every connection that HttpURLConnection or OkHttp opens
 * first asks the default ProxySelector, which records it here.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest {

    private final List<URI> connections = Collections.synchronizedList(new ArrayList<URI>());
    private ProxySelector previous;

    @Before
    public void recordConnections() {
        previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // The server stand-ins of other tests listen on localhost.
                if (!"localhost".equals(uri.getHost()) && !"127.0.0.1".equals(uri.getHost())) {
                    connections.add(uri);
                }
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void restoreProxySelector() {
        ProxySelector.setDefault(previous);
    }

    @Test
    public void trackersRunAndReachNoServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's modules, linked only as far as the trackers need them.
        ObjectGraph graph = ObjectGraph.create(new BririnoModule(BririnoApplication.get(app)), new AppGraphEntries());

        graph.get(AnalyticsWrapper.class).trace(AnalyticsTraceId.EXPLORE);
        MixPanelWrapper mixPanel = graph.get(MixPanelWrapper.class);
        mixPanel.trace(MixPanelTraceId.FIRST_LAUNCH, "source", "test");
        mixPanel.flush();
        graph.get(AppsFlyerTracker.class).trackEvent(AppsFlyerEvent.SEARCHED);
        graph.get(AdwordsTracker.class).trackNewUser();

        IntercomWrapper intercom = graph.get(IntercomWrapper.class);
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("query", "bike");
        intercom.logEvent(IntercomEvent.SEARCHED.name(), metadata);
        intercom.showChat();
        intercom.handleIntercomPush(Uri.parse("intercom://conversation/1"));
        ChatNetworkDataSourceImp chat = new ChatNetworkDataSourceImp(graph.get(ChatService.class), app);
        chat.subscribeToSupport(7L, "gcm-registration-id", "es", 0);

        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Collections.<URI>emptyList(), new ArrayList<>(connections));
    }
}
