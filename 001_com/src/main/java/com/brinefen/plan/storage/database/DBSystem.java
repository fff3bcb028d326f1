package com.brinefen.plan.storage.database;

/**
 * Chooses and holds the database; one form per platform.
 */
public abstract class DBSystem {
}
