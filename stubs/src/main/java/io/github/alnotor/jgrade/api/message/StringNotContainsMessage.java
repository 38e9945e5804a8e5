// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

public record StringNotContainsMessage(String string, char character) implements Message {}
