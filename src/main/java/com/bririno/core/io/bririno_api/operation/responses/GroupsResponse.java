/*
 * Fixes PaginatedResponse's type argument to Group, giving Gson a concrete class to deserialize
 * into.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.bririno.core.io.bririno_api.model.Group;

public class GroupsResponse extends PaginatedResponse<Group>{
}
