/*
 * Starts a host main class in a separate JVM, passing the plugin jar and server folder as
 * arguments, and drives it through its console. send writes lines to the host's standard input, a
 * daemon thread copies every output line into a shared list, and waitFor polls that list. stop
 * sends "stop" and waits for the process to exit. close kills the process, so try-with-resources
 * ends the host even when an assertion fails first.
 */
package com.brinefen.plan;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Runs a host stand-in from stubs/ with the built plugin jar, as the README's start commands do.
 */
public class HostRun implements AutoCloseable {

    /**
     * Both paths are relative to the working directory, so both jars must be built before these
     * tests run.
     */
    public static final File STUBS_JAR = new File("../stubs/target/plan-stubs-5.8.jar");
    public static final File PLUGIN_JAR = new File("target/plan-plugin-5.8.jar");

    private final Process process;
    private final PrintWriter console;
    private final List<String> output = new CopyOnWriteArrayList<>();

    public HostRun(String hostMainClass, File serverFolder) throws IOException {
        // Merging standard error into standard output puts stack traces into the same list that
        // callers scan for "Exception".
        process = new ProcessBuilder("java", "-cp", STUBS_JAR.getAbsolutePath(), hostMainClass,
                PLUGIN_JAR.getAbsolutePath(), serverFolder.getAbsolutePath())
                .redirectErrorStream(true).start();
        // Autoflush on println makes each sent line reach the host at once.
        console = new PrintWriter(process.getOutputStream(), true, StandardCharsets.UTF_8);
        // Reading all the time keeps the pipe from filling up and blocking the host. The
        // copy-on-write list lets waitFor iterate while this thread appends.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    output.add(line);
                }
            } catch (IOException ignored) {
                // The process ended.
            }
        });
        // As a daemon, the reader never keeps the test JVM running.
        reader.setDaemon(true);
        reader.start();
    }

    public void send(String line) {
        console.println(line);
    }

    /**
     * Waits until a line of output contains the text; fails with all output so far.
     */
    public String waitFor(String text, long timeoutMs) throws InterruptedException {
        // Each pass scans all output from the start, so a line printed before the call still
        // matches. With the 50 ms sleep, a 1000 ms timeout checks about twenty times.
        long until = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < until) {
            for (String line : output) {
                if (line.contains(text)) return line;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No '" + text + "' in:\n" + String.join("\n", output));
    }

    public List<String> getOutput() {
        return output;
    }

    /**
     * Sends stop and returns the exit code.
     */
    public int stop() throws InterruptedException {
        // Waits at most 30 s; on timeout the process is killed and the assertion carries all
        // output so far.
        send("stop");
        if (!process.waitFor(30, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError("Host did not stop:\n" + String.join("\n", output));
        }
        return process.exitValue();
    }

    @Override
    public void close() {
        // This follows stop in try-with-resources; on a process that has already exited, the call
        // has no effect.
        process.destroyForcibly();
    }
}
