/*
 * Pairs a resource name with a function that opens it, giving either the stream or a copy on disk;
 * the function returning null is taken to mean the resource is absent.
 */
package com.brinefen.plan.storage.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A file bundled in the plugin's jar.
 */
public class JarResource {

    private final String name;
    private final StreamFunction streamFunction;

    public JarResource(String name, StreamFunction streamFunction) {
        this.name = name;
        this.streamFunction = streamFunction;
    }

    public InputStream asInputStream() throws IOException {
        InputStream in = streamFunction.get(name);
        // Turns a missing resource into FileNotFoundException, so callers never receive a null
        // stream.
        if (in == null) throw new FileNotFoundException(name + " is not in the plugin jar");
        return in;
    }

    public void copyTo(File file) throws IOException {
        // The stream is closed after the copy, and REPLACE_EXISTING overwrites a file already at
        // the target.
        try (InputStream in = asInputStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public interface StreamFunction {
        InputStream get(String resource) throws IOException;
    }
}
