/*
 * Block types, matched by exact case-sensitive name against each block's type string.
 */
package io.intercom.blocks;

enum BlocksType {
    paragraph,
    heading,
    subheading,
    unorderedList,
    orderedList,
    code,
    image,
    lwr,
    button,
    facebookLikeButton,
    twitterFollowButton,
    video,
    attachment,
    unknown
}
