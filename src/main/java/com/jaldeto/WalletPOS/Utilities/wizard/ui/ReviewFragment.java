package com.jaldeto.WalletPOS.Utilities.wizard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.ReviewsAdapter;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

/**
 * The last wizard page: lists the review rows of the running operation (WizardActivity.review).
 */
public class ReviewFragment extends Fragment {

    /** Implemented by the host wizard activity. */
    public interface Callbacks {
    }

    private ReviewsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ArrayList<ReviewItem> items = WizardActivity.review.getReviewItems();
        adapter = new ReviewsAdapter(requireActivity(), items != null ? items : new ArrayList<>());
        list.setAdapter(adapter);
        return list;
    }

    /**
     * The pager makes this page before the operation runs; when it comes into view it lists the
     * rows then known, with the first (reference) and last (new balance) rows of the operation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            ArrayList<ReviewItem> items = new ArrayList<>();
            if (WizardActivity.firstReviewItem != null) items.add(WizardActivity.firstReviewItem);
            if (WizardActivity.review.getReviewItems() != null) items.addAll(WizardActivity.review.getReviewItems());
            if (WizardActivity.lastReviewItem != null) items.add(WizardActivity.lastReviewItem);
            adapter = new ReviewsAdapter(requireActivity(), items);
            ((RecyclerView) getView()).setAdapter(adapter);
        }
    }
}
