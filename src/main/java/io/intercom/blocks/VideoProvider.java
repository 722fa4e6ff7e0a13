/*
 * Video hosts matched by name against a block's provider string; unknown is the fallback.
 */
package io.intercom.blocks;

public enum VideoProvider {
    youtube,
    vimeo,
    wistia,
    streamio,
    unknown
}
