package com.bririno.ui.items;

/**
 * Where a row sits in its group. It selects the background and padding in setVisualization.
 */
public enum GroupExploreItem$ListPosition {
    TOP,
    MIDDLE,
    BOTTOM,
    ONLY
}
