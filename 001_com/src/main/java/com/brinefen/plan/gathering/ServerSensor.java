package com.brinefen.plan.gathering;

/**
 * Reads figures from the host server; W is the host's world type.
 */
public interface ServerSensor<W> {
}
