/*
 * Checks that an interactor given to InteractorExecutorImp runs through BririnoJobManager and that
 * the event it posts on AsyncBus reaches a subscriber on the main looper's thread. The test sets
 * the SIM country and registers a Receiver. It then executes GetSupportedSmsCountriesInteractor
 * and pumps the main looper until an event arrives or ten seconds pass. Last, it checks the single
 * event's preselected country.
 */
package com.bririno.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.bririno.domain.bus.AsyncBus;
import com.bririno.domain.interactors.GetSupportedSmsCountriesInteractor;
import com.bririno.domain.interactors.base.InteractorExecutorImp;
import com.bririno.domain.interactors.events.GetSupportedSmsCountryEvent;
import com.bririno.modules.login.model.Country;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class InteractorExecutorTest {

    /**
     * Records each delivered event and the thread of the last delivery, which the test compares
     * with the main looper's thread.
     */
    public static class Receiver {
        final List<GetSupportedSmsCountryEvent> events = new CopyOnWriteArrayList<>();
        Thread thread;

        @Subscribe
        public void onCountries(GetSupportedSmsCountryEvent event) {
            thread = Thread.currentThread();
            events.add(event);
        }
    }

    @Test
    public void interactorRunsOnTheJobQueueAndItsEventReachesTheMainThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before execution so the interactor reads "es" when it runs.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("es");
        AsyncBus bus = new AsyncBus();
        Receiver receiver = new Receiver();
        bus.register(receiver);
        BririnoJobManager jobManager = new BririnoJobManager(app);

        new InteractorExecutorImp(jobManager, bus).execute(new GetSupportedSmsCountriesInteractor(bus, app), "uuid-1");

        // Robolectric holds main-looper messages until they are idled, so the loop drains them
        // each pass and sleeps to give the job time to finish; after ten seconds it gives up and
        // the size assertion fails with 0.
        long deadline = System.currentTimeMillis() + 10000;
        while (receiver.events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Stops the job manager's worker so it does not run on past the test.
        jobManager.stop();

        assertEquals(1, receiver.events.size());
        // assertSame compares thread identity: delivery must happen on the main thread, not the
        // job's.
        assertSame(Looper.getMainLooper().getThread(), receiver.thread);
        GetSupportedSmsCountryEvent event = receiver.events.get(0);
        // The SIM country picks the preselected entry of assets/cc.json; names come from the locale.
        Country selected = event.getCountries().get(event.getCurrentLocaleIndex());
        assertEquals("ES", selected.getCountryCode());
        assertEquals("34", selected.getPrefix());
        assertEquals(new Locale("", "ES").getDisplayCountry(), selected.getName());
    }
}
