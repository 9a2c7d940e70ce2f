/*
 * Holds one Spring ApplicationContext for the whole process: startup sets it, and getBean looks
 * beans up in it by name.
 */
package com.lorvetro.common.framework.spring;

import org.springframework.context.ApplicationContext;

/**
 * Serves the beans of the Spring context that the start built.
 */
public final class ServiceBeanContext {

    private static final ServiceBeanContext INSTANCE = new ServiceBeanContext();

    private ApplicationContext context;

    private ServiceBeanContext() {
    }

    public static ServiceBeanContext getInstance() {
        return INSTANCE;
    }

    public void setContext(ApplicationContext context) {
        this.context = context;
    }

    public Object getBean(String name) {
        // Calling this before setContext throws NullPointerException, because context is still
        // null.
        return context.getBean(name);
    }
}
