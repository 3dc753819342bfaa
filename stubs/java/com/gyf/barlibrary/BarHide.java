// Stand-in for com.gyf.barlibrary.BarHide (com.gyf.barlibrary:barlibrary 2.x), which no registry
// serves: which system bar ImmersionBar.hideBar hides.
package com.gyf.barlibrary;

public enum BarHide {
    /** Hides the status bar. */
    FLAG_HIDE_STATUS_BAR
}
