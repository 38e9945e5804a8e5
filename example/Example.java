/*
 * Builds a sample project result by hand, with two tasks, a nested subtask and failures that carry
 * several kinds of message. It then passes that result to every JGradeResultProcessor that
 * ServiceLoader finds. Nothing is printed or written here, so any output comes from the
 * processors.
 */
import io.github.alnotor.jgrade.api.message.ArrayMismatchErrorMessage;
import io.github.alnotor.jgrade.api.message.MismatchErrorMessage;
import io.github.alnotor.jgrade.api.message.MultipleMessage;
import io.github.alnotor.jgrade.api.message.StringNotContainsMessage;
import io.github.alnotor.jgrade.api.message.TimedOutMessage;
import io.github.alnotor.jgrade.api.result.JGradeProjectResult;
import io.github.alnotor.jgrade.api.result.JGradeResultProcessor;
import io.github.alnotor.jgrade.api.result.JGradeTaskResult;
import io.github.alnotor.jgrade.api.result.JGradeTestResult.FailedTestResult;
import io.github.alnotor.jgrade.api.result.JGradeTestResult.SuccessfulTestResult;

import java.util.List;
import java.util.ServiceLoader;

/**
 * Does the host's part: builds a project result, loads every result processor on the module path
 * and hands the result to each of them.
 */
public class Example {

    public static void main(String[] args) {
        // Parsing scores 2 of 5: the successful test gives its 2 points and the failed test 0 of
        // its 3.
        JGradeTaskResult parsing = new JGradeTaskResult("Parsing", List.of(), List.of(
                new SuccessfulTestResult("parses an empty line", 2),
                new FailedTestResult("parses a quoted field", 3,
                        new MismatchErrorMessage("\"a,b\"", "\"a\""))));
        // Sorting scores 1 of 6, because task sums include subtasks: its own tests give 1 of 5 and
        // the merge sort subtask gives 0 of 1.
        JGradeTaskResult sorting = new JGradeTaskResult("Sorting",
                List.of(new JGradeTaskResult("Merge sort", List.of(), List.of(
                        new FailedTestResult("terminates", 1, new TimedOutMessage("Timed out after 2 seconds."))))),
                List.of(
                        new SuccessfulTestResult("sorts a single element", 1),
                        new FailedTestResult("sorts a long array", 4, new MultipleMessage(List.of(
                                new ArrayMismatchErrorMessage("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11]", "[11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1]"),
                                new StringNotContainsMessage("sorted", '!'))))));
        // The project sums its tasks, so it is awarded 2 + 1 = 3 of 5 + 6 = 11 points.
        JGradeProjectResult result = new JGradeProjectResult(List.of(parsing, sorting));
        // With no provider found the loop runs zero times and main ends without output; with
        // several providers, each one gets the same result object.
        for (JGradeResultProcessor processor : ServiceLoader.load(JGradeResultProcessor.class)) {
            processor.process(result);
        }
    }

}
