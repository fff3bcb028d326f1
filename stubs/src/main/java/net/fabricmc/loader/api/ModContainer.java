// Stand-in for Fabric Loader's API, which cannot be had here: only what the plugin calls.
package net.fabricmc.loader.api;

import net.fabricmc.loader.api.metadata.ModMetadata;

public interface ModContainer {

    ModMetadata getMetadata();
}
