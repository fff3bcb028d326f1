/*
 * Declares conversions between the two code forms and to plain text. getInstance fetches whatever
 * implementation ApiServices holds, so code without injection can reach it.
 */
package com.brinefen.plan.component;

import com.brinefen.plan.ApiServices;

/**
 * Minecraft text with color and format codes: the ampersand form (&amp;a) that configs use, the section-sign form (§a)
 * that the game shows, and plain text.
 */
public interface ComponentService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static ComponentService getInstance() {
        return ApiServices.getService(ComponentService.class);
    }

    String ampersandToSectionSign(String text);

    String sectionSignToAmpersand(String text);

    /**
     * The text without codes of either form.
     */
    String toPlainText(String text);
}
