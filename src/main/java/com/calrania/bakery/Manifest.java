package com.calrania.bakery;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Holds the custom maps permission name as a string constant for code to reference.
     */
    public static final class permission {
        public static final String MAPS_RECEIVE="com.calrania.bakery.permission.MAPS_RECEIVE";
    }
}
