/*
 * Holds one web request as an immutable record, with lookups for query parameters and headers, and
 * parseParameters, which decodes query strings and form bodies into name-value maps.
 */
package com.brinefen.plan.delivery.web.resolver;

import com.brinefen.plan.delivery.domain.auth.User;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * A request to the web server, as the resolvers see it.
 *
 * @param headers       by lower-case name
 * @param accessAddress the address the request came from
 * @param user          the logged-in user, if the request has a valid cookie
 */
public record Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body,
                      String accessAddress, Optional<User> user) {

    public Optional<String> getQueryParameter(String name) {
        return Optional.ofNullable(query.get(name));
    }

    public Optional<String> getHeader(String name) {
        // The asked name is lower-cased with Locale.ROOT to match the lower-case keys, so
        // Content-Type and content-type find the same header.
        return Optional.ofNullable(headers.get(name.toLowerCase(java.util.Locale.ROOT)));
    }

    public String getBodyString() {
        // Always decodes as UTF-8, whatever charset the request declares.
        return new String(body, StandardCharsets.UTF_8);
    }

    /**
     * Decodes name=value pairs joined by '&amp;', as a query string or a form body holds them.
     */
    public static Map<String, String> parseParameters(String encoded) {
        Map<String, String> parameters = new LinkedHashMap<>();
        // Null or empty input gives an empty map rather than a map with one empty name.
        if (encoded == null || encoded.isEmpty()) return parameters;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            // Splits at the first '=' only, so a=b=c gives a the value b=c, and a bare flag gets
            // an empty value.
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            // A name given more than once, such as ?server=a&server=b, keeps every value, joined by commas.
            parameters.merge(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8), (first, next) -> first + "," + next);
        }
        return parameters;
    }
}
