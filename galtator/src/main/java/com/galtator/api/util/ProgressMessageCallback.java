package com.galtator.api.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a command's output stream to its end on its own thread, appending each line and a newline
 * to the builder (see RomexUtils.writeStreamToStringBuilder).
 */
public class ProgressMessageCallback extends Thread {
    private final InputStream in;
    private final StringBuilder outBuilder;

    public ProgressMessageCallback(InputStream in, StringBuilder outBuilder) {
        this.in = in;
        this.outBuilder = outBuilder;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                synchronized (outBuilder) {
                    outBuilder.append(line).append('\n');
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
