// Stand-in for the jgrade API: the service that jgrade loads and hands the project's result to.
package io.github.alnotor.jgrade.api.result;

public interface JGradeResultProcessor {

    void process(JGradeProjectResult result);

}
