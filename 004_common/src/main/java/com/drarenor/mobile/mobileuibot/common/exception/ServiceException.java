/*
 * Unchecked exception holding only a message; JsonUtil wraps each JSON processing failure in one.
 */
package com.drarenor.mobile.mobileuibot.common.exception;

public class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }

}
