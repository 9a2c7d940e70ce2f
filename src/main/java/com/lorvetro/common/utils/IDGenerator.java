package com.lorvetro.common.utils;

import java.util.UUID;

public final class IDGenerator {

    private IDGenerator() {
    }

    /**
     * A new record id: 32 hex digits.
     */
    public static String getID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
