/*
 * Binds one wizard page's single text value to an EditText. The page is looked up by the key
 * argument through the host activity's callbacks, and its stored string fills the field. Each edit
 * is written back to the page data under "_" and followed by a change notification. Subclasses
 * change the input type by overriding setupInputType.
 */
package com.tech.freak.wizardpager.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tech.freak.wizardpager.R;
import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.PageFragmentCallbacks;

/**
 * A wizard page that shows the page title and a text field whose content is stored in the page
 * data.
 */
public class TextFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks callbacks;
    private String pageKey;
    private Page page;

    protected EditText editText;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement PageFragmentCallbacks, because onCreate looks the page
        // up through the callbacks set here.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException(
                    "Activity must implement PageFragmentCallbacks");
        }
        callbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Requires an arguments bundle carrying the page key.
        pageKey = args.getString(ARG_KEY);
        page = callbacks.getPage(pageKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_text, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(page.getTitle());
        editText = rootView.findViewById(R.id.page_text);
        // Filled before onViewCreated adds the watcher, so loading the saved text neither writes
        // it back nor notifies.
        editText.setText(page.getData().getString("_"));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once detached.
        callbacks = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only once the view exists, hiding the soft keyboard when the page stops being
        // visible.
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!isVisibleToUser) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInputType();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable stores null, clearing the saved value.
                page.getData().putString("_", s != null ? s.toString() : null);
                page.notifyDataChanged();
            }
        });
    }

    /**
     * Hook called from onViewCreated before the watcher is attached; the base version sets plain
     * text input.
     */
    protected void setupInputType() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
