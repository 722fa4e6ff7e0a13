/*
 * Sends named events, with optional JSON properties, to Mixpanel through one MixpanelAPI instance;
 * every public method ends in a check on that instance and does nothing when the wrapper was built
 * with a null or empty id.
 */
package com.bririno.io.mixpanel;

import android.content.Context;
import android.text.TextUtils;

import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.util.OfflineMode;

import org.json.JSONException;
import org.json.JSONObject;

public class MixPanelWrapper {

    private MixpanelAPI mixpanelAPI;

    public MixPanelWrapper(Context context, String mixPanelId) {
        if(!TextUtils.isEmpty(mixPanelId)) {
            // No run of this build reaches Mixpanel: in offline mode it sends no request.
            MPConfig.getInstance(context).setOfflineMode(new OfflineMode() {
                @Override
                public boolean isOffline() {
                    return true;
                }
            });
            mixpanelAPI = MixpanelAPI.getInstance(context, mixPanelId);
        }
    }

    public void trace(String id) {
        trace(id, null);
    }

    public void trace(String id, JSONObject data) {
        if(mixpanelAPI != null)
            mixpanelAPI.track(id, data);
    }

    public void flush() {
        if(mixpanelAPI != null) {
            mixpanelAPI.flush();
        }
    }

    public void trace(MixPanelTraceId id, String key, String value) {
        // Either half missing means no properties: (LAUNCH, null, "x") tracks "Launch" with a null
        // JSONObject instead of a half-filled pair.
        if (key == null || value == null) {
            trace(id.getId());
        } else {
            try {
                JSONObject data = new JSONObject();
                data.put(key, value);
                trace(id.getId(), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
