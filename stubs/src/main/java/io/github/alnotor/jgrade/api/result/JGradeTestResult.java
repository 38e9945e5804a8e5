// Stand-in for the jgrade API: a successful test is awarded its max points, a failed one none.
package io.github.alnotor.jgrade.api.result;

import io.github.alnotor.jgrade.api.message.Message;

public sealed interface JGradeTestResult {

    String name();

    double maxPoints();

    double awardedPoints();

    record SuccessfulTestResult(String name, double maxPoints) implements JGradeTestResult {
        public double awardedPoints() { return maxPoints; }
    }

    record FailedTestResult(String name, double maxPoints, Message message) implements JGradeTestResult {
        public double awardedPoints() { return 0; }
    }

}
