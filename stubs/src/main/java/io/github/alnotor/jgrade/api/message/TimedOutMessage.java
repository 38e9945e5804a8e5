// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

public record TimedOutMessage(String description) implements Message {}
