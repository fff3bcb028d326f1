// Stand-in for Fabric Loader's API, which cannot be had here: the "server" entrypoint of a mod.
package net.fabricmc.api;

@FunctionalInterface
public interface DedicatedServerModInitializer {

    void onInitializeServer();
}
