/**
 * Registers AutogradeResultProcessor as the JGradeResultProcessor service and opens the node
 * package to the compiler module for reflective reads.
 */
module cs107.jgrade.processor {
    requires jgrade.api;
    requires compiler;
    opens io.github.alnotor.cs107.jgrade.processor.ast to compiler;
    provides io.github.alnotor.jgrade.api.result.JGradeResultProcessor with
            io.github.alnotor.cs107.jgrade.processor.AutogradeResultProcessor;
}
