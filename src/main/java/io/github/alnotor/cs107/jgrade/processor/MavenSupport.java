/*
 * Holds the relative build output folder path and creates that folder on demand.
 */
package io.github.alnotor.cs107.jgrade.processor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class MavenSupport {

    private static final Path TARGET_FOLDER = Path.of("target");

    private MavenSupport() {}

    public static Path target() {
        return TARGET_FOLDER;
    }

    public static void generateTargetFolder() {
        try {
            // Succeeds when the folder already exists. A failure is only printed, so later writes
            // into the folder fail on their own.
            Files.createDirectories(TARGET_FOLDER);
        } catch (IOException e) {
            System.out.printf("Failed to create the following folder '%s'%n", TARGET_FOLDER);
        }
    }

}
