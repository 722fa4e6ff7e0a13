package com.bririno.modules.main.explore;

/**
 * Marker items placed in the list beside products and group wraps to pick row types.
 */
public enum ExploreView$ListViewTags {
    TAG_SCROLL_HEADER, TAG_SECTION_HEADER,
    TAG_REFRESH, TAG_SECTION_HEADER_GROUPS,
    TAG_SECTION_HEADER_GROUPS_USER, TAG_SECTION_HEADER_GROUPS_USER_NO_BUTTON,
    TAG_DISCOVER_GROUPS
}
