/*
 * Reads every regular file in the logs folder in full and returns each one's name and contents,
 * sorted by file name, to users allowed to see errors. Nothing is cached, so each request reads
 * the folder again.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.domain.auth.WebPermission;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/errors: the error log files of the logs folder with their contents.
 */
@Singleton
public class ErrorsJSONResolver implements Resolver {

    private final PlanFiles files;

    @Inject
    public ErrorsJSONResolver(PlanFiles files) {
        this.files = files;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.ACCESS_ERRORS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // The filter skips subfolders; File.listFiles returns null when the folder is missing or
        // cannot be read.
        File[] logs = files.getLogsFolder().listFiles(File::isFile);
        List<Map<String, String>> errors = new ArrayList<>();
        // A null listing counts as no files, giving {"errors": []}.
        for (File log : logs == null ? new File[0] : logs) {
            try {
                errors.add(Map.of("fileName", log.getName(), "contents", Files.readString(log.toPath())));
            } catch (IOException e) {
                // One unreadable file fails the whole request; the exception is wrapped because
                // resolve declares no checked exceptions.
                throw new UncheckedIOException(e);
            }
        }
        // File.listFiles gives no fixed order, so the list is sorted by name, for example "a.log"
        // before "b.log".
        errors.sort(java.util.Comparator.comparing(error -> error.get("fileName")));
        return Optional.of(Response.json(Map.of("errors", errors)));
    }
}
