/*
 * Builds the list of countries offered for SMS login. execute reads cc.json from the app assets
 * and parses it with Gson into Country objects. It keeps only countries whose code matches the
 * country of some installed Locale and gives each kept country that locale's display name. It also
 * guesses the user's country from the SIM, the network or the default locale, then posts the kept
 * list on the event bus with the index of that country, or -1.
 */
package com.bririno.domain.interactors;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.domain.interactors.events.GetSupportedSmsCountryEvent;
import com.bririno.modules.login.model.Country;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

public class GetSupportedSmsCountriesInteractor extends Interactor {
    private final EventBus bus;
    private final Application app;

    public GetSupportedSmsCountriesInteractor(EventBus bus, Application app) {
        this.bus = bus;
        this.app = app;
    }

    /**
     * Starts from the default locale's country in upper case. A two-letter SIM country ISO
     * overrides it; failing that, on non-CDMA phones, a two-letter network country ISO does. Any
     * exception while reading telephony state leaves the locale value. Example: with an en_US
     * default locale and a SIM reporting "gb", the method returns "GB".
     */
    public static String getUserSimCountry(Context context) {
        String country = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(country)) country = country.toUpperCase(Locale.getDefault());
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                country = simCountry.toUpperCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                final String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    country = networkCountry.toUpperCase(Locale.US);
                }
            }
        } catch (Exception ignored) {
        }
        return country;
    }

    @Override
    public void execute() {
        String json = loadJSONFromAsset(app.getAssets());
        // Only fields marked @Expose in Country are read from the JSON.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        Type listOfTestObject = new TypeToken<ArrayList<Country>>() {
        }.getType();
        ArrayList<Country> countries = gson.fromJson(json, listOfTestObject);

        String userSimCountryCode = getUserSimCountry(app);
        // Stays -1 when no kept country matches the user's country.
        int selectedCountryIndex = -1;

        ArrayList<Country> filteredCountries = new ArrayList<>();

        Locale[] availableLocales = Locale.getAvailableLocales();

        // Countries keep their JSON order. Each one is added at most once because the inner loop
        // breaks on the first matching locale.
        for (Country model : countries) {
            String countryCode = model.getCountryCode();

            for (Locale loc : availableLocales) {
                String supportedLocaleCountryCode = loc.getCountry();
                // Locales with no country, or with an empty display country, are skipped.
                // getDisplayCountry() uses the device's default locale, so names come out in the
                // user's language.
                if (!TextUtils.isEmpty(supportedLocaleCountryCode) &&
                        countryCode.toUpperCase(Locale.US).equals(supportedLocaleCountryCode) &&
                        !TextUtils.isEmpty(loc.getDisplayCountry())
                        ) {
                    model.setName(loc.getDisplayCountry());
                    filteredCountries.add(model);
                    // The index is into the filtered list, not the JSON list. Example: if the
                    // second JSON entry has no matching locale, the third entry is kept at index
                    // 1, and a matching SIM code gives 1.
                    if (supportedLocaleCountryCode.equals(userSimCountryCode))
                        selectedCountryIndex = filteredCountries.indexOf(model);
                    break;
                }
            }
        }

        bus.post(new GetSupportedSmsCountryEvent(selectedCountryIndex, filteredCountries));
    }

    /**
     * Reads the whole asset with a single read into a buffer sized by available() and decodes the
     * bytes as UTF-8. If opening or reading fails, it prints the stack trace and returns null.
     */
    public String loadJSONFromAsset(final AssetManager assets) {
        String json = null;
        try {
            InputStream is = assets.open("cc.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
