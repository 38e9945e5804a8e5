/*
 * Wraps one test result for the template, turning its outcome into display lines.
 */
package io.github.alnotor.cs107.jgrade.processor.ast;

import io.github.alnotor.cs107.jgrade.processor.utils.TextualOutputProcessor;
import io.github.alnotor.jgrade.api.result.JGradeTestResult;

import java.util.Collections;
import java.util.List;

public record TestResultNode(
        JGradeTestResult test
) {

    public double awardedPoints() { return this.test.awardedPoints(); }

    public double maxPoints() { return test().maxPoints(); }

    /**
     * The switch has no default, so it compiles only because these two cases cover every
     * JGradeTestResult. A success yields the single line "Success!", and a failure yields the
     * formatted message lines.
     */
    public List<String> message() {
        return switch(this.test) {
            case JGradeTestResult.SuccessfulTestResult _ -> Collections.singletonList("Success!");
            case JGradeTestResult.FailedTestResult result -> TextualOutputProcessor.formatOut(result.message());
        };
    }

    public String name() { return this.test.name(); }

}
