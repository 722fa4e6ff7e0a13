/*
 * Holds the product list the filter screen offers; the presenter copies it on each generateAdapter
 * call, so a list set later shows only on the next call.
 */
package com.bririno.modules.chat.filter;

import com.bririno.core.io.bririno_api.model.Product;

import java.util.List;

public class ChatFilterModel {

    public ChatFilterModel(List<Product> chatProductInfos) {
        this.chatProductInfos = chatProductInfos;
    }

    private List<Product> chatProductInfos;

    public List<Product> getChatProductInfos() {
        return chatProductInfos;
    }

    public void setChatProductInfos(List<Product> chatProductInfos) {
        this.chatProductInfos = chatProductInfos;
    }

}
