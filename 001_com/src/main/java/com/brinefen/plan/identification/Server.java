package com.brinefen.plan.identification;

import java.util.UUID;

/**
 * A server or proxy as registered in the database.
 */
public record Server(Integer id, UUID uuid, String name, String webAddress, boolean proxy, String planVersion) {
}
