// Stand-in for Fabric Loader's API, which cannot be had here: what fabric.mod.json says; only what the plugin calls.
package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

public interface ModMetadata {

    /**
     * The mod's name, or its id where fabric.mod.json names none.
     */
    String getName();

    Version getVersion();
}
