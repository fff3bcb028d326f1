/*
 * Starts and tracks a two-step registration. A request with credentials stores the name and a
 * password hash in RegistrationBin and returns a code, which is confirmed elsewhere. A request
 * with ?code= then polls whether that confirmation has happened. Credentials are read by
 * LoginResolver.credentials, so the body-or-query rules of login apply here too, and a name is
 * refused when it is either pending in the bin or already in the database.
 */
package com.brinefen.plan.delivery.webserver.resolver.auth;

import com.brinefen.plan.delivery.domain.auth.PasswordHash;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.WebUserQueries;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /auth/register with user and password: gives the code that `/plan register --code` confirms.
 * /auth/register?code= tells whether that code was confirmed.
 */
@Singleton
public class RegisterResolver implements Resolver {

    private final DBSystem dbSystem;
    private final RegistrationBin registrationBin;

    @Inject
    public RegisterResolver(DBSystem dbSystem, RegistrationBin registrationBin) {
        this.dbSystem = dbSystem;
        this.registrationBin = registrationBin;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        Optional<String> code = request.getQueryParameter("code");
        // A ?code= parameter always makes this a status poll; any credentials sent along with it
        // are ignored.
        if (code.isPresent()) return Optional.of(Response.json(Map.of("success", registrationBin.isRegistered(code.get()))));
        Map<String, String> form = LoginResolver.credentials(request);
        String username = form.get("user");
        // Blank names were already rejected by credentials; here a name of 51 characters fails and
        // one of 50 passes.
        if (username.length() > 50) throw new BadRequestException("User name can be 50 characters at most");
        // The pending names in the bin are checked as well, so two unconfirmed registrations
        // cannot claim the same name before either is written to the database.
        if (registrationBin.isWaitingFor(username) || dbSystem.getDatabase().query(WebUserQueries.fetchPasswordHash(username)).isPresent()) {
            throw new BadRequestException("User name is taken");
        }
        // Only the hash goes into the bin; the plain password is not passed on.
        return Optional.of(Response.json(Map.of("success", true,
                "code", registrationBin.addInfoForRegistration(username, PasswordHash.hash(form.get("password"))))));
    }
}
