/*
 * Wraps one task result for the template, passing through its name and points.
 */
package io.github.alnotor.cs107.jgrade.processor.ast;

import io.github.alnotor.jgrade.api.result.JGradeTaskResult;

import java.util.List;

public record TaskResultNode(
        JGradeTaskResult task
) {

    /**
     * Subtasks use this same node type, so a template can recurse through nested tasks to any
     * depth.
     */
    public List<TaskResultNode> subtasks() {
        return task.subtasks().stream().map(TaskResultNode::new).toList();
    }

    public List<TestResultNode> tests()
    { return task.tests().stream().map(TestResultNode::new).toList(); }

    public String name() { return this.task.name(); }

    public double awardedPoints() { return this.task.awardedPoints(); }

    public double maxPoints() { return this.task.maxPoints(); }

}
