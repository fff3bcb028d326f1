package com.brinefen.plan.identification;

/**
 * This server's identity: its UUID, name and address.
 */
public abstract class ServerInfo {
}
