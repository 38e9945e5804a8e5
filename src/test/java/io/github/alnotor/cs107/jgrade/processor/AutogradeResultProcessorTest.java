/*
 * Runs the result processor that ServiceLoader finds on small project results, then reads the
 * files it leaves under target: feedback.html holds the per-task report and grade.json holds the
 * grade. Both tests rely on those paths, which are relative to the working directory.
 */
package io.github.alnotor.cs107.jgrade.processor;

import io.github.alnotor.jgrade.api.message.HintDiagnosticMessage;
import io.github.alnotor.jgrade.api.message.MismatchErrorMessage;
import io.github.alnotor.jgrade.api.message.MultipleMessage;
import io.github.alnotor.jgrade.api.result.JGradeProjectResult;
import io.github.alnotor.jgrade.api.result.JGradeResultProcessor;
import io.github.alnotor.jgrade.api.result.JGradeTaskResult;
import io.github.alnotor.jgrade.api.result.JGradeTestResult.FailedTestResult;
import io.github.alnotor.jgrade.api.result.JGradeTestResult.SuccessfulTestResult;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.ServiceLoader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AutogradeResultProcessorTest {

    /** Loads the processor through ServiceLoader, as jgrade does. */
    private static void process(JGradeProjectResult result) {
        // ServiceLoader.load fails for a named module that has not declared that it uses the
        // service, so addUses declares it at run time; orElseThrow fails the test when no provider
        // is found.
        AutogradeResultProcessorTest.class.getModule().addUses(JGradeResultProcessor.class);
        ServiceLoader.load(JGradeResultProcessor.class).findFirst().orElseThrow().process(result);
    }

    /**
     * With a single successful test, awarded and max points both equal points.
     */
    private static JGradeProjectResult passing(double points) {
        return new JGradeProjectResult(List.of(new JGradeTaskResult("Task", List.of(),
                List.of(new SuccessfulTestResult("test", points)))));
    }

    @Test
    void feedbackShowsTasksSubtasksPointsAndFailureLines() throws Exception {
        // The subtask scores 0 of 3, and the outer task scores 2 of 5: its own test gives 2 and
        // the subtask adds 0 of 3. The strings below expect those sums printed with one decimal.
        JGradeTaskResult subtask = new JGradeTaskResult("Inner subtask", List.of(), List.of(
                new FailedTestResult("fails", 3, new MultipleMessage(List.of(
                        new MismatchErrorMessage(1, 2), new HintDiagnosticMessage("check the loop"))))));
        JGradeTaskResult task = new JGradeTaskResult("Outer task", List.of(subtask),
                List.of(new SuccessfulTestResult("passes", 2)));
        process(new JGradeProjectResult(List.of(task)));

        String html = Files.readString(Path.of("target", "feedback.html"));
        // Checking for "</html>" shows that the page was written through to its end.
        for (String expected : List.of("Outer task: 2.0 / 5.0", "Inner subtask: 0.0 / 3.0",
                "Expected: 1, but was: 2.", "Provided hint: check the loop", "</html>")) {
            assertTrue(html.contains(expected), expected);
        }
    }

    @Test
    void gradeJsonIsRewrittenWholeWithADecimalPoint() throws Exception {
        Locale defaultLocale = Locale.getDefault();
        try {
            // The French locale formats decimals with a comma, so the run checks that the grade
            // still gets a point; the finally block restores the default for the other tests.
            Locale.setDefault(Locale.FRANCE);
            process(passing(100));
            // Only the second grade, 5.25, is expected in the file, which shows that each run
            // replaces grade.json instead of appending to it.
            process(passing(5.25));
        } finally {
            Locale.setDefault(defaultLocale);
        }
        assertEquals("{\n    \"grade\" : 5.25000\n}\n", Files.readString(Path.of("target", "grade.json")));
    }

}
