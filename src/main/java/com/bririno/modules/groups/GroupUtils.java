package com.bririno.modules.groups;

import android.content.Context;

import com.bririno.core.data.Location;

/**
 * Where the group features (group sections, group pick) are offered.
 */
public class GroupUtils {

    private GroupUtils() {
    }

    /**
     * Groups are found around a position, so they are offered only where a location is known; a
     * null location (no providers, no fix) hides them.
     */
    public static boolean filterGroupsLocation(Context context, Location location) {
        return location != null;
    }
}
