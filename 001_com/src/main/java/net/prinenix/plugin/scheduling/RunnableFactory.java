package net.prinenix.plugin.scheduling;

public interface RunnableFactory {
}
