/*
 * Stand-in for me.ibrahimsn.lib.OnItemSelectedListener (SmoothBottomBar, not served by any registry).
 */
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    boolean onItemSelect(int pos);
}
