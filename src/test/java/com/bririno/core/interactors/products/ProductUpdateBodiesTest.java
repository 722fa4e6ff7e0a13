/*
 * Runs product interactors against a BririnoServiceSync built as a dynamic proxy. The proxy
 * serializes the last argument of every call with the app's Gson and records the result. Each
 * interactor gets its data through setData and runs synchronously through execute, so the recorded
 * bodies appear in call order and can be compared as JSON strings.
 */
package com.bririno.core.interactors.products;

import static org.junit.Assert.assertEquals;

import com.bririno.core.domain.EventBus;
import com.bririno.core.io.bririno_api.BririnoApiModule;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Product;

import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The product interactors send only the fields they set, so the server keeps the others.
 */
public class ProductUpdateBodiesTest {

    /**
     * Filled in call order by the proxy. JUnit creates a new test instance for each test, so every
     * test starts with an empty list.
     */
    private final List<String> sentBodies = new ArrayList<String>();

    /**
     * Swallows every registration and post, so the interactors can report results with no
     * subscriber present.
     */
    private final EventBus bus = new EventBus() {
        @Override public void register(Object subscriber) { }
        @Override public void unregister(Object subscriber) { }
        @Override public void post(Object event) { }
    };

    private final BririnoServiceSync service = (BririnoServiceSync) Proxy.newProxyInstance(
            BririnoServiceSync.class.getClassLoader(), new Class<?>[]{BririnoServiceSync.class},
            new InvocationHandler() {
                @Override public Object invoke(Object proxy, Method method, Object[] args) {
                    // Records the last argument, which is the request body in these calls, in the
                    // JSON form the app's Gson produces; the returned null is not inspected by
                    // these tests.
                    sentBodies.add(BririnoApiModule.newGson().toJson(args[args.length - 1]));
                    return null;
                }
            });

    @Test
    public void partialUpdatesSendOnlyTheirOwnField() {
        FlagProductStatusInteractor flag = new FlagProductStatusInteractor(bus, service);
        flag.setData(7L, Product.Status.SOLD);
        flag.execute();

        AutoPromotionInteractor promotion = new AutoPromotionInteractor(bus, service);
        promotion.setData(7L);
        promotion.execute();

        // Unset fields are left out rather than written as null, so each body holds only the
        // single field its interactor sets.
        assertEquals(Arrays.asList("{\"status\":\"sold\"}", "{\"want_automatic_promotion\":true}"),
                sentBodies);
    }

    @Test
    public void onlyTheFirstPictureIsTheMainOne() {
        CreateProductPicturesInteractor pictures = new CreateProductPicturesInteractor(bus, service);
        pictures.setData(Arrays.asList("http://img/a.jpg", "http://img/b.jpg"));
        pictures.execute();

        // Pictures keep the order of the given list, with main true for the first URL and false
        // for each later one.
        assertEquals("{\"urls\":[{\"url\":\"http://img/a.jpg\",\"main\":true},"
                + "{\"url\":\"http://img/b.jpg\",\"main\":false}]}", sentBodies.get(0));
    }
}
