/*
 * Tests the preference wrappers PrefsModule hands out, and the chat registration stored through
 * them, on one SharedPreferences file under Robolectric. Each provide method wraps the same
 * preferences under its own key, so a fresh wrapper reads back what an earlier one wrote. The chat
 * test builds ChatLocalDataSourceImp from those wrappers with a chosen app version. It shows that
 * a stored registration id is returned only while that version matches.
 */
package com.bririno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bririno.data.repository.chat.datasources.ChatLocalDataSourceImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private final PrefsModule module = new PrefsModule();
    private SharedPreferences preferences;

    /**
     * Robolectric gives each test a fresh application, so the file starts empty and the defaults
     * hold whatever order the tests run in.
     */
    @Before
    public void setUp() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("bririno", Context.MODE_PRIVATE);
    }

    @Test
    public void preferencesStartAtTheirDefaultsAndKeepWhatIsSet() {
        assertNull(module.provideInstallSource(preferences).get());
        // Integer.MIN_VALUE is what an unset integer preference reads as, both here and for the
        // app version.
        assertEquals(Integer.MIN_VALUE, module.provideStepCount(preferences).get());
        assertEquals(0, module.provideGroupFeatureShowed(preferences).get());
        assertTrue(module.provideFirstTimeShowCreate(preferences).get());
        assertFalse(module.provideRegisteredToChat(preferences).get());
        assertEquals(0L, module.provideGeneralTimeLastSeenResults(preferences).get());

        module.provideInstallSource(preferences).set("facebook");
        module.provideStepCount(preferences).set(2);
        module.provideFirstTimeShowCreate(preferences).set(false);
        module.provideGeneralTimeLastSeenResults(preferences).set(1234L);

        // New wrappers over the same preferences read the stored values, each under its own key.
        assertEquals("facebook", module.provideInstallSource(preferences).get());
        assertEquals(2, module.provideStepCount(preferences).get());
        // The app version was never written, so it still reads MIN_VALUE after the step count was
        // stored, showing the two keys are separate.
        assertEquals(Integer.MIN_VALUE, module.provideAppVersion(preferences).get());
        assertFalse(module.provideFirstTimeShowCreate(preferences).get());
        assertEquals(1234L, module.provideGeneralTimeLastSeenResults(preferences).get());
        // Setting the general last-seen time leaves the day last-seen time at its default of 0.
        assertEquals(0L, module.provideDayTimeLastSeenResults(preferences).get());
    }

    @Test
    public void storedRegistrationIdIsDroppedWhenTheAppVersionChanges() {
        ChatLocalDataSourceImp version3 = chatLocalDataSource(3);
        assertNull(version3.register());
        version3.storeRegistrationId("reg-id");
        version3.setRegisteredToChat(true);
        // A new data source with the same version 3 reads the id and the flag back from the
        // preferences, not from the earlier object.
        assertEquals("reg-id", chatLocalDataSource(3).register());
        assertTrue(chatLocalDataSource(3).isRegisteredToChat());

        ChatLocalDataSourceImp version4 = chatLocalDataSource(4);
        // With version 4 the id stored under version 3 is not handed out: both register and
        // getLocalRegisterId give null.
        assertNull(version4.register());
        assertNull(version4.getLocalRegisterId());
    }

    /**
     * Builds a new data source over the shared preferences on each call, with appVersion as the
     * app version it runs under.
     */
    private ChatLocalDataSourceImp chatLocalDataSource(int appVersion) {
        return new ChatLocalDataSourceImp(module.provideGcmRegistrationId(preferences), module.provideAppVersion(preferences),
                module.provideRegisteredToChat(preferences), module.provideRegisteredToSupport(preferences), appVersion);
    }
}
