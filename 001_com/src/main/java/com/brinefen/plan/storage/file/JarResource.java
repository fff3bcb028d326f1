package com.brinefen.plan.storage.file;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file bundled in the plugin's jar.
 */
public class JarResource {

    public interface StreamFunction {
        InputStream get(String resource) throws IOException;
    }
}
