package net.prinenix.plugin.server;

public interface Listeners {
}
