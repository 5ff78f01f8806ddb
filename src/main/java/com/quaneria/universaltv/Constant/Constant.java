/*
 * Holds one process-wide static list of strings, starting empty.
 */
package com.quaneria.universaltv.Constant;

import java.util.ArrayList;

public class Constant {
    public static ArrayList<String>remotelist=new ArrayList<>();
}
