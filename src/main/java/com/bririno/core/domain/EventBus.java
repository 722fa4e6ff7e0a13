/*
 * Publish-subscribe contract: objects register or unregister as subscribers, and post sends an
 * event.
 */
package com.bririno.core.domain;

public interface EventBus {

    public void register(Object subscriber);

    public void unregister(Object subscriber);

    public void post(Object event);
}
