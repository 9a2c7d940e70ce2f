package com.lorvetro.common.framework.Exception;

/**
 * A service call that failed; it carries the cause.
 */
public class DubboProviderException extends Exception {

    public DubboProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
