/*
 * Shared static state: the activities rebuild templist from CrossData, HotData and a shuffled
 * AllAppData, and SkipActivity checks whether mainlist is empty when back is pressed.
 */
package com.quaneria.universaltv.AppSdk;

import java.util.ArrayList;

public class AllCommonKeyPlace {
    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();
    public static ArrayList<String> descs = null;
    public static String flag = "";
    public static String Primarycolor = "";

    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    public static ArrayList<AppModel> templist = new ArrayList<>();

}
