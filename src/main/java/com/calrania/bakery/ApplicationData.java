/*
 * Shared static coordinates: a current-area pair that starts at 0.0, and a fixed pair.
 */
package com.calrania.bakery;

public class ApplicationData
{
 public static double currentarea_Lat=0.0;
 public static double currentarea_Lon=0.0;
 public static double CALRANIA_LAT=28.6433879;
 public static double CALRANIA_LON=77.1848128;
}
