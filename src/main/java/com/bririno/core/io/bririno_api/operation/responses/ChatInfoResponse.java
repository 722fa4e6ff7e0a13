/*
 * Gson fills the two lists from the keys products and users, which match the field names; either
 * list is null when its key is missing. The lists are kept apart, and the class does not match a
 * product to its user.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.bririno.core.io.RetrofitResponse;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.User;

import java.util.List;

/**
 * The products and users a chat talks about.
 */
public class ChatInfoResponse extends RetrofitResponse {

    @Expose
    private List<Product> products;

    @Expose
    private List<User> users;

    public ChatInfoResponse() {
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<User> getUsers() {
        return users;
    }
}
