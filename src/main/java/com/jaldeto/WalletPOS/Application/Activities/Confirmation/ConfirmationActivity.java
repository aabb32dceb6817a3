/*
 * Shows a confirmation screen after an operation: it reads a message and a list of review items
 * from the launching intent, puts the message in a text view and the items in a vertical list with
 * dividers, and closes when OK is pressed. onCreate sets up the toolbar, reads the extras and then
 * fills the views. The fields carry state between these steps, so the extras must be read before
 * showMessage and setupReviewList use them.
 */
package com.jaldeto.WalletPOS.Application.Activities.Confirmation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.ReviewsAdapter;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmationActivity  extends MyBaseActivity {
    /**
     * Filled from the intent by readIntentExtras; it stays null if that extra is absent.
     */
    ArrayList<ReviewItem> reviewItems;
    String message;
    ScrollView scrollView;
    TextView messageView;
    RecyclerView reviewList;
    Button okButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    public void initViews() {
        scrollView=findViewById(R.id.sv_data);
        messageView=findViewById(R.id.tv_operation_message);
        reviewList=findViewById(R.id.rv_review);
        okButton=findViewById(R.id.btn_ok);

        // Scroll back to the top once the layout has settled.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 100);
    }

    @Override
    public void loadData() {
        // OK only closes this screen; no result is set before finish.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void retryRequest(int requestCode, boolean reset) {

    }

    /**
     * Needs reviewList found by initViews and reviewItems read by readIntentExtras before it runs.
     */
    private void setupReviewList(){
        LinearLayoutManager reviewListLayoutManager = new LinearLayoutManager(appContext);
        ReviewsAdapter itemsListAdapter = new ReviewsAdapter(this, reviewItems);
        reviewList.addItemDecoration(new DividerItemDecoration(appContext, DividerItemDecoration.VERTICAL));
        reviewList.setLayoutManager(reviewListLayoutManager);
        reviewList.setAdapter(itemsListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithBack(getString(R.string.scr_confirm), true,getResources().getColor(R.color.colorLighterGray),getResources().getColor(R.color.colorGray));
        // Order matters here: this call fills message and reviewItems, which the next two calls
        // display.
        readIntentExtras();
        showMessage();
        setupReviewList();
    }

    public void readIntentExtras(){
        message=getIntent().getStringExtra("message_extra");
        // The cast is unchecked, so the extra must be a serializable ArrayList of ReviewItem, or a
        // ClassCastException is thrown here.
        reviewItems=(ArrayList<ReviewItem>) getIntent().getSerializableExtra("operation_details_extra");
    }

    public void showMessage(){
        messageView.setText(message);
    }
}
