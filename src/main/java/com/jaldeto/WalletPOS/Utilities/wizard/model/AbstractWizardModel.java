/*
 * Routes page data changes to registered listeners, passing each call on in registration order.
 * save and load move page data in and out of a Bundle by page key.
 */
package com.jaldeto.WalletPOS.Utilities.wizard.model;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A wizard's pages and the listeners told about their changes. Page data is saved to and
 * restored from a Bundle keyed by page key.
 */
public abstract class AbstractWizardModel implements ModelCallbacks {
    protected Context context;

    private final List<ModelCallbacks> listeners = new ArrayList<>();
    private final PageList rootPageList;

    public AbstractWizardModel(Context context) {
        this.context = context;
        // Runs inside the constructor, after context is set but before a subclass's own field
        // initializers, so createPageList can rely on context only.
        rootPageList = createPageList();
    }

    protected abstract PageList createPageList();

    @Override
    public void onPageDataChanged(Page page) {
        for (int i = 0; i < listeners.size(); i++)
            listeners.get(i).onPageDataChanged(page);
    }

    @Override
    public void onPageTreeChanged() {
        for (int i = 0; i < listeners.size(); i++)
            listeners.get(i).onPageTreeChanged();
    }

    public Page findByKey(String key) {
        return rootPageList.findByKey(key);
    }

    /**
     * Keys with no matching page are skipped; each match is replaced through resetData, which
     * notifies the listeners again.
     */
    public void load(Bundle savedValues) {
        for (String key : savedValues.keySet()) {
            Page page = rootPageList.findByKey(key);
            if (page != null)
                page.resetData(savedValues.getBundle(key));
        }
    }

    public void registerListener(ModelCallbacks listener) {
        listeners.add(listener);
    }

    public void unregisterListener(ModelCallbacks listener) {
        // ArrayList.remove drops only the first equal entry, so a listener registered twice stays
        // registered once.
        listeners.remove(listener);
    }

    public Bundle save() {
        Bundle bundle = new Bundle();
        for (Page page : getCurrentPageSequence())
            bundle.putBundle(page.getKey(), page.getData());
        return bundle;
    }

    public List<Page> getCurrentPageSequence() {
        // Returns a copy, so callers can't change the model's own list.
        return new ArrayList<>(rootPageList);
    }
}
