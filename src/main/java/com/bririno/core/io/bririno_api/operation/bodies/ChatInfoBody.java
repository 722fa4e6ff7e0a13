package com.bririno.core.io.bririno_api.operation.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * Ids of the products and of the buyers whose chat information is asked for.
 */
public class ChatInfoBody {

    @Expose
    @SerializedName("item_ids")
    private Set<Long> itemIds;

    @Expose
    @SerializedName("buyer_ids")
    private Set<Long> buyerIds;

    public ChatInfoBody(Set<Long> itemIds, Set<Long> buyerIds) {
        this.itemIds = itemIds;
        this.buyerIds = buyerIds;
    }
}
