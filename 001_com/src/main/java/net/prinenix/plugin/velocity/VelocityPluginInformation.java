package net.prinenix.plugin.velocity;

import com.brinefen.plan.PlanVelocity;
import net.prinenix.plan.BuildParameters;
import net.prinenix.plugin.PluginInformation;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;

public class VelocityPluginInformation implements PluginInformation {

    private final Path dataDirectory;

    public VelocityPluginInformation(Path dataDirectory) {
        this.dataDirectory = dataDirectory;
    }

    @Override
    public InputStream getResourceFromJar(String resource) {
        // The proxy loads the plugin jar in its own class loader.
        return PlanVelocity.class.getClassLoader().getResourceAsStream(resource);
    }

    @Override
    public File getDataFolder() {
        return dataDirectory.toFile();
    }

    @Override
    public String getVersion() {
        return BuildParameters.VERSION;
    }
}
