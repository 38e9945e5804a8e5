/**
 * Stand-in for the jgrade API: the result and message types that result processors use.
 */
module jgrade.api {
    exports io.github.alnotor.jgrade.api.result;
    exports io.github.alnotor.jgrade.api.message;
}
