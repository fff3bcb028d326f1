package com.brinefen.plan.gathering;

/**
 * Saves open sessions when the server stops with players online.
 */
public abstract class ServerShutdownSave {
}
