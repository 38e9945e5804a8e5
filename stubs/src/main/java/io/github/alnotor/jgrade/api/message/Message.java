// Stand-in for the jgrade API: a message that a failed test carries.
package io.github.alnotor.jgrade.api.message;

public interface Message {}
