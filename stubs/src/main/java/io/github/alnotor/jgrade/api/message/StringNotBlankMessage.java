// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

public record StringNotBlankMessage(String string) implements Message {}
