/*
 * Unchecked, so a resolver can throw it from any depth without declaring it.
 */
package com.brinefen.plan.delivery.web.resolver;

/**
 * Thrown by a resolver for a request that lacks what it needs; the web server answers 400 with the message.
 */
public class BadRequestException extends RuntimeException {

    public BadRequestException(String message) {
        super(message);
    }
}
