// Stand-in for the jgrade API: a project's points are summed from its tasks.
package io.github.alnotor.jgrade.api.result;

import java.util.List;

public record JGradeProjectResult(List<JGradeTaskResult> tasks) {

    public double awardedPoints() { return tasks.stream().mapToDouble(JGradeTaskResult::awardedPoints).sum(); }

    public double maxPoints() { return tasks.stream().mapToDouble(JGradeTaskResult::maxPoints).sum(); }

}
