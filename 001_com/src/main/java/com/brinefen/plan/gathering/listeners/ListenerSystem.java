package com.brinefen.plan.gathering.listeners;

/**
 * Registers the platform's event listeners; one form per platform.
 */
public abstract class ListenerSystem {
}
