package com.lorvetro.common.framework.Exception;

/**
 * A timed job that could not be scheduled.
 */
public class JobException extends Exception {

    public JobException(String message, Throwable cause) {
        super(message, cause);
    }
}
