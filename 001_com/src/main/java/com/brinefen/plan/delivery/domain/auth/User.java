/*
 * hasPermission looks up the permission's name() in the permissions set. Only names held in that
 * set count; permissionGroup is not consulted.
 */
package com.brinefen.plan.delivery.domain.auth;

import java.util.Set;
import java.util.UUID;

/**
 * A web user with the permissions of their group.
 *
 * @param linkedTo the player who confirmed the registration, or null when the console did
 */
public record User(String username, UUID linkedTo, String permissionGroup, Set<String> permissions) {

    public boolean hasPermission(WebPermission permission) {
        return permissions.contains(permission.name());
    }
}
