/*
 * Fetches dashboard figures for the currency chosen in the spinner and draws them as two pie
 * charts and one grouped bar chart. loadDashboardData sends the request and replaces the shared
 * model lists from the response. updateDashboardViews then splits the service rows into credit and
 * debit lists by process type, and uses the weekly rows for the bar chart and the two total
 * labels. A load is triggered by the first onResume, a swipe-to-refresh, a currency change while
 * bottom-bar index 2 is active, or a sticky DashBoardEvent. initViews must run before any load,
 * because every later step reads the views and adapters it stores.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.TransactionLegendAdapter;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.TransactionProcessAdapter;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.DashBoardEvent;
import com.jaldeto.WalletPOS.ObjectModels.DashboardTransModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomBarChartRender;
import com.jaldeto.WalletPOS.Utilities.CustomPercentValueFormatter;
import com.jaldeto.WalletPOS.Utilities.CustomValueFormatter;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.DashboardModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class DashboardFragment extends MyBaseFragment implements OnCustomSpinnerSelectedItemChanged {

    /**
     * X-axis captions, one per weekly row and in the same order. setupBarChart rebuilds this list
     * on each call, and the IndexAxisValueFormatter reads it by bar index.
     */
    ArrayList<String> weekLabels;
    /**
     * Its selected WalletAccountModel supplies the currency and account number for each request,
     * and the currency text shown in both transaction lists.
     */
    private CurrencySpinner currencySpinner;
    SwipeRefreshLayout refreshLayout;
    double totalAmount = 0;

    BarChart barChart;
    PieChart debitPieChart, creditPieChart;
    TextView debitMoveText, creditMoveText;
    RecyclerView debitTransactionList, debitLegendList, creditTransactionList, creditLegendList;
    TransactionProcessAdapter creditTransactionAdapter, debitTransactionAdapter;
    TransactionLegendAdapter creditLegendAdapter, debitLegendAdapter;
    final int defaultTransactionType = 2;

    /**
     * Service rows from the last successful response. onSuccess swaps in a fresh list each time,
     * so a null section in the response leaves this empty.
     */
    List<DashboardModel> allDashboardModels = new ArrayList<>();
    /**
     * Filled by updateDashboardViews from allDashboardModels. It appends without clearing, so it
     * depends on onSuccess having replaced it with a new empty list first.
     */
    List<DashboardModel> creditModels = new ArrayList<>();
    List<DashboardModel> debitModels = new ArrayList<>();
    /**
     * Weekly rows for the bar chart and for the credit and debit totals, replaced on each
     * successful response.
     */
    List<DashboardModel> summaryModels = new ArrayList<>();

    @SuppressLint("UseCompatLoadingForDrawables")
    private Drawable getTransactionIcon(int transType) {
        switch (transType) {
            case 2:
                return getResources().getDrawable(R.drawable.ic_payment);
            case 3:
                return getResources().getDrawable(R.drawable.ic_cash_in);
            case 4:
                return getResources().getDrawable(R.drawable.ic_cash_out);
            case 5:
                return getResources().getDrawable(R.drawable.ic_pending_transfers);
            case 6:
                return getResources().getDrawable(R.drawable.ic_to_account);
            case 7:
                return getResources().getDrawable(R.drawable.ic_to_wallet);
            case 8:
                return getResources().getDrawable(R.drawable.ic_send_money);
            case 9:
                return getResources().getDrawable(R.drawable.ic_purchases);
            case 10:
                return getResources().getDrawable(R.drawable.ic_register);
            default:
                return null;
        }
    }

    /**
     * Gives the paler shade that goes with getTransactionColor for the same group. Only groups 7
     * and 2 depend on the process type, and they take the credit shade only when it is exactly
     * "credit". Any unlisted group falls back to the cash-in low color.
     */
    private int getTransactionLowColor(int transType, String transCredit) {
        if (transType == 7) {
            // String.matches needs the whole string to match, so "Credit" or "credit " gets the
            // debit shade.
            if (transCredit.matches("credit"))
                return getResources().getColor(R.color.colorTransferCrdDashLow);
            else
                return getResources().getColor(R.color.colorTransferDbtDashLow);
        } else if (transType == 2) {
            if (transCredit.matches("credit"))
                return getResources().getColor(R.color.colorPaymentCrdDashLow);
            else
                return getResources().getColor(R.color.colorPaymentDbtDashLow);
        } else if (transType == 3) {
            return getResources().getColor(R.color.colorCashInDashLow);
        } else if (transType == 4) {
            return getResources().getColor(R.color.colorCashOutDashLow);
        } else if (transType == 5) {
            return getResources().getColor(R.color.colorFromBankDashLow);
        } else if (transType == 6) {
            return getResources().getColor(R.color.colorToBankDashLow);
        } else if (transType == 8) {
            return getResources().getColor(R.color.colorSendMoneyDashLow);
        } else if (transType == 9) {
            return getResources().getColor(R.color.colorPurchaseDashLow);
        } else if (transType == 10) {
            return getResources().getColor(R.color.colorRegisterDashLow);
        } else {
            return getResources().getColor(R.color.colorCashInDashLow);
        }
    }

    /**
     * Finds every view the fragment uses and creates one adapter per list, so the later setup
     * methods only have to call setItems. The legend lists use a two-column grid, and the
     * transaction lists scroll vertically.
     */
    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.srl_dashboard);
        currencySpinner = view.findViewById(R.id.spn_shamel_money_currency);
        barChart = view.findViewById(R.id.chart_bar);
        debitMoveText = view.findViewById(R.id.tv_debit_move);
        creditMoveText = view.findViewById(R.id.tv_credit_move);
        debitPieChart = view.findViewById(R.id.chart_pie_debit);
        creditPieChart = view.findViewById(R.id.chart_pie_credit);
        creditTransactionList = view.findViewById(R.id.rv_transaction_credit);
        debitTransactionList = view.findViewById(R.id.rv_transaction_debit);
        creditLegendList = view.findViewById(R.id.rv_legend_credit);
        debitLegendList = view.findViewById(R.id.rv_legend_debit);
        debitLegendList.setLayoutManager(new GridLayoutManager(context, 2));
        creditLegendList.setLayoutManager(new GridLayoutManager(context, 2));
        creditTransactionList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        debitTransactionList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        creditTransactionAdapter = new TransactionProcessAdapter(context);
        debitTransactionAdapter = new TransactionProcessAdapter(context);
        creditLegendAdapter = new TransactionLegendAdapter(context);
        debitLegendAdapter = new TransactionLegendAdapter(context);
        creditLegendList.setAdapter(creditLegendAdapter);
        debitLegendList.setAdapter(debitLegendAdapter);
        creditTransactionList.setAdapter(creditTransactionAdapter);
        debitTransactionList.setAdapter(debitTransactionAdapter);
        activity.loadAgent();
        // Currency selections reach onItemSelected through this listener and reload the data.
        currencySpinner.setOnItemSelectedListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

    }

    /**
     * Adds up getIncome over the weekly rows and returns the sum as double text. Rows of 1500 and
     * 250.5 give "1750.5", and an empty list gives "0.0".
     */
    private String sumCreditAmounts(List<DashboardModel> lstCreditModels) {
        double sum = 0;
        for (int i = 0; i < lstCreditModels.size(); i++) {
            sum = sum + lstCreditModels.get(i).getIncome();
        }
        return String.valueOf(sum);
    }

    /**
     * Does the same as sumCreditAmounts but sums getOutcome, so weeks with outcomes 0 and 40 give
     * "40.0".
     */
    private String sumDebitAmounts(List<DashboardModel> lstDebitModels) {
        double sum = 0;
        for (int i = 0; i < lstDebitModels.size(); i++) {
            sum = sum + lstDebitModels.get(i).getOutcome();
        }
        return String.valueOf(sum);
    }

    @SuppressLint("SimpleDateFormat")
    private void setupBarChart(List<DashboardModel> barModel) {
        if (barModel.size() == 0) {
            barChart.setData(null);
            barChart.invalidate();
            return;
        }

        weekLabels = new ArrayList<>();
        ArrayList<BarEntry> credits = new ArrayList<>();
        ArrayList<BarEntry> debits = new ArrayList<>();
        for (int i = 0; i < barModel.size(); i++) {
            String weekLabel = getString(R.string.week) + " " + barModel.get(i).getWeekNo();
            weekLabels.add(weekLabel);
            // Both branches store the same value. A zero income still gets an entry, so the income
            // and outcome sets always have as many entries as there are rows.
            if (barModel.get(i).getIncome() == 0) {
                credits.add(new BarEntry(i, 0));
            } else {
                credits.add(new BarEntry(i, (float) barModel.get(i).getIncome()));
            }
            if (barModel.get(i).getOutcome() == 0) {
                debits.add(new BarEntry(i, 0));
            } else {
                debits.add(new BarEntry(i, (float) barModel.get(i).getOutcome()));
            }
        }
        Typeface mTf = ResourcesCompat.getFont(context, R.font.cairo_regular);
        BarDataSet set1, set2;
        // When the chart already holds data, the two existing sets are reused: index 0 gets the
        // incomes and index 1 the outcomes. Only their values change, so the colors, rounded
        // renderer and formatter from the first build stay in place. This relies on the first
        // build having added exactly those two sets.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            set1.setValues(credits);
            set2.setValues(debits);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // First build only. Colors, the rounded-corner renderer with radius 10, and the
            // disabled right axis are set once here.
            set1 = new BarDataSet(credits, "Company A");
            set1.setColor(getResources().getColor(R.color.color_income));

            set2 = new BarDataSet(debits, "Company B");
            set2.setColor(getResources().getColor(R.color.color_outcome));

            set1.setDrawIcons(false);
            set2.setDrawIcons(false);
            set1.setValues(credits);
            set2.setValues(debits);
            set1.setDrawValues(false);
            set2.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.3f);
            data.setValueFormatter(new CustomValueFormatter());
            data.setValueTypeface(mTf);
            CustomBarChartRender chartRender = new CustomBarChartRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
            chartRender.setRadius(10);
            barChart.setRenderer(chartRender);
            barChart.getAxisRight().setEnabled(false);
            barChart.setData(data);
        }

        barChart.getLegend().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1);
        // Granularity 1 with index labels puts one week caption on each whole x step. Centred
        // labels place it in the middle of the group.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(weekLabels));
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(8);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisLineWidth(5);
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setTypeface(mTf);
        yAxis.setValueFormatter(new CustomValueFormatter());
        yAxis.setDrawGridLines(false);
        yAxis.setSpaceTop(20f);
        yAxis.setAxisMinimum(0);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.getBarData().setHighlightEnabled(true);
        barChart.setHovered(true);
        barChart.animateXY(500, 500);
        barChart.setScaleEnabled(false);
        // At most five weeks show at once, and the rest are reached by scrolling, since scaling
        // and pinch zoom are off.
        barChart.setVisibleXRangeMaximum(5f);
        // MPAndroidChart gives each group a width of (barWidth + barSpace) times the set count
        // plus groupSpace, so here (0.3 + 0) × 2 + 0.4 = 1.0. Each week therefore fills exactly
        // one x unit, starting at 0, which matches the axis minimum of 0 and granularity 1.
        barChart.groupBars(0f, 0.4f, 0f);
        barChart.invalidate();
    }

    /**
     * Builds the credit pie, the credit transaction list and the credit legend from the same rows.
     * Entry k, color k and adapter item k all come from row k, and group 1 is skipped in each. An
     * empty list clears the chart and leaves the adapters as they were.
     */
    private void setupCreditPieChart(List<DashboardModel> list) {
        Log.i("dashboardPieList", "" + list.size());
        if (list.size() == 0) {
            creditPieChart.setData(null);
            creditPieChart.invalidate();
            return;
        }
        PieData pieData = new PieData();
        List<PieEntry> transactions = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<DashboardTransModel> dashboardTransModels = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getServiceGroupNo() != 1) {
                    // A slice is sized by transaction count, not by amount. With percent values
                    // on, counts of 3 and 1 show as 75% and 25%. Language id 1 takes the name from
                    // getLastName(), and any other id takes it from getFirstName().
                    transactions.add(new PieEntry(Float.parseFloat("" + list.get(i).getRatio()), (CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC) ? list.get(i).getLastName() : list.get(i).getFirstName()));
                    colors.add(getTransactionColor(list.get(i).getServiceGroupNo(), list.get(i).getProcessType()));
                    // Each item carries the display name, group icon, the full and pale colors,
                    // the ratio cut to an int (2.7 becomes 2), the row amount, then totalAmount
                    // and 0.
                    dashboardTransModels.add(new DashboardTransModel((CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC) ? list.get(i).getLastName() : list.get(i).getFirstName(), getTransactionIcon(list.get(i).getServiceGroupNo()), getTransactionColor(list.get(i).getServiceGroupNo(), list.get(i).getProcessType())
                            , getTransactionLowColor(list.get(i).getServiceGroupNo(), list.get(i).getProcessType()), (int) list.get(i).getRatio(), list.get(i).getAmount(), totalAmount, 0));
                }
            }
        } catch (Exception e) {
            // If an exception is thrown, the entries already built stay and eight zero-valued
            // entries with fixed captions are added after them. The colors and adapter items keep
            // only the rows finished before the failure.
            e.printStackTrace();
            Log.e("errPieChart", e.getMessage());
            transactions.add(new PieEntry(0, getString(R.string.titl_payment)));
            transactions.add(new PieEntry(0, getString(R.string.cashin)));
            transactions.add(new PieEntry(0, getString(R.string.tv_cash_out)));
            transactions.add(new PieEntry(0, getString(R.string.from_bank)));
            transactions.add(new PieEntry(0, getString(R.string.tv_bank)));
            transactions.add(new PieEntry(0, getString(R.string.transfer_money)));
            transactions.add(new PieEntry(0, getString(R.string.tv_send_money)));
            transactions.add(new PieEntry(0, getString(R.string.cp_purchases)));
        }
        Typeface mTf = ResourcesCompat.getFont(context, R.font.cairo_regular);
        // The transaction adapter also gets the selected account's currency text, so amounts are
        // shown in the spinner's current currency.
        creditTransactionAdapter.setItems(dashboardTransModels, ((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
        creditLegendAdapter.setItems(dashboardTransModels);
        PieDataSet pieDataSet = new PieDataSet(transactions, "");
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueFormatter(new CustomPercentValueFormatter());
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setLabel("");
        pieDataSet.setValueTextColor(Color.WHITE);
        pieDataSet.setValueTypeface(mTf);
        pieDataSet.setColors(colors);
        pieData.setDataSet(pieDataSet);
        creditPieChart.getLegend().setEnabled(false);
        creditPieChart.getDescription().setEnabled(false);
        creditPieChart.setHoleRadius(70);
        creditPieChart.setCenterTextTypeface(mTf);
        creditPieChart.setDrawEntryLabels(false);
        // Percent mode turns each slice value into a share of the total before
        // CustomPercentValueFormatter renders it. Entry labels are off, so the names appear only
        // in the legend list.
        creditPieChart.setUsePercentValues(true);
        creditPieChart.setDrawRoundedSlices(false);
        creditPieChart.setData(pieData);
        creditPieChart.animateXY(1000, 1000);
    }

    /**
     * Builds the debit pie the same way as setupCreditPieChart, and the debit adapters get the
     * same items and currency text. The only extra step is the on-chart legend layout set below.
     */
    private void setupDebitPieChart(List<DashboardModel> list) {
        Log.i("dashboardPieList", "" + list.size());
        if (list.size() == 0) {
            debitPieChart.setData(null);
            debitPieChart.invalidate();
            return;
        }
        PieData pieData = new PieData();
        List<PieEntry> transactions = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<DashboardTransModel> dashboardTransModels = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getServiceGroupNo() != 1) {
                    // The slice size is the row ratio, and the name comes from getLastName when
                    // CommonMethods.getLanguage equals LANGUAGE_ARABIC, otherwise from
                    // getFirstName.
                    transactions.add(new PieEntry(Float.parseFloat("" + list.get(i).getRatio()), (CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC) ? list.get(i).getLastName() : list.get(i).getFirstName()));
                    colors.add(getTransactionColor(list.get(i).getServiceGroupNo(), list.get(i).getProcessType()));
                    dashboardTransModels.add(new DashboardTransModel((CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC) ? list.get(i).getLastName() : list.get(i).getFirstName(), getTransactionIcon(list.get(i).getServiceGroupNo()), getTransactionColor(list.get(i).getServiceGroupNo(), list.get(i).getProcessType())
                            , getTransactionLowColor(list.get(i).getServiceGroupNo(), list.get(i).getProcessType()), (int) list.get(i).getRatio(), list.get(i).getAmount(), totalAmount, 0));
                }
            }
        } catch (Exception e) {
            // On an exception, the entries already added stay and eight zero-valued captioned
            // entries follow them. The color list and adapter items hold only the rows completed
            // before the failure.
            e.printStackTrace();
            Log.e("errPieChart", e.getMessage());
            transactions.add(new PieEntry(0, getString(R.string.titl_payment)));
            transactions.add(new PieEntry(0, getString(R.string.cashin)));
            transactions.add(new PieEntry(0, getString(R.string.tv_cash_out)));
            transactions.add(new PieEntry(0, getString(R.string.from_bank)));
            transactions.add(new PieEntry(0, getString(R.string.tv_bank)));
            transactions.add(new PieEntry(0, getString(R.string.transfer_money)));
            transactions.add(new PieEntry(0, getString(R.string.tv_send_money)));
            transactions.add(new PieEntry(0, getString(R.string.cp_purchases)));
        }
        Typeface mTf = ResourcesCompat.getFont(context, R.font.cairo_regular);
        debitTransactionAdapter.setItems(dashboardTransModels, ((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
        debitLegendAdapter.setItems(dashboardTransModels);
        PieDataSet pieDataSet = new PieDataSet(transactions, "");
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueFormatter(new CustomPercentValueFormatter());
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setValueTextColor(Color.WHITE);
        pieDataSet.setValueTypeface(mTf);
        pieDataSet.setColors(colors);
        pieData.setDataSet(pieDataSet);
        // The on-chart legend is given a bottom-centred horizontal layout and then disabled. The
        // names and colors are shown through debitLegendAdapter, which gets the same items.
        Legend legend = debitPieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        debitPieChart.getLegend().setEnabled(false);
        debitPieChart.getDescription().setEnabled(false);
        debitPieChart.setHoleRadius(70);
        debitPieChart.setDrawEntryLabels(false);
        debitPieChart.setUsePercentValues(true);
        debitPieChart.setDrawRoundedSlices(false);
        debitPieChart.setData(pieData);
        debitPieChart.animateXY(1000, 1000);
    }

    /**
     * Each swipe calls loadDashboardData. That method turns the spinner on itself and turns it off
     * on success, on error, or when it returns early.
     */
    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDashboardData();
            }
        });
    }

    /**
     * Maps a service group to its full dashboard color. Groups 7 and 2 split on an exact "credit"
     * process type. Any other unlisted group returns colorCashIn rather than a dashboard shade.
     */
    private int getTransactionColor(int transType, String transCredit) {
        if (transType == 7) {
            if (transCredit.matches("credit"))
                return getResources().getColor(R.color.colorTransferCrdDash);
            else
                return getResources().getColor(R.color.colorTransferDbtDash);
        } else if (transType == 2) {
            if (transCredit.matches("credit"))
                return getResources().getColor(R.color.colorPaymentCrdDash);
            else
                return getResources().getColor(R.color.colorPaymentDbtDash);
        } else if (transType == 3) {
            return getResources().getColor(R.color.colorCashInDash);
        } else if (transType == 4) {
            return getResources().getColor(R.color.colorCashOutDash);
        } else if (transType == 5) {
            return getResources().getColor(R.color.colorFromBankDash);
        } else if (transType == 6) {
            return getResources().getColor(R.color.colorToBankDash);
        } else if (transType == 8) {
            return getResources().getColor(R.color.colorSendMoneyDash);
        } else if (transType == 9) {
            return getResources().getColor(R.color.colorPurchaseDash);
        } else if (transType == 10) {
            return getResources().getColor(R.color.colorRegisterDash);
        } else {
            return getResources().getColor(R.color.colorCashIn);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews has to run before setupRefreshListener and fillCurrencySpinner, because both
        // use the fields it assigns.
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        initViews(rootView);
        setupRefreshListener();
        activity.fillCurrencySpinner("L425", currencySpinner);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * initialLoad makes onResume() load the dashboard only on its first call. After that, loads come
     * from a swipe, a currency change or a DashBoardEvent.
     */
    boolean initialLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // With a sticky subscriber, register delivers any pending DashBoardEvent straight away. A
        // first resume with such an event pending can therefore call loadDashboardData twice: once
        // from showOperations, then once from the initialLoad branch.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (initialLoad) {
            initialLoad = false;
            loadDashboardData();
        }
    }

    @Override
    public void onItemSelected(int spinnerId) {
        if (spinnerId == R.id.spn_shamel_money_currency) {
            if (isAdded()) {
                if (MainActivity.bottomBar.getItemActiveIndex() == 2)
                    loadDashboardData();
            }
        }
    }

    @Override
    protected void retryRequest(int retryType, boolean cancel) {

    }

    /**
     * Copies the current lists into the views. The pies and their lists are shown only for sides
     * that have rows, the bar chart follows summaryModels, and both total labels are always
     * rewritten. It expects creditModels and debitModels to start empty, as onSuccess ensures.
     */
    void updateDashboardViews() {
        if (allDashboardModels != null) {
            // With no service rows at all, both pies are cleared and both transaction and legend
            // lists are hidden.
            if (allDashboardModels.size() == 0) {
                debitPieChart.setData(null);
                debitPieChart.invalidate();
                debitPieChart.postInvalidate();
                debitTransactionList.setVisibility(View.GONE);
                debitLegendList.setVisibility(View.GONE);
                creditPieChart.setData(null);
                creditPieChart.invalidate();
                creditPieChart.postInvalidate();
                creditTransactionList.setVisibility(View.GONE);
                creditLegendList.setVisibility(View.GONE);
            } else {
                // Split into credit and debit entries, leaving out type 1
                for (int i = 0; i < allDashboardModels.size(); i++) {
                    if (allDashboardModels.get(i).getServiceGroupNo() != 1) {
                        if (allDashboardModels.get(i).getProcessType().matches("credit"))
                            creditModels.add(allDashboardModels.get(i));
                        else
                            debitModels.add(allDashboardModels.get(i));
                    }
                }
                // Each side is handled on its own. If all rows are credit, the debit pie is
                // cleared and its lists hidden, while the credit side is drawn and made visible.
                if (debitModels.size() == 0) {
                    debitPieChart.setData(null);
                    debitPieChart.invalidate();
                    debitPieChart.postInvalidate();
                    debitTransactionList.setVisibility(View.GONE);
                    debitLegendList.setVisibility(View.GONE);
                } else {
                    setupDebitPieChart(debitModels);
                    debitTransactionList.setVisibility(View.VISIBLE);
                    debitLegendList.setVisibility(View.VISIBLE);
                }
                if (creditModels.size() == 0) {
                    creditPieChart.setData(null);
                    creditPieChart.invalidate();
                    creditPieChart.postInvalidate();
                    creditTransactionList.setVisibility(View.GONE);
                    creditLegendList.setVisibility(View.GONE);
                } else {
                    setupCreditPieChart(creditModels);
                    creditTransactionList.setVisibility(View.VISIBLE);
                    creditLegendList.setVisibility(View.VISIBLE);
                }
            }
        }
        if (summaryModels != null) {
            if (summaryModels.size() != 0) {
                barChart.setVisibility(View.VISIBLE);
                // Auto-scaling recomputes the y range from the visible bars, so scrolling to a
                // week with smaller values rescales the axis.
                barChart.setAutoScaleMinMaxEnabled(true);
                setupBarChart(summaryModels);
            } else {
                // The bar chart is cleared but not hidden here, and the totals below still show
                // "0.0" for an empty summary.
                barChart.setData(null);
                barChart.invalidate();
                barChart.postInvalidate();
            }
            debitMoveText.setText(sumDebitAmounts(summaryModels));
            creditMoveText.setText(sumCreditAmounts(summaryModels));
        }

    }

    /**
     * Sends the dashboard request and, on success, rebuilds all four model lists before redrawing.
     * Offline mode or an empty device id returns early and only turns off the refresh spinner.
     */
    public void loadDashboardData() {
        if (useOffline) {
            refreshLayout.setRefreshing(false);
            return;
        }
        showErrors = false;
        showProgress = false;
        refreshLayout.setRefreshing(true);
        String id = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(id)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        // Currency and account number are sent only when the spinner has a selection. Otherwise
        // the request goes out without them.
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }
        postRequest.setCustImei(id);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        // The call runs on a new thread, and its result is observed on the Android main thread, so
        // the callbacks can update views. The stored "token_id" preference, or an empty string, is
        // passed to getApi.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).BoxShort(postRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String errorValue, int errType) {
                super.notifyError(errorValue, errType);
                CommonMethods.showErrorDialog(errType, errorValue, getString(R.string.cp_dashboard), activity, true);
                refreshLayout.setRefreshing(false);
            }

            @Override
            protected void onSuccess(ResponseObject result) {
                if (result != null) {
                    if (result.getResponseObject() != null) {
                        if (result.getResponseObject().getExData() != null) {
                            // New lists replace the old ones before any rows are copied in, so
                            // data from an earlier load is never merged with this response. A null
                            // weekly or services section leaves its list empty, and the views then
                            // show the empty state.
                            allDashboardModels = new ArrayList<>();
                            summaryModels = new ArrayList<>();
                            creditModels = new ArrayList<>();
                            debitModels = new ArrayList<>();
                            if (result.getResponseObject().getExData().getWeeklyList() != null)
                                summaryModels.addAll(result.getResponseObject().getExData().getWeeklyList());
                            if (result.getResponseObject().getExData().getRecServices() != null)
                                allDashboardModels.addAll(result.getResponseObject().getExData().getRecServices());
                            updateDashboardViews();
                        }
                    }
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Subscribe(sticky = true)
    public void showOperations(DashBoardEvent dashBoardEvent) {
        loadDashboardData();
        // Removing the sticky event stops it from being delivered again on the next register,
        // which would otherwise cause a reload on every resume.
        EventBus.getDefault().removeStickyEvent(dashBoardEvent);
    }

}
