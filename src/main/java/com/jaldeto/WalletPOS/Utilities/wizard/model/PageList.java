/*
 * findByKey scans in order and returns the first page whose key equals the argument, or null.
 */
package com.jaldeto.WalletPOS.Utilities.wizard.model;

import java.util.ArrayList;

/**
 * The ordered pages of a wizard model.
 */
public class PageList extends ArrayList<Page> {

    public PageList(Page... pages) {
        for (Page page : pages)
            add(page);
    }

    public Page findByKey(String key) {
        for (Page page : this)
            if (page.getKey().equals(key))
                return page;
        return null;
    }
}
