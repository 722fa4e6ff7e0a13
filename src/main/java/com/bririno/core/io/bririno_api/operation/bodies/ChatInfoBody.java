package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * Ids of the users and of the products whose chat information is asked for, in the order
 * ChatNetworkDataSourceImp.chatInfo passes them: the other user's id comes first, the product's
 * second.
 */
public class ChatInfoBody {

    /**
     * Sets, so an id given twice is sent once; Gson writes each one as a JSON array.
     */
    @Expose
    @SerializedName("user_ids")
    private Set<Long> userIds;

    @Expose
    @SerializedName("item_ids")
    private Set<Long> itemIds;

    public ChatInfoBody(Set<Long> userIds, Set<Long> itemIds) {
        this.userIds = userIds;
        this.itemIds = itemIds;
    }
}
