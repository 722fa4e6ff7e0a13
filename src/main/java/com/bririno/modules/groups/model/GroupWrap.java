/*
 * Mutable holder pairing a group with the list position it occupies in an explore list, so callers
 * can carry or change both together.
 */
package com.bririno.modules.groups.model;

import com.bririno.core.io.bririno_api.model.Group;
import com.bririno.ui.items.GroupExploreItem.ListPosition;

public class GroupWrap {

  private Group group;
  private ListPosition groupPosition;

  public GroupWrap(Group group, ListPosition groupPosition) {
    this.group = group;
    this.groupPosition = groupPosition;
  }

  public ListPosition getGroupPosition() {
    return groupPosition;
  }

  public void setGroupPosition(ListPosition groupPosition) {
    this.groupPosition = groupPosition;
  }

  public Group getGroup() {
    return group;
  }

  public void setGroup(Group group) {
    this.group = group;
  }
}
