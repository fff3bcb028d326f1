/*
 * Holds at most one pending question per sender name. confirm stores the work with the time it was
 * asked and prints the question with the accept and cancel commands; the accept and cancel
 * subcommands later take it out. The work runs only through onAccept, on the thread that runs that
 * command.
 */
package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.settings.locale.Locale;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Asks a sender to accept or cancel destructive work; a question left unanswered for a minute is forgotten.
 */
@Singleton
public class Confirmation {

    private static final long FORGET_AFTER = TimeUnit.MINUTES.toMillis(1);

    private final String mainCommand;
    private final ColorScheme colorScheme;
    private final Locale locale;
    private final Map<String, Question> questions = new ConcurrentHashMap<>();

    @Inject
    public Confirmation(String mainCommand, ColorScheme colorScheme, Locale locale) {
        this.mainCommand = mainCommand;
        this.colorScheme = colorScheme;
        this.locale = locale;
    }

    private record Question(Runnable onAccept, long asked) {
    }

    public void confirm(CMDSender sender, String question, Runnable onAccept) {
        // Questions are keyed by name, so a second question to the same sender replaces the first
        // unanswered one.
        questions.put(sender.getName(), new Question(onAccept, System.currentTimeMillis()));
        sender.send(colorScheme.getMainColor() + question);
        sender.send(colorScheme.getSecondaryColor() + locale.getString("Command.Confirm") + " /" + mainCommand + " accept, /" + mainCommand + " cancel");
    }

    /**
     * Runs the sender's open question's work, if they have one that is not forgotten.
     */
    public void onAccept(CMDSender sender) {
        // The question is removed before its age is checked, so one older than FORGET_AFTER is
        // dropped and nothing runs. Example: asked at 0 ms and accepted at 60001 ms, the sender is
        // told there is nothing to accept.
        Question question = questions.remove(sender.getName());
        if (question == null || System.currentTimeMillis() - question.asked() > FORGET_AFTER) {
            sender.send(locale.getString("Command.Confirm.Nothing"));
            return;
        }
        question.onAccept().run();
    }

    public void onCancel(CMDSender sender) {
        questions.remove(sender.getName());
        // Cancelled is reported even when no question was open.
        sender.send(locale.getString("Command.Confirm.Cancelled"));
    }
}
