package com.bririno.core.interactors.events;

/**
 * Event that carries a whole response; success or failure is read from the response itself.
 */
public class BaseRetrofitEvent<T> {

    /**
     * Final: fixed at construction, with no setter.
     */
    private final T response;

    public BaseRetrofitEvent(T response) {
        this.response = response;
    }

    public T getResponse() {
        return response;
    }
}
