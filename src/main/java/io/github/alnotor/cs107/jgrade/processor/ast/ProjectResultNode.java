/*
 * Wraps a project result for template rendering, exposing its points and mapping each task to a
 * new TaskResultNode on every call.
 */
package io.github.alnotor.cs107.jgrade.processor.ast;

import io.github.alnotor.jgrade.api.result.JGradeProjectResult;

import java.util.List;

public record ProjectResultNode(JGradeProjectResult result) {

    public List<TaskResultNode> tasks()
    { return result.tasks().stream().map(TaskResultNode::new).toList(); }

    public double awardedPoints() { return result.awardedPoints(); }

    public double maxPoints() { return result.maxPoints(); }

}
