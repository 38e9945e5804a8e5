/*
 * Turns a finished grading result into two files in the build output folder: a JSON file holding
 * the awarded points and an HTML feedback page. The page is rendered from a Mustache template over
 * a ProjectResultNode wrapper. process makes sure the folder exists, then writes the grade, then
 * renders the feedback. Any error while writing the grade is caught and printed, so feedback
 * rendering still runs; the feedback step catches only I/O errors.
 */
package io.github.alnotor.cs107.jgrade.processor;

import com.github.mustachejava.DefaultMustacheFactory;
import com.github.mustachejava.Mustache;

import io.github.alnotor.cs107.jgrade.processor.ast.ProjectResultNode;
import io.github.alnotor.jgrade.api.result.JGradeProjectResult;
import io.github.alnotor.jgrade.api.result.JGradeResultProcessor;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Locale;

public final class AutogradeResultProcessor implements JGradeResultProcessor {

    /**
     * Both paths are relative, so they resolve against the process's working directory.
     */
    private static final Path GRADE_JSON_PATH       = MavenSupport.target().resolve("grade.json");
    private static final Path FEEDBACK_HTML_PATH    = MavenSupport.target().resolve("feedback.html");


    public void process(JGradeProjectResult result) {
        // Must run first, because the file writers below do not create missing parent folders.
        MavenSupport.generateTargetFolder();
        writeGradeJson(result.awardedPoints());
        generateFeedbackFile(result);
    }

    private void generateFeedbackFile(JGradeProjectResult result) {
        DefaultMustacheFactory mf = new DefaultMustacheFactory();
        Mustache m = mf.compile("feedback-template.mustache");
        try (BufferedWriter writer = Files.newBufferedWriter(FEEDBACK_HTML_PATH)) {
            // The template reads its values through the node's public methods. The writer replaces
            // any previous page, and the try block closes it after the flush.
            m.execute(writer, new ProjectResultNode(result)).flush();
        } catch (IOException e) {
            System.out.println("Failed to generate HTML file");
        }
    }

    private void writeGradeJson(double grade) {
        try {
            // The grade is written with five decimals, e.g. 7.25 becomes "7.25000"; the root
            // locale keeps the decimal point whatever the default locale is.
            final String json = String.format(Locale.ROOT, """
            {
                "grade" : %.5f
            }
            """,grade
            );
            // An existing file is truncated, so a shorter new content leaves no old tail behind.
            Files.writeString(GRADE_JSON_PATH, json, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        } catch (Throwable e) {
            System.out.printf(
                    "Failed to write to the grade.json file to '%s'. Cause : %s%n",
                    GRADE_JSON_PATH,
                    e
            );
        }
    }

}
