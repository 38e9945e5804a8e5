// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

public record ArrayMismatchErrorMessage(String expected, String actual) implements Message {}
