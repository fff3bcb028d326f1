package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.settings.locale.Locale;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class Confirmation {

    private final String mainCommand;
    private final ColorScheme colorScheme;
    private final Locale locale;

    @Inject
    public Confirmation(String mainCommand, ColorScheme colorScheme, Locale locale) {
        this.mainCommand = mainCommand;
        this.colorScheme = colorScheme;
        this.locale = locale;
    }
}
