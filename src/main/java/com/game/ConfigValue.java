/*
 * Static fields, so any class reads the same values without an instance; MenuTest expects AppName
 * JoyRide and SmIdint 1 once the emulator has started.
 */
package com.game;

/**
 * The descriptor's attributes, as JoyRideMidlet.readConfig reads them.
 */
public class ConfigValue {

    public static String AppVer;
    public static String VendorName;
    public static String AppName;
    public static String SmId;
    public static String OnOffPath;
    public static String isOFi;
    public static String Zid;
    public static String innerID;
    public static String WwwPath;
    public static int SmIdint;
}
