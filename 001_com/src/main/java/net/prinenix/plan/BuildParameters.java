/*
 * Holds the build's version label as a compile-time string constant.
 */
package net.prinenix.plan;

public class BuildParameters {

    public static final String VERSION = "5.8 build 3605";

}
