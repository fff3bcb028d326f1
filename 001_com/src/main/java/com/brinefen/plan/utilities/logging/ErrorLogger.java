/*
 * Receives throwables that the plugin's code reports as errors.
 */
package com.brinefen.plan.utilities.logging;

public interface ErrorLogger {

    void error(Throwable throwable);
}
