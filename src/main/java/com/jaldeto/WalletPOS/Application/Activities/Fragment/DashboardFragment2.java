/*
 * Shows a wallet dashboard with a weekly income/outcome bar chart, two pie charts with row and
 * legend lists for credit and debit services, and two movement totals. A currency spinner, filled
 * from the local database, chooses the account. loadDashboard sends that account's currency and
 * account number to the server; on success it replaces the weekly and service lists and calls
 * refreshCharts, which splits the services into credit and debit and passes each part to its pie
 * setup. A load starts on the first visible display while bottom bar index 2 is active, on a
 * swipe, on a currency change, or on a sticky DashBoardEvent. No load starts when useOffline is
 * set, and the views bound in onCreateView must exist before any of these paths run.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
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

public class DashboardFragment2 extends MyBaseFragment implements OnCustomSpinnerSelectedItemChanged {
    BarChart barChart;
    PieChart pieChartDebit, pieChartCredit;
    TextView tvCreditMove, tvDebitMove;
    RecyclerView rvTransactionCredit, rvLegendCredit, rvTransactionDebit, rvLegendDebit;
    SwipeRefreshLayout swipeRefreshLayout;
    TransactionProcessAdapter transactionCreditAdapter, transactionDebitAdapter;
    TransactionLegendAdapter legendCreditAdapter, legendDebitAdapter;
    ArrayList<WalletAccountModel> walletAccounts;
    private CurrencySpinner currencySpinner;
    ArrayList<String> weekLabels;
    /**
     * Passed unchanged into every DashboardTransModel row built by the pie setups; nothing in this
     * class assigns it after its initial 0.
     */
    double totalAmount = 0;
    ArrayMap<Integer, Integer> colorMap = new ArrayMap<>();
    /**
     * dashboardItems holds the server's service list and weeklyItems its weekly list.
     * refreshCharts appends into creditItems and debitItems, so all four lists must be replaced
     * with new ones before each refresh, or earlier rows would be counted again.
     */
    List<DashboardModel> dashboardItems = new ArrayList<>();
    List<DashboardModel> creditItems = new ArrayList<>();
    List<DashboardModel> debitItems = new ArrayList<>();
    List<DashboardModel> weeklyItems = new ArrayList<>();
    /**
     * Set to false by the first visible load, so later visibility changes do not request the
     * dashboard again; reloads then come from a swipe, a currency change or an event.
     */
    boolean isFirstLoad = true;
    final int viewMode;

    public DashboardFragment2() {
        viewMode = 2;
    }

    /**
     * Maps a service group number to its pie slice and row colour. Only groups 7 and 2 look at
     * processType, where an exact "credit" picks the credit shade and any other text picks the
     * debit shade; unlisted groups fall back to colorCashIn.
     */
    private int getTransactionColor(int serviceCode, String processType) {
        if (serviceCode == 7) {
            if (processType.matches("credit")) {
                return getResources().getColor(R.color.colorTransferCrdDash);
            } else {
                return getResources().getColor(R.color.colorTransferDbtDash);
            }
        } else if (serviceCode == 2) {
            if (processType.matches("credit")) {
                return getResources().getColor(R.color.colorPaymentCrdDash);
            } else {
                return getResources().getColor(R.color.colorPaymentDbtDash);
            }
        } else if (serviceCode == 3) {
            return getResources().getColor(R.color.colorCashInDash);
        } else if (serviceCode == 4) {
            return getResources().getColor(R.color.colorCashOutDash);
        } else if (serviceCode == 5) {
            return getResources().getColor(R.color.colorFromBankDash);
        } else if (serviceCode == 6) {
            return getResources().getColor(R.color.colorToBankDash);
        } else if (serviceCode == 8) {
            return getResources().getColor(R.color.colorSendMoneyDash);
        } else if (serviceCode == 9) {
            return getResources().getColor(R.color.colorPurchaseDash);
        } else {
            return getResources().getColor(R.color.colorCashIn);
        }
    }

    /**
     * Returns the row icon for service groups 2 to 9; any other group number gets null, so its row
     * carries no icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private Drawable getTransactionIcon(int serviceCode) {
        switch (serviceCode) {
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
        }
        return null;
    }

    /**
     * Lighter counterpart of getTransactionColor with the same group and credit/debit branches,
     * used as each row's second colour; its fallback for unlisted groups is colorCashInDashLow
     * rather than the non-low colour.
     */
    private int getTransactionLowColor(int serviceCode, String processType) {
        if (serviceCode == 7) {
            if (processType.matches("credit")) {
                return getResources().getColor(R.color.colorTransferCrdDashLow);
            } else {
                return getResources().getColor(R.color.colorTransferDbtDashLow);
            }
        } else if (serviceCode == 2) {
            if (processType.matches("credit")) {
                return getResources().getColor(R.color.colorPaymentCrdDashLow);
            } else {
                return getResources().getColor(R.color.colorPaymentDbtDashLow);
            }
        } else if (serviceCode == 3) {
            return getResources().getColor(R.color.colorCashInDashLow);
        } else if (serviceCode == 4) {
            return getResources().getColor(R.color.colorCashOutDashLow);
        } else if (serviceCode == 5) {
            return getResources().getColor(R.color.colorFromBankDashLow);
        } else if (serviceCode == 6) {
            return getResources().getColor(R.color.colorToBankDashLow);
        } else if (serviceCode == 8) {
            return getResources().getColor(R.color.colorSendMoneyDashLow);
        } else if (serviceCode == 9) {
            return getResources().getColor(R.color.colorPurchaseDashLow);
        } else {
            return getResources().getColor(R.color.colorCashInDashLow);
        }
    }

    /**
     * Finds every view and attaches an adapter and layout manager to each of the four lists. It
     * must run before setupRefreshListener, loadCurrencies or any load, because they all use the
     * fields set here.
     */
    private void bindViews(View rootView) {
        swipeRefreshLayout = rootView.findViewById(R.id.srl_dashboard);
        currencySpinner = rootView.findViewById(R.id.spn_shamel_money_currency);
        barChart = rootView.findViewById(R.id.chart_bar);
        tvDebitMove = rootView.findViewById(R.id.tv_debit_move);
        tvCreditMove = rootView.findViewById(R.id.tv_credit_move);
        pieChartDebit = rootView.findViewById(R.id.chart_pie_debit);
        pieChartCredit = rootView.findViewById(R.id.chart_pie_credit);
        rvTransactionCredit = rootView.findViewById(R.id.rv_transaction_credit);
        rvTransactionDebit = rootView.findViewById(R.id.rv_transaction_debit);
        rvLegendCredit = rootView.findViewById(R.id.rv_legend_credit);
        rvLegendDebit = rootView.findViewById(R.id.rv_legend_debit);
        // Legend lists lay their entries out in two columns, while the transaction lists below are
        // single vertical columns.
        rvLegendDebit.setLayoutManager(new GridLayoutManager(context, 2));
        rvLegendCredit.setLayoutManager(new GridLayoutManager(context, 2));
        rvTransactionCredit.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvTransactionDebit.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        transactionCreditAdapter = new TransactionProcessAdapter(context);
        transactionDebitAdapter = new TransactionProcessAdapter(context);
        legendCreditAdapter = new TransactionLegendAdapter(context);
        legendDebitAdapter = new TransactionLegendAdapter(context);
        rvLegendCredit.setAdapter(legendCreditAdapter);
        rvLegendDebit.setAdapter(legendDebitAdapter);
        rvTransactionCredit.setAdapter(transactionCreditAdapter);
        rvTransactionDebit.setAdapter(transactionDebitAdapter);
        // Called during view creation, before any dashboard request reads agent for its request
        // fields.
        activity.loadAgent();
        // The fragment itself receives spinner changes through onItemSelected.
        currencySpinner.setOnItemSelectedListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * Adds up getIncome over the list and returns it as a double string, for example 1500.0 and
     * 250.5 give "1750.5" and an empty list gives "0.0".
     */
    private String sumCredit(List<DashboardModel> list) {
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getIncome();
        }
        return String.valueOf(total);
    }

    /**
     * Same summation as sumCredit but over getOutcome, for the debit movement total.
     */
    private String sumDebit(List<DashboardModel> list) {
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getOutcome();
        }
        return String.valueOf(total);
    }

    /**
     * Draws one income bar and one outcome bar per week, with bar x positions equal to the list
     * index. An empty list clears the chart and returns without touching axes or labels.
     */
    @SuppressLint("SimpleDateFormat")
    private void setupBarChart(List<DashboardModel> weeklyItems) {
        if (weeklyItems.size() == 0) {
            barChart.setData(null);
            barChart.invalidate();
        } else {

            weekLabels = new ArrayList<>();
            ArrayList<BarEntry> entriesIncome = new ArrayList<>();
            ArrayList<BarEntry> entriesOutcome = new ArrayList<>();
            for (int i = 0; i < weeklyItems.size(); i++) {
                // Builds the x label for index i from the week string and the week number, so
                // weeks 14 and 15 give labels at x 0 and 1 that IndexAxisValueFormatter reads back
                // by index.
                String weekNo = getString(R.string.week) + " " + weeklyItems.get(i).getWeekNo();
                weekLabels.add(weekNo);
                if (weeklyItems.get(i).getIncome() == 0) {
                    entriesIncome.add(new BarEntry(i, 0));
                } else {
                    entriesIncome.add(new BarEntry(i, (float) weeklyItems.get(i).getIncome()));
                }
                if (weeklyItems.get(i).getOutcome() == 0) {
                    entriesOutcome.add(new BarEntry(i, 0f));
                } else {
                    entriesOutcome.add(new BarEntry(i, (float) weeklyItems.get(i).getOutcome()));
                }
            }

            Typeface tfLight = ResourcesCompat.getFont(context, R.font.cairo_regular);

            // When the chart already holds data, only the values of its existing sets are swapped.
            // This relies on index 0 being income and index 1 outcome, the order in which the else
            // branch adds them.
            if ((barChart.getData() != null) &&
                    (barChart.getData().getDataSetCount() > 0)) {
                BarDataSet incomeSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                BarDataSet outcomeSet = (BarDataSet) barChart.getData().getDataSetByIndex(1);
                incomeSet.setValues(entriesIncome);
                outcomeSet.setValues(entriesOutcome);
                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();
            } else {
                // These set labels are never displayed because the chart legend is disabled
                // further down.
                BarDataSet incomeSet = new BarDataSet(entriesIncome, "Company A");
                incomeSet.setColor(getResources().getColor(R.color.color_income));

                BarDataSet outcomeSet = new BarDataSet(entriesOutcome, "Company B");
                outcomeSet.setColor(getResources().getColor(R.color.color_outcome));

                incomeSet.setDrawIcons(false);
                outcomeSet.setDrawIcons(false);
                incomeSet.setValues(entriesIncome);
                outcomeSet.setValues(entriesOutcome);
                incomeSet.setDrawValues(false);
                outcomeSet.setDrawValues(false);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(incomeSet);
                dataSets.add(outcomeSet);

                BarData barData = new BarData(dataSets);
                // Bar width 0.3 works together with groupBars(0, 0.4f, 0): each group spans 2 ×
                // (0.3 + 0) + 0.4 = 1.0 x unit, so every week fills exactly one unit matching
                // granularity 1 and the index labels.
                barData.setBarWidth(0.3f);
                barData.setValueFormatter(new CustomValueFormatter());
                barData.setValueTypeface(tfLight);

                // Installs the custom renderer with radius 10 and turns off the right axis; both
                // are done only when the data is first created.
                CustomBarChartRender customBarChartRender = new CustomBarChartRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
                customBarChartRender.setRadius(10);
                barChart.setRenderer(customBarChartRender);
                barChart.getAxisRight().setEnabled(false);
                barChart.setData(barData);
            }
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f);
            // Rebinds the labels on every call because weekLabels is rebuilt each time, even when
            // the data sets are reused.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(weekLabels));
            // Centred labels put each week's text in the middle of its two-bar group rather than
            // on the group's starting edge.
            xAxis.setCenterAxisLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setTextSize(8f);
            xAxis.setAxisLineColor(Color.WHITE);
            // Groups start at x 0 via groupBars, so the axis also starts at 0 to keep the first
            // group fully visible.
            xAxis.setAxisMinimum(0);
            xAxis.setAxisLineWidth(5f);

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setTypeface(tfLight);
            leftAxis.setValueFormatter(new CustomValueFormatter());
            leftAxis.setDrawGridLines(false);
            // Adds 20 percent of the value range as headroom above the tallest bar; the left axis
            // minimum of 0 keeps bars rising from zero.
            leftAxis.setSpaceTop(20f);
            leftAxis.setAxisMinimum(0f);

            barChart.getDescription().setEnabled(false);
            barChart.setPinchZoom(false);

            barChart.getBarData().setHighlightEnabled(true);
            barChart.setHovered(true);
            barChart.animateXY(500, 500);
            barChart.setScaleEnabled(false);
            // Shows at most five weeks at a time, and with scaling off the user scrolls
            // horizontally to reach the rest.
            barChart.setVisibleXRangeMaximum(5f);
            barChart.groupBars(0, 0.4f, 0);
            barChart.invalidate();
        }

    }

    /**
     * Fills the credit pie, the credit row list and the credit legend from the same filtered
     * entries, so slice i, colour i and row i describe the same service. An empty list clears the
     * pie and leaves both lists unchanged.
     */
    private void setupCreditPieChart(List<DashboardModel> response) {
        Log.i("dashboardPieList", "" + response.size());
        if (response.size() != 0) {
            PieData pieDat = new PieData();
            List<PieEntry> items = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            List<DashboardTransModel> dashboardTransModel = new ArrayList<>();
            try {
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getServiceGroupNo() != 1) { // service group 1 is skipped
                        // The slice value is the ratio turned into text and parsed as a float; the
                        // slice label is the last name when the app language is Arabic and the
                        // first name otherwise.
                        PieEntry item = new PieEntry(Float.parseFloat("" + response.get(i).getRatio()), CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC ? response.get(i).getLastName() : response.get(i).getFirstName());
                        items.add(item);
                        colors.add(getTransactionColor(response.get(i).getServiceGroupNo(), response.get(i).getProcessType()));
                        dashboardTransModel.add(new DashboardTransModel(CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC ? response.get(i).getLastName() : response.get(i).getFirstName(),
                                getTransactionIcon(response.get(i).getServiceGroupNo()),
                                getTransactionColor(response.get(i).getServiceGroupNo(), response.get(i).getProcessType()),
                                getTransactionLowColor(response.get(i).getServiceGroupNo(), response.get(i).getProcessType()),
                                (int) response.get(i).getRatio(), response.get(i).getAmount(), totalAmount, 0.0));
                    }
                }
            } catch (Exception e) {
                // If building any entry throws, eight zero-valued entries labelled with the
                // service names are appended after whatever entries were already added, and the
                // loop stops at the failing item.
                e.printStackTrace();
                Log.e("errPieChart", e.getMessage());
                items.add(new PieEntry(0f, getString(R.string.titl_payment)));
                items.add(new PieEntry(0f, getString(R.string.cashin)));
                items.add(new PieEntry(0f, getString(R.string.tv_cash_out)));
                items.add(new PieEntry(0f, getString(R.string.from_bank)));
                items.add(new PieEntry(0f, getString(R.string.tv_bank)));
                items.add(new PieEntry(0f, getString(R.string.transfer_money)));
                items.add(new PieEntry(0f, getString(R.string.tv_send_money)));
                items.add(new PieEntry(0f, getString(R.string.cp_purchases)));
            }
            Typeface tpf = ResourcesCompat.getFont(context, R.font.cairo_semi_bold);


            // The selected spinner item's currency text, or an empty text when nothing is
            // selected, is passed to the adapter together with the rows.
            WalletAccountModel creditAccount = (WalletAccountModel) currencySpinner.getSpinner().getSelectedItem();
            // The row list receives only the models gathered before any exception, so it may hold
            // fewer rows than the pie has slices.
            transactionCreditAdapter.setItems(dashboardTransModel, creditAccount != null ? creditAccount.getCurrencyText() : "");
            legendCreditAdapter.setItems(dashboardTransModel);

            PieDataSet pieDataSet = new PieDataSet(items, "");
            // Values are drawn as white percentage text inside the slices while entry labels are
            // turned off, so the service names appear only in the legend and row lists.
            pieDataSet.setDrawValues(true);
            pieDataSet.setValueFormatter(new CustomPercentValueFormatter());
            pieDataSet.setValueTextSize(12);
            pieDataSet.setLabel("");
            pieDataSet.setValueTextColor(Color.WHITE);
            pieDataSet.setValueTypeface(tpf);
            pieDataSet.setColors(colors);
            pieDat.setDataSet(pieDataSet);

            pieChartCredit.getLegend().setEnabled(false);

            pieChartCredit.getDescription().setEnabled(false);

            // The hole covers 70 percent of the radius, leaving a thin ring on which the
            // percentages are drawn.
            pieChartCredit.setHoleRadius(70);
            pieChartCredit.setCenterTextTypeface(tpf);
            pieChartCredit.setDrawEntryLabels(false);
            // The chart turns each slice into its share of the sum of all slices, so ratios 30 and
            // 10 are shown as 75 and 25 percent.
            pieChartCredit.setUsePercentValues(true);
            pieChartCredit.setDrawRoundedSlices(false);

            pieChartCredit.setData(pieDat);
            pieChartCredit.animateXY(1000, 1000);
        } else {
            pieChartCredit.setData(null);
            pieChartCredit.invalidate();
        }
    }

    /**
     * Mirrors setupCreditPieChart for the debit pie, the debit row list and the debit legend,
     * using the regular font instead of the semi-bold one.
     */
    private void setupDebitPieChart(List<DashboardModel> response) {
        Log.i("dashboardPieList", "" + response.size());
        if (response.size() != 0) {
            PieData pieDat = new PieData();
            List<PieEntry> items = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            List<DashboardTransModel> dashboardTransModel = new ArrayList<>();
            try {
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getServiceGroupNo() != 1) { // service group 1 is skipped
                        PieEntry item = new PieEntry(Float.parseFloat("" + response.get(i).getRatio()), CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC ? response.get(i).getLastName() : response.get(i).getFirstName());
                        items.add(item);
                        colors.add(getTransactionColor(response.get(i).getServiceGroupNo(), response.get(i).getProcessType()));
                        dashboardTransModel.add(new DashboardTransModel(CommonMethods.getLanguage(context) == CommonMethods.LANGUAGE_ARABIC ? response.get(i).getLastName() : response.get(i).getFirstName(),
                                getTransactionIcon(response.get(i).getServiceGroupNo()),
                                getTransactionColor(response.get(i).getServiceGroupNo(), response.get(i).getProcessType()),
                                getTransactionLowColor(response.get(i).getServiceGroupNo(), response.get(i).getProcessType()),
                                (int) response.get(i).getRatio(), response.get(i).getAmount(), totalAmount, 0.0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("errPieChart", e.getMessage());
                items.add(new PieEntry(0f, getString(R.string.titl_payment)));
                items.add(new PieEntry(0f, getString(R.string.cashin)));
                items.add(new PieEntry(0f, getString(R.string.tv_cash_out)));
                items.add(new PieEntry(0f, getString(R.string.from_bank)));
                items.add(new PieEntry(0f, getString(R.string.tv_bank)));
                items.add(new PieEntry(0f, getString(R.string.transfer_money)));
                items.add(new PieEntry(0f, getString(R.string.tv_send_money)));
                items.add(new PieEntry(0f, getString(R.string.cp_purchases)));
            }
            Typeface tpf = ResourcesCompat.getFont(context, R.font.cairo_regular);

            // Uses the selected spinner item's currency text, as in the credit pie.
            WalletAccountModel debitAccount = (WalletAccountModel) currencySpinner.getSpinner().getSelectedItem();
            transactionDebitAdapter.setItems(dashboardTransModel, debitAccount != null ? debitAccount.getCurrencyText() : "");
            legendDebitAdapter.setItems(dashboardTransModel);
            PieDataSet pieDataSet = new PieDataSet(items, "");
            pieDataSet.setDrawValues(true);
            pieDataSet.setValueFormatter(new CustomPercentValueFormatter());
            pieDataSet.setValueTextSize(12);
            pieDataSet.setValueTextColor(Color.WHITE);
            pieDataSet.setValueTypeface(tpf);
            pieDataSet.setColors(colors);
            pieDat.setDataSet(pieDataSet);

            // The legend position is configured, but the legend is disabled just below, so only
            // the legend list shows the services.
            Legend legend = pieChartDebit.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);


            pieChartDebit.getLegend().setEnabled(false);

            pieChartDebit.getDescription().setEnabled(false);

            pieChartDebit.setHoleRadius(70);
            pieChartDebit.setDrawEntryLabels(false);
            pieChartDebit.setUsePercentValues(true);
            pieChartDebit.setDrawRoundedSlices(false);

            pieChartDebit.setData(pieDat);
            pieChartDebit.animateXY(1000, 1000);
        } else {
            pieChartDebit.setData(null);
            pieChartDebit.invalidate();
        }
    }

    /**
     * On a swipe in offline mode the spinner is stopped at once and the offline message is shown;
     * otherwise loadDashboard starts and stops the spinner when its request finishes.
     */
    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (useOffline) {
                    swipeRefreshLayout.setRefreshing(false);
                    CommonMethods.showOfflineMessage(context);
                } else {
                    loadDashboard();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // The order matters: views are bound first, then the swipe listener is attached, and then
        // the spinner is filled for service code "L425" from the local database.
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        bindViews(rootView);
        setupRefreshListener();
        loadCurrencies("L425");
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused, together with registering in onResume, keeps events from
        // reaching a fragment that is not resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Loads only on the first visible display and only when bottom bar index 2 is active;
            // in offline mode isFirstLoad is still cleared, so no automatic load happens later
            // either.
            if (isFirstLoad && MainActivity.bottomBar.getItemActiveIndex() == 2) {
                isFirstLoad = false;
                if (!useOffline) {
                    loadDashboard();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        // Because the subscriber is sticky, a DashBoardEvent posted while paused is delivered
        // right here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onItemSelected(int viewId) {
        if (viewId == R.id.spn_shamel_money_currency) {
            // Reloads on a currency change only when isAdded() holds, the fragment is online and bottom
            // bar index 2 is active.
            if (isAdded()) {
                if (!useOffline) {
                    if (MainActivity.bottomBar.getItemActiveIndex() == 2) {
                        loadDashboard();
                    }
                }
            }
        }
    }

    @Override
    protected void retryRequest(int requestId, boolean isMessage) {
        // empty implementation
    }

    /**
     * Builds the spinner from the wallet accounts whose currency text matches a currency name
     * configured for the service and preselects the default currency. When the service has no
     * currencies the spinner is hidden and walletAccounts keeps its previous value.
     */
    public void loadCurrencies(String serviceCode) {
        ArrayList<WalletAccountModel> allAccounts = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<String> currencies = new ArrayList<>();
        ArrayList<ServiceCurrencyModel> currenciesData = DatabaseHelper.getServiceCurrencies(realm, serviceCode);
        String defaultCurrency = "";
        if (currenciesData.size() > 0) {
            for (int i = 0; i < currenciesData.size(); i++) {
                currencies.add(currenciesData.get(i).getCurrencyName());
                // Marks the default with a "1" flag; if several currencies carry it, the last one
                // read wins.
                if (currenciesData.get(i).getDefaultValue().matches("1")) {
                    defaultCurrency = currenciesData.get(i).getCurrencyName();
                }
            }
            walletAccounts = new ArrayList<>();
            for (int i = 0; i < allAccounts.size(); i++) {
                // Keeps accounts in database order and drops any whose currency is not offered for
                // this service.
                if (currencies.contains(allAccounts.get(i).getCurrencyText())) {
                    walletAccounts.add(allAccounts.get(i));
                }
            }
            int index = 0;
            // The loop does not stop at the first match, so the last matching account is selected;
            // for accounts with currencies A, B, B and default B the index becomes 2, and without
            // a match it stays 0.
            for (int i = 0; i < walletAccounts.size(); i++) {
                if (walletAccounts.get(i).getCurrencyText().matches(defaultCurrency)) {
                    index = i;
                }
            }
            currencySpinner.setVisibility(View.VISIBLE);
            currencySpinner.setItems(walletAccounts, getCurrencyFlags(walletAccounts));
            currencySpinner.getSpinner().setSelection(index);
        } else {
            currencySpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the charts from the current field lists, hiding a pie's row and legend lists when
     * that side has nothing to show. It appends into creditItems and debitItems, so callers must
     * pass in fresh, empty lists.
     */
    void refreshCharts() {
        if (dashboardItems != null) {
            if (dashboardItems.size() == 0) {
                pieChartDebit.setData(null);
                pieChartDebit.invalidate();
                pieChartDebit.postInvalidate();
                rvTransactionDebit.setVisibility(View.GONE);
                rvLegendDebit.setVisibility(View.GONE);

                pieChartCredit.setData(null);
                pieChartCredit.invalidate();
                pieChartCredit.postInvalidate();
                rvTransactionCredit.setVisibility(View.GONE);
                rvLegendCredit.setVisibility(View.GONE);
            } else {
                // Service group 1 is left out of both sides; an exact "credit" process type goes
                // to credit, and any other type goes to debit.
                for (int i = 0; i < dashboardItems.size(); i++) {
                    if (dashboardItems.get(i).getServiceGroupNo() != 1) {
                        if (dashboardItems.get(i).getProcessType().matches("credit")) {
                            creditItems.add(dashboardItems.get(i));
                        } else {
                            debitItems.add(dashboardItems.get(i));
                        }
                    }
                }

                // setup debit chart
                if (debitItems.size() == 0) {
                    pieChartDebit.setData(null);
                    pieChartDebit.invalidate();
                    pieChartDebit.postInvalidate();
                    rvTransactionDebit.setVisibility(View.GONE);
                    rvLegendDebit.setVisibility(View.GONE);
                } else {
                    setupDebitPieChart(debitItems);
                    rvTransactionDebit.setVisibility(View.VISIBLE);
                    rvLegendDebit.setVisibility(View.VISIBLE);
                }

                // setup credit chart
                if (creditItems.size() == 0) {
                    pieChartCredit.setData(null);
                    pieChartCredit.invalidate();
                    pieChartCredit.postInvalidate();
                    rvTransactionCredit.setVisibility(View.GONE);
                    rvLegendCredit.setVisibility(View.GONE);
                } else {
                    setupCreditPieChart(creditItems);
                    rvTransactionCredit.setVisibility(View.VISIBLE);
                    rvLegendCredit.setVisibility(View.VISIBLE);
                }

            }
        }

        if (weeklyItems != null) {
            if (weeklyItems.size() != 0) {
                barChart.setVisibility(View.VISIBLE);
                barChart.setAutoScaleMinMaxEnabled(true);
                setupBarChart(weeklyItems);
            } else {
                barChart.setData(null);
                barChart.invalidate();
                barChart.postInvalidate();
            }
            // Both totals come from the weekly list, not the pie lists, and are written even when
            // it is empty, which shows "0.0".
            tvDebitMove.setText(sumDebit(weeklyItems));
            tvCreditMove.setText(sumCredit(weeklyItems));
        }
    }

    /**
     * Sticky delivery reaches the fragment even if the event was posted before it registered;
     * removing the event afterwards stops it from firing again on the next onResume.
     */
    @Subscribe(sticky = true)
    public void showOperations(DashBoardEvent event) {
        if (!useOffline) {
            loadDashboard();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Requests the dashboard for the selected account and redraws everything from the answer. The
     * request goes out without an account when the spinner has no selection, and no request is
     * sent when there is no encrypted device id.
     */
    public void loadDashboard() {
        // Clears the base class flags for errors and progress for this request, leaving the swipe
        // spinner as the only loading indicator.
        showErrors = false;
        showProgress = false;
        swipeRefreshLayout.setRefreshing(true);
        String tok = activity.getEncryptedDeviceId();
        // With an empty device id no request is built; the spinner is stopped and the charts keep
        // their previous state.
        if (TextUtils.isEmpty(tok)) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        // Currency and account number are copied from the same selected WalletAccountModel so that
        // both request fields describe one account.
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }
        postRequest.setCustImei(tok);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        // The call runs on a new thread and its result is observed on the main thread, so
        // onSuccess and notifyError can touch views directly.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).BoxShort(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String error, int code) {
                        super.notifyError(error, code);
                        // On failure an error dialog titled with the dashboard string is shown and
                        // the spinner stops; the charts keep their old data.
                        CommonMethods.showErrorDialog(code, error, getString(R.string.cp_dashboard), activity, true);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(ResponseObject objContent) {
                        if (objContent != null) {
                            // When exData is missing, no list is replaced and the charts stay as
                            // they were; only the spinner is stopped below.
                            if (objContent.getResponseObject() != null && objContent.getResponseObject().getExData() != null) {
                                // New lists replace the old ones instead of clearing them, which
                                // gives refreshCharts the empty credit and debit lists it appends
                                // into.
                                dashboardItems = new ArrayList<>();
                                weeklyItems = new ArrayList<>();
                                creditItems = new ArrayList<>();
                                debitItems = new ArrayList<>();

                                // Either list may be absent from the response; the matching field
                                // then stays empty and refreshCharts clears that chart.
                                if (objContent.getResponseObject().getExData().getWeeklyList() != null) {
                                    weeklyItems.addAll(objContent.getResponseObject().getExData().getWeeklyList());
                                }
                                if (objContent.getResponseObject().getExData().getRecServices() != null) {
                                    dashboardItems.addAll(objContent.getResponseObject().getExData().getRecServices());
                                }

                                refreshCharts();
                            }
                            // Stops the spinner once a non-null response arrives, whether or not
                            // it carried data.
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });

    }

}
