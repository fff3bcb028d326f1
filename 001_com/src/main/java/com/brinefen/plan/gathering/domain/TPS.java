package com.brinefen.plan.gathering.domain;

/**
 * One minute's performance sample of a server; the tick figures, entities and chunks are null for a proxy.
 *
 * @param ramUsage      MB used by the JVM
 * @param freeDiskSpace MB free on the server's disk
 */
public record TPS(long date, Double tps, Double msptAverage, Double mspt95th, int playersOnline, double cpuUsage,
                  long ramUsage, Integer entities, Integer chunksLoaded, long freeDiskSpace) {
}
