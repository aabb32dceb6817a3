/*
 * Lists short account statement entries as rows that show the type, the date and a colored amount,
 * and opens a details dialog when a row is tapped. A tap runs bounceItem. When its animation ends
 * it calls showDetailsDialog, which builds a Dialog and fills the dialog's inner RecyclerView
 * through setupDetailsList and buildDetails, using TransactionsDetailsAdapter with layout type 1.
 * Rows slide in from the bottom once each, tracked by lastAnimatedPosition across binds.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.OperationDetail;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.DividerItemDecorator;
import com.jaldeto.WalletPOS.Utilities.MyBounceInterpolator;

import io.realm.Realm;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ShortStatmentAdapter extends RecyclerView.Adapter<ShortStatmentAdapter.ViewHodler> {
    Context context;
    ArrayList<ShortStatmentModel> statements;

    /**
     * Highest row position that has been animated so far. It starts at 0, so only rows with a
     * larger position slide in, and scrolling back up does not replay the animation.
     */
    int lastAnimatedPosition;

    Realm realm;

    public ShortStatmentAdapter(Context context, Realm realm, ArrayList<ShortStatmentModel> statements) {
        this.context = context;
        this.statements = statements;
        this.realm = realm;
    }

    /**
     * Each call works on the RecyclerView of a newly created dialog, so the divider decoration is
     * added once per list.
     */
    private void setupDetailsList(ShortStatmentModel item, RecyclerView rv)
    {
        ArrayList<OperationDetail> details = buildDetails(item);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)));
        rv.setAdapter(new TransactionsDetailsAdapter(context, details, 1));
    }

    /**
     * Builds the label and value pairs in display order: number, type, date, amount, description.
     */
    private ArrayList<OperationDetail> buildDetails(ShortStatmentModel item) {
        String acy = item.getAcyText();
        ArrayList<OperationDetail> transactionDetails = new ArrayList<>();
        transactionDetails.add(new OperationDetail(context.getString(R.string.tv_transaction_no), item.getDocNoText()));
        transactionDetails.add(new OperationDetail(context.getString(R.string.tv_transaction_type), item.getDocTypeNameText()));
        transactionDetails.add(new OperationDetail(context.getString(R.string.tv_date), item.getDatesText()));
        // Shows the debit when it is positive and the credit otherwise. For example, debit "0" and
        // credit "250" shows the formatted 250 followed by the currency text. Double.parseDouble
        // throws NumberFormatException on non-numeric text and NullPointerException on null.
        if (Double.parseDouble(item.getDebitAmountText()) > 0) {
            transactionDetails.add(new OperationDetail(context.getString(R.string.cp_amount), CommonMethods.formatAmount(item.getDebitAmountText()) + " " + acy));
        } else {
            transactionDetails.add(new OperationDetail(context.getString(R.string.cp_amount), CommonMethods.formatAmount(item.getCreditAmountText()) + " " + acy));
        }
        transactionDetails.add(new OperationDetail(context.getString(R.string.tv_desc), item.getDocDescriptionText()));
        return transactionDetails;
    }

    private void animateItem(View view, int position) {
        // Only positions past the furthest one animated so far are animated. After rows 1 to 5
        // have appeared, rebinding row 3 shows no animation, while row 6 slides in.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
            animation.setDuration(500);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * The dialog closes with back or with a touch outside it.
     */
    public void showDetailsDialog(ShortStatmentModel item) {
        Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_operation_details);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog spans the full width and its height wraps the details list. A dimAmount of
        // 0.5 with FLAG_DIM_BEHIND darkens the screen behind it by half.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().dimAmount = 0.5f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        RecyclerView rv = dialog.findViewById(R.id.rv_details);
        setupDetailsList(item, rv);
        dialog.show();
    }


    @Override
    public void onBindViewHolder(ViewHodler holder, int position)
    {
        holder.typeView.setText(statements.get(position).getDocTypeNameText());
        holder.dateView.setText(statements.get(position).getDatesText());

        // A debit above zero marks the entry as sent. Otherwise a credit of zero or more marks it
        // as received, each with its own color and icon.
        if (Double.parseDouble(statements.get(position).getDebitAmountText()) > 0) {
            holder.amountView.setText(CommonMethods.formatAmount(statements.get(position).getDebitAmountText()) + " " + statements.get(position).getAcyText());
            holder.amountView.setTextColor(context.getResources().getColor(R.color.colorSend));
            holder.iconView.setImageResource(R.drawable.ic_sent);
        }
        else if (Double.parseDouble(statements.get(position).getCreditAmountText()) >= 0) {
            holder.amountView.setText(CommonMethods.formatAmount(statements.get(position).getCreditAmountText()) + " " + statements.get(position).getAcyText());
            holder.amountView.setTextColor(context.getResources().getColor(R.color.colorReceived));
            holder.iconView.setImageResource(R.drawable.ic_received);
        }

        // position is the one at bind time, and it is captured so the dialog can look up the entry
        // after the animation.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               bounceItem(holder.itemView, position, true);
            }
        });

        // Runs on every bind, and animateItem decides whether this position animates.
        animateItem(holder.itemView, position);
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_short_statment, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public int getItemCount()
    {
        // A null list throws here, so the caller must pass a list.
        return statements.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        private TextView typeView;
        private TextView dateView;
        private TextView amountView;

        private ImageView iconView;

        private RelativeLayout container;

        public ViewHodler(View itemView)
        {
            super(itemView);
            container = itemView.findViewById(R.id.rl_data);
            dateView = itemView.findViewById(R.id.tv_date);
            typeView = itemView.findViewById(R.id.tv_type);
            amountView = itemView.findViewById(R.id.tv_amt);
            iconView = itemView.findViewById(R.id.iv_operation);
        }
    }

    /**
     * Plays the bounce animation for one second. When flag_dialog is true, it opens the details
     * for the entry at pos once the animation ends.
     */
    public void bounceItem(final View view, final int pos, final boolean flag_dialog) {
        final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.06, 20);
        myAnim.setInterpolator(interpolator);

        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (flag_dialog) {
                    // statements is read when the animation ends, so the list must still hold an
                    // entry at pos at that moment.
                    showDetailsDialog(statements.get(pos));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        myAnim.setDuration(1000);
        view.startAnimation(myAnim);
    }
}
