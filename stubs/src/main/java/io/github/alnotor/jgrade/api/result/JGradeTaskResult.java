// Stand-in for the jgrade API: a task's points are summed from its tests and subtasks.
package io.github.alnotor.jgrade.api.result;

import java.util.List;
import java.util.stream.DoubleStream;

public record JGradeTaskResult(String name, List<JGradeTaskResult> subtasks, List<JGradeTestResult> tests) {

    public double awardedPoints() {
        return DoubleStream.concat(
                tests.stream().mapToDouble(JGradeTestResult::awardedPoints),
                subtasks.stream().mapToDouble(JGradeTaskResult::awardedPoints)).sum();
    }

    public double maxPoints() {
        return DoubleStream.concat(
                tests.stream().mapToDouble(JGradeTestResult::maxPoints),
                subtasks.stream().mapToDouble(JGradeTaskResult::maxPoints)).sum();
    }

}
