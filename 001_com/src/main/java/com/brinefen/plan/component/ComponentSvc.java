/*
 * Does the conversions with regular expressions that capture one code character after the prefix
 * and rewrite it. For example, "&aHi" becomes "§aHi", and toPlainText turns "§aHi &lthere" into
 * "Hi there". A prefix before any other character, as in "&z", is left as it is.
 */
package com.brinefen.plan.component;


import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ComponentSvc implements ComponentService {

    // The color codes 0-9 and a-f, and the format codes k-o and r (reset).
    private static final String CODE = "([0-9a-fk-orA-FK-OR])";

    @Inject
    public ComponentSvc() {
    }

    @Override
    public String ampersandToSectionSign(String text) {
        return text.replaceAll("&" + CODE, "§$1");
    }

    @Override
    public String sectionSignToAmpersand(String text) {
        return text.replaceAll("§" + CODE, "&$1");
    }

    @Override
    public String toPlainText(String text) {
        return text.replaceAll("[&§]" + CODE, "");
    }
}
